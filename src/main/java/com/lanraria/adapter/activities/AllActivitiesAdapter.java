/*
 * Binds each AllActivitiesBean to a row of layout_item_activities_all_activities through data
 * binding. convert shows the activity type name and the item name. It then compares the type name
 * with eight fixed labels. A match loads the item image with a placeholder icon for that type and
 * fills in the counts of coupons used today and in total.
 */
package com.lanraria.adapter.activities;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.activities.AllActivitiesBean;
import com.lanraria.databinding.LayoutItemActivitiesAllActivitiesBinding;
import com.lanraria.utils.Utils;

public class AllActivitiesAdapter extends BaseQuickAdapter<AllActivitiesBean, BaseViewHolder> {

    /**
     * Rebound on every convert call, so it always refers to the row bound most recently.
     */
    LayoutItemActivitiesAllActivitiesBinding dataBinding;
    /**
     * Defaults to "0" and changes only through setType.
     */
    String type = "0";

    public AllActivitiesAdapter() {
        super(R.layout.layout_item_activities_all_activities);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllActivitiesBean item) {
        // Gets the generated binding for this row's views, so its child views can be reached by
        // name.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        // The type name is both the title text and the key for the branch chosen below.
        String activityType = Utils.getContent(item.getACTIVETYPENAME());
        dataBinding.tvActivityName.setText(activityType);
        // The image view is made visible on every bind, and the price block is set INVISIBLE,
        // which hides it but keeps its space in the layout.
        dataBinding.ivPho.setVisibility(View.VISIBLE);
        dataBinding.llPrice.setVisibility(View.INVISIBLE);
        dataBinding.tvName.setText(Utils.getContent(item.getNAME()));

        // The branches differ mainly in the placeholder mipmap they pass to ImageLoader; for
        // example, the type name 推荐有礼 loads with icon_activity_tjyl. A name that matches no branch
        // leaves the image and both coupon texts unchanged in this call.
        if ((activityType).equals("推荐有礼")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_tjyl));
            // Both counts go through Utils.getContentZ, and the total label begins with a space.
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("砍价活动")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_kj));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("秒杀活动")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_ms));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("拼团活动")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_pt));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("发优惠券")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_yhq));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("砸金蛋抽奖")) {
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_zjd));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("一键发圈")) {
            // This type replaces the NAME set above with its own fixed label.
            dataBinding.tvName.setText("一键发圈");
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_activity_yjfq));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        } else if ((activityType).equals("大转盘抽奖")) {
            // This branch uses an icon_campaign_ drawable, where the other branches use
            // icon_activity_ drawables.
            Utils.ImageLoader(mContext, dataBinding.ivPho, Utils.getContent(item.getIMAGE()), mContext.getResources().getDrawable(R.mipmap.icon_campaign_dzpcj));
            dataBinding.tvDayUseCoupon.setText("今日用券:" + Utils.getContentZ(item.getDAYQTY()));
            dataBinding.tvTotalUseCoupon.setText(" 合计用券:" + Utils.getContentZ(item.getTOTLEQTY()));
        }
    }


    public void setType(String type) {
        this.type = type;
    }
}
