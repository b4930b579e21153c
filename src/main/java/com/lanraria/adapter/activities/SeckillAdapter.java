/*
 * Fills each flash-sale row from a SeckillBean using the layout
 * layout_item_activities_collage_group. Each row gets a date range, name, sale price, a
 * struck-through original price, three counters and an image. The image is loaded through
 * Utils.ImageLoader with the inherited mContext. convert runs once per row bind and keeps no
 * state.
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
import com.lanraria.bean.activities.SeckillBean;
import com.lanraria.utils.Utils;

public class SeckillAdapter extends BaseQuickAdapter<SeckillBean, BaseViewHolder> {
    public SeckillAdapter() {
        super(R.layout.layout_item_activities_collage_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_normal_price = helper.getView(R.id.tv_normal_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Begin and end timestamps are parsed with Long.valueOf, which throws on text that is not
        // a whole number. They are then formatted as yyyy-MM-dd and joined with 至.
        tv_date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getBEGINDATE())).longValue(), "yyyy-MM-dd") + "至" + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())).longValue(), "yyyy-MM-dd"));
        tv_name.setText(Utils.getContent(item.getNAME()));
        tv_price.setText("￥" + Utils.getContentZ(item.getPRICE()));
        String oldPrice = "￥" + Utils.getContentZ(item.getGOODSPRICE());
        // The strikethrough spans the whole string: for GOODSPRICE "99" the text is "￥99" and the
        // span runs from 0 to 3.
        SpannableString spannableStrings = new SpannableString(oldPrice);
        spannableStrings.setSpan(new StrikethroughSpan(), 0, oldPrice.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_normal_price.setText(spannableStrings);
        helper.setText(R.id.tv_tip1, "浏览次数:" + Utils.getContentZ(item.getBROWSEQTY()) + "次")
                .setText(R.id.tv_tip2, "秒杀订单:" + Utils.getContentZ(item.getPLAYQTY()) + "次")
                .setText(R.id.tv_tip3, "秒杀人数:" + Utils.getContentZ(item.getFLAGQTY()) + "次");
        RImageView iv = helper.getView(R.id.iv);
        Utils.ImageLoader(mContext, iv, Utils.getContent(item.getIMAGE()));
    }

}
