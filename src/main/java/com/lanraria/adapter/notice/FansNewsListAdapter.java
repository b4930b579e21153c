/*
 * Binds each fan-news row through data binding. The bean goes to the generated binding; convert
 * then sets a date whose pattern depends on the year and loads the avatar image with a default
 * head icon resource.
 */
package com.lanraria.adapter.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.fans.FansNewsBean;
import com.lanraria.databinding.AdapterItemFansnewlistBinding;
import com.lanraria.utils.Utils;

public class FansNewsListAdapter extends BaseQuickAdapter<FansNewsBean, BaseViewHolder> {
    /**
     * Holds only the binding of the last bound row.
     */
    AdapterItemFansnewlistBinding DataBinding;
    /**
     * This field hides BaseQuickAdapter's protected mContext. The constructor sets it, and the
     * image load in convert reads it.
     */
    Context mContext;

    public FansNewsListAdapter(Context mContext) {
        super(R.layout.adapter_item_fansnewlist);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansNewsBean item) {
        DataBinding = DataBindingUtil.bind(helper.itemView);
        DataBinding.setBean(item);
        // Rows written in the current year omit the year and use MM月dd日 HH:mm; others use
        // yyyy年MM月dd日 HH:mm. Both years come from getTimeFormat with pattern yyyy, so the test is
        // a plain string match.
        if (Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getWRITETIME())), "yyyy").equals(Utils.getTimeFormat(System.currentTimeMillis(), "yyyy"))) {
            DataBinding.date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getWRITETIME())).longValue(), "MM月dd日 HH:mm"));
        } else {
            DataBinding.date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getWRITETIME())).longValue(), "yyyy年MM月dd日 HH:mm"));
        }
        // This four-argument ImageLoader overload also receives R.mipmap.icon_default_head.
        Utils.ImageLoader(mContext, DataBinding.riv, Utils.getContent(item.getIMAGEURL()), R.mipmap.icon_default_head);
    }

}
