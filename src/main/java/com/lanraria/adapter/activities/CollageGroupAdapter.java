/*
 * Binds CollageGroupBean items to group-buy activity rows. Each row shows the date range, the
 * name, the group price, the original goods price struck through, three counters and the item
 * image. The steps match BargainAdapter; only the counter labels differ.
 */
package com.lanraria.adapter.activities;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.lanraria.R;
import com.lanraria.bean.activities.CollageGroupBean;
import com.lanraria.utils.Utils;

public class CollageGroupAdapter extends BaseQuickAdapter<CollageGroupBean, BaseViewHolder> {
    public CollageGroupAdapter() {
        super(R.layout.layout_item_activities_collage_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageGroupBean item) {

        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_normal_price = helper.getView(R.id.tv_normal_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_name = helper.getView(R.id.tv_name);

        // Both dates must be numeric strings after getContentZ, or Long.valueOf throws
        // NumberFormatException. They are formatted as yyyy-MM-dd and joined by 至.
        tv_date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getBEGINDATE())), "yyyy-MM-dd") + "至"
                + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())) , "yyyy-MM-dd"));
        tv_name.setText(Utils.getContent(item.getNAME()));

        tv_price.setText("￥"+Utils.getContentZ(item.getPRICE()));
        // The strikethrough runs from 0 to the string's length, so for "￥120" it covers 0 to 4,
        // the sign included.
        String price="￥"+Utils.getContentZ(item.getGOODSPRICE());
        Spannable spannable = new SpannableString(price);
        spannable. setSpan (new StrikethroughSpan(), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_normal_price.setText(spannable);

        // Here PLAYQTY is labelled as group orders and FLAGQTY as successful orders.
        helper.setText(R.id.tv_tip1,"浏览次数:"+Utils.getContentZ(item.getBROWSEQTY())+"次")
                .setText(R.id.tv_tip2,"拼团订单:"+Utils.getContentZ(item.getPLAYQTY())+"次")
                .setText(R.id.tv_tip3,"成功订单:"+Utils.getContentZ(item.getFLAGQTY())+"次");

        RImageView iv = helper.getView(R.id.iv);
        Utils.ImageLoader(mContext, iv,Utils.getContent(item.getIMAGE()));
    }


}
