/*
 * Binds each shop-news row through data binding. The bean goes to the generated binding, then
 * convert loads the row image and sets a minute-precision date.
 */
package com.lanraria.adapter.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.notice.ShopNewsBean;
import com.lanraria.databinding.AdapterItemShopnewsNoticeBinding;
import com.lanraria.utils.Utils;

public class ShopNewsNoticeListAdapter extends BaseQuickAdapter<ShopNewsBean, BaseViewHolder> {
    /**
     * Overwritten on every convert, so it holds only the last bound row's binding.
     */
    AdapterItemShopnewsNoticeBinding DataBinding;
    /**
     * This field hides BaseQuickAdapter's protected mContext. It is assigned in the constructor
     * and used for image loading.
     */
    Context mContext;

    public ShopNewsNoticeListAdapter(Context mContext) {
        super(R.layout.adapter_item_shopnews_notice);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopNewsBean item) {
        DataBinding = DataBindingUtil.bind(helper.itemView);
        DataBinding.setBean(item);
        // The image URL passes through Utils.getContent before loading into rim.
        Utils.ImageLoader(mContext, DataBinding.rim, Utils.getContent(item.getIMAGE()));
        // WRITETIME is parsed with Long.valueOf, which throws on non-numeric text, then formatted
        // by Utils.timedateMinute.
        DataBinding.tvDate.setText(Utils.timedateMinute(Long.valueOf(Utils.getContentZ(item.getWRITETIME())).longValue()));
    }

}
