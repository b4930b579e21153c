/*
 * Lays out activity templates as a horizontal strip. Each item binds its bean and shows the type
 * name and image. The first item gets a 15dp left margin and every later item gets 10dp.
 */
package com.lanraria.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.databinding.LayoutItemHdTemplateHorizontalBinding;
import com.lanraria.utils.DensityUtil;
import com.lanraria.utils.Utils;

public class HdtemplateHorizontalAdapter extends BaseQuickAdapter<HdmbListBean, BaseViewHolder> {
    LayoutItemHdTemplateHorizontalBinding mBing;
    /**
     * The context passed to the constructor must be an Activity, because it is cast here and its
     * window manager is queried on every bind.
     */
    Activity mContext;
    private int screenWidth;
    private int screenHeight;

    public HdtemplateHorizontalAdapter(Context context) {
        super(R.layout.layout_item_hd_template_horizontal);
        this.mContext = (Activity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HdmbListBean item) {
        mBing = DataBindingUtil.bind(helper.itemView);
        mBing.setBean(item);
        mBing.executePendingBindings();
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // New LayoutParams are set on each bind rather than the old ones being changed, so a
        // recycled view that moves away from position 0 takes the 10dp margin instead of 15dp.
        if (helper.getAdapterPosition() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
            mBing.llAll.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            mBing.llAll.setLayoutParams(layoutParams);
        }

        mBing.rtvState.setText(Utils.getContent((item.getACTIVETYPENAME())));
        Utils.ImageLoader(mContext, mBing.rivPho, Utils.getContent(item.getIMAGE()));
    }
}
