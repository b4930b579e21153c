/*
 * Shows activity templates in a grid. Each row binds its bean, sizes the photo from the screen
 * width and shows the activity type name and image. Its create button hands the template to
 * WebUrlUtils to start a new activity. The constructor's context must be an Activity, since it is
 * cast and then used for window metrics and navigation.
 */
package com.lanraria.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.LayoutItemHdTemplateBinding;
import com.lanraria.utils.Utils;

public class HdtemplateAdapter extends BaseQuickAdapter<HdmbListBean, BaseViewHolder> {
    LayoutItemHdTemplateBinding mBing;
    Activity mContext;
    private int screenWidth;
    private int screenHeight;

    public HdtemplateAdapter(Context context) {
        super(R.layout.layout_item_hd_template);
        this.mContext = (Activity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HdmbListBean item) {
        mBing = DataBindingUtil.bind(helper.itemView);
        mBing.setBean(item);
        mBing.executePendingBindings();
        // The screen size is read again on every bind, and only the width is used to size the
        // photo.
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        RImageView rivPho = helper.getView(R.id.riv_pho);
        ViewGroup.LayoutParams lp = rivPho.getLayoutParams();
        // The photo is half the screen width minus 20 pixels wide and minus 60 pixels high, so a
        // 1080-pixel-wide screen gives 520 by 480.
        lp.width = screenWidth/2 - 20;
        lp.height = screenWidth/2 - 60;
        rivPho.setLayoutParams(lp);

        mBing.rtvState.setText(Utils.getContent((item.getACTIVETYPENAME())));
        Utils.ImageLoader(mContext, mBing.rivPho, Utils.getContent((item.getIMAGE())));

        // The listener captures this row's item, so a tap creates from the template shown in this
        // row.
        helper.setOnClickListener(R.id.tv_create, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUrlUtils.createActivityByActivitesTemplate(mContext, item, WebUrlUtils.getTypeIn(item));

            }
        });
    }
}
