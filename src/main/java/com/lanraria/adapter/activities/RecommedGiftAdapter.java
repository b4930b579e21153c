/*
 * Fills each referral-gift campaign row of layout_item_activities_recommed_gift from a
 * RecommedGiftBean. BaseQuickAdapter calls convert once for each row it binds. convert looks up
 * the row's views, writes the validity text and the campaign date range, and picks a price or a
 * gift-name display from the record's type. It then writes four counter lines; nothing is kept
 * between calls.
 */
package com.lanraria.adapter.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.activities.RecommedGiftBean;
import com.lanraria.utils.Utils;

public class RecommedGiftAdapter extends BaseQuickAdapter<RecommedGiftBean, BaseViewHolder> {
    public RecommedGiftAdapter() {
        super(R.layout.layout_item_activities_recommed_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommedGiftBean item) {
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        TextView tv_gift = helper.getView(R.id.tv_gift);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_name = helper.getView(R.id.tv_name);
        // A validity-day value of "0" shows a fixed end date formatted by Utils.timedate. Any
        // other value, say "7", gives "领券后7天有效" (valid for 7 days after claiming).
        if (Utils.getContentZ(item.getSINVALIDDAY()).equals("0")) {
            tv_des.setText("领券后有效期至" + Utils.timedate(Long.valueOf(Utils.getContentZ(item.getSCOUPONENDDATE())).longValue()));
        } else {
            tv_des.setText("领券后" + Utils.getContentZ(item.getSINVALIDDAY()) + "天有效");
        }
        // Both timestamps go through Long.valueOf, which throws NumberFormatException if the text
        // is not a whole number, so the bind would fail. They are formatted as yyyy-MM-dd and
        // joined with 至.
        tv_date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getBEGINDATE())).longValue(), "yyyy-MM-dd") + "至" + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())).longValue(), "yyyy-MM-dd"));
        // Types 0 and 1 show the amount with a 元 or 折 unit, and type 2 shows the coupon name in
        // tv_gift instead. INVISIBLE keeps the hidden view's space in the layout. Any other type
        // leaves these views as the reused holder last set them.
        if (item.getSTYPE() == 0) {
            ll_price.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.INVISIBLE);
            tv_price.setText(Utils.getContent(item.getSMONEY()));
            tv_company.setText("元");
            tv_name.setText("推荐好友消费得" + Utils.getContentZ(item.getSMONEY()) + "优惠券");
        } else if (item.getSTYPE() == 1) {
            ll_price.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.INVISIBLE);
            tv_price.setText(Utils.getContent(item.getSMONEY()));
            tv_company.setText("折");
            tv_name.setText("推荐好友消费得" + Utils.getContentZ(item.getSMONEY()) + "折折扣券");
        } else if (item.getSTYPE() == 2) {
            ll_price.setVisibility(View.INVISIBLE);
            tv_gift.setVisibility(View.VISIBLE);
            tv_gift.setText(Utils.getContent(item.getSCOUPONNAME()));
            tv_name.setText("推荐好友消费得" + Utils.getContentZ(item.getSCOUPONNAME()));
        }
        // setText returns the holder, so the four counter lines chain in one statement, each
        // ending in 次.
        helper.setText(R.id.tv_tip1, "发起人数:" + Utils.getContentZ(item.getPLAYQTY()) + "次")
                .setText(R.id.tv_tip2, "浏览次数:" + Utils.getContentZ(item.getBROWSEQTY()) + "次")
                .setText(R.id.tv_tip3, "送券数:" + Utils.getContentZ(item.getSENDQTY()) + "次")
                .setText(R.id.tv_tip4, "用券数:" + Utils.getContentZ(item.getUSEQTY()) + "次");
    }

}
