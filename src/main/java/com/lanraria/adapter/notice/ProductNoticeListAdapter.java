/*
 * Binds each product-notice row through data binding. The bean goes to the generated binding, and
 * only the date text is set in code, at minute precision.
 */
package com.lanraria.adapter.notice;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.notice.ProductNoticeBean;
import com.lanraria.databinding.AdapterItemProductNoticeBinding;
import com.lanraria.utils.Utils;

public class ProductNoticeListAdapter extends BaseQuickAdapter<ProductNoticeBean, BaseViewHolder> {
    /**
     * Overwritten on every convert, so it refers only to the last bound row.
     */
    AdapterItemProductNoticeBinding DataBinding;

    public ProductNoticeListAdapter() {
        super(R.layout.adapter_item_product_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductNoticeBean item) {
        DataBinding = DataBindingUtil.bind(helper.itemView);
        DataBinding.setBean(item);
        // WRITETIME is parsed with Long.valueOf, which throws on text that is not a whole number.
        DataBinding.tvDate.setText(Utils.timedateMinute(Long.valueOf(Utils.getContentZ(item.getWRITETIME())).longValue()));
    }

}
