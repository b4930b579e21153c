/*
 * Fills campaign cards from MyHdListBean items. Each bind first sets the card's left margin by
 * position. It then uses the ACTIVETYPENAME text to choose a placeholder icon and the labels for
 * the daily and total counts. Last, it compares the current time with BEGINDATE and ENDDATE to
 * pick a state text.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Campaign.MyHdListBean;
import com.lanraria.databinding.LayoutItemHdMyhdListBinding;
import com.lanraria.utils.DensityUtil;
import com.lanraria.utils.Utils;

public class MyHdListAdapter extends BaseQuickAdapter<MyHdListBean, BaseViewHolder> {

    /**
     * Package-private and reassigned on every convert, so it refers to the row most recently
     * bound.
     */
    LayoutItemHdMyhdListBinding dataBinding;

    public MyHdListAdapter() {
        super(R.layout.layout_item_hd_myhd_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHdListBean item) {
        // executePendingBindings pushes setBean into the views at once, before the manual text and
        // image settings below.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();

        int position = helper.getAdapterPosition();
        // The first card gets a 15dp left margin and every later one 10dp. Both branches build
        // fresh LayoutParams, so a recycled view is always reset: a view moved from position 0 to
        // 3 drops from 15dp to 10dp. A NO_POSITION result of -1 also takes the 10dp branch.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
            dataBinding.llAll.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            dataBinding.llAll.setLayoutParams(layoutParams);
        }
        // tvType is shown as is and then matched exactly against the eight type names below; any
        // other name sets neither ivPho nor tvToday here.
        String tvType = Utils.getContent(item.getACTIVETYPENAME());
        dataBinding.rtvTypeName.setText(tvType);
        // Each branch loads IMAGE with a type-specific placeholder drawable. It writes tvToday as
        // the daily label and DAYQTY, a space, then the total label and TOTLEQTY, both counts
        // passed through getContentZ.
        if (tvType.equals("推荐有礼")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_tjyl));
            dataBinding.tvToday.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("砍价活动")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_kj));
            dataBinding.tvToday.setText("今日开砍:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总开砍:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("秒杀活动")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_ms));
            dataBinding.tvToday.setText("今日订单:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总订单:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("拼团活动")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_pt));
            dataBinding.tvToday.setText("今日订单:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总订单:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("发优惠券")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_yhq));
            dataBinding.tvToday.setText("今日领券:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总领券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("砸金蛋抽奖")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_zjd));
            dataBinding.tvToday.setText("今日参与:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总参与:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("一键发圈")) {
            // Only this type overwrites tvName, with the type name itself.
            dataBinding.tvName.setText("一键发圈");
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_yjfq));
            dataBinding.tvToday.setText("今日参与:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总参与:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if (tvType.equals("大转盘抽奖")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_campaign_dzpcj));
            dataBinding.tvToday.setText("今日抽奖:" + Utils.getContentZ(item.getDAYQTY()) + " "+"总抽奖:" + Utils.getContentZ(item.getTOTLEQTY()));
        }
        // BEGINDATE and ENDDATE are compared directly with System.currentTimeMillis(), so they are
        // read as epoch milliseconds.
        long systemTime = System.currentTimeMillis();
        // For BEGINDATE 1000 and ENDDATE 2000, a time of 500 gives not started, 1500 in progress
        // and 2500 expired; exactly 1000 or 2000 matches no branch and leaves the text unchanged.
        if (systemTime<item.getBEGINDATE()){
            dataBinding.rtvState.setText("未开始");
        }else if (systemTime>item.getBEGINDATE()&&
                systemTime<item.getENDDATE()){
            dataBinding.rtvState.setText("进行中");
        }else if (systemTime > item.getENDDATE()){
            dataBinding.rtvState.setText("已过期");
        }
        dataBinding.rtvState.setVisibility(View.GONE);

    }
}
