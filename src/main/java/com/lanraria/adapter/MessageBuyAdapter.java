/*
 * Lists purchasable message packages with quantity, price per message and total, and highlights
 * the selected one. checkOne selects a single item and redraws the list. getCheckData returns the
 * first selected item, or null when none is selected.
 */
package com.lanraria.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.pay.PayInfoBean;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.Utils;

import java.util.List;

public class MessageBuyAdapter extends BaseQuickAdapter<PayInfoBean, BaseViewHolder> {
    public MessageBuyAdapter(@Nullable List<PayInfoBean> data) {
        super(data);
        // The data-only base constructor takes no layout, so the row layout id is assigned to the
        // inherited field here.
        mLayoutResId = R.layout.item_message_buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayInfoBean item) {
        // The unit price is the total price divided by the quantity to two decimals, then passed
        // through removeZeroOfDot for display; a price of 10 for 100 messages gives 0.10 before
        // formatting.
        double unitPrice = BigDecimalUtils.div(item.getPRICE(), item.getQTY(), 2);

        helper.setText(R.id.tv_number, item.getQTY() + "条")
                .setText(R.id.tv_unit_price, DataConvertUtil.removeZeroOfDot(unitPrice) + "元/条")
                .setText(R.id.tv_price, Utils.getRMBUinit() + item.getPRICE());
        // Selection is shown both by the container's selected state and by red text on the count
        // and the price.
        helper.getView(R.id.ll_plan).setSelected(item.isCheck());
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_number, Utils.getColor(R.color.common_red));
            helper.setTextColor(R.id.tv_price, Utils.getColor(R.color.common_red));
        } else {
            helper.setTextColor(R.id.tv_number, Utils.getColor(R.color.black));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#666666"));
        }
    }

    public PayInfoBean getCheckData() {
        for (PayInfoBean data : getData()) {
            if (data.isCheck()) {
                return data;
            }
        }
        return null;
    }

    public void checkOne(PayInfoBean item) {

        for (PayInfoBean data : getData()) {
            data.setCheck(false);
            // Matching uses the passed item's ID with equals, so that ID must be non-null; every
            // other item is cleared in the same pass, which leaves one selection when IDs are
            // unique.
            if (item.getID().equals(data.getID())) {
                data.setCheck(true);
            }
        }

        notifyDataSetChanged();
    }
}
