/*
 * Fills each bargain-activity row from a BargainBean. It shows the date range, the name, the
 * bargain price, the original goods price struck through, three counters and the item image. Each
 * field read from the bean goes through Utils.getContent or Utils.getContentZ before it is
 * displayed.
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
import com.lanraria.bean.activities.BargainBean;
import com.lanraria.utils.Utils;

public class BargainAdapter extends BaseQuickAdapter<BargainBean, BaseViewHolder> {
    public BargainAdapter() {
        super(R.layout.layout_item_activities_bargain);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_normal_price = helper.getView(R.id.tv_normal_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_name = helper.getView(R.id.tv_name);

        // BEGINDATE and ENDDATE must come out of getContentZ as whole-number strings, or
        // Long.valueOf throws NumberFormatException. Each date is formatted as yyyy-MM-dd, and the
        // two are joined by 至.
        tv_date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getBEGINDATE())), "yyyy-MM-dd") + "至"
                + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())) , "yyyy-MM-dd"));
        tv_name.setText(Utils.getContent(item.getNAME()));

        tv_price.setText("￥"+Utils.getContentZ(item.getPRICE()));
        // The strikethrough spans the whole string from 0 to its length; for "￥99" it covers 0 to
        // 3, the currency sign included.
        String price="￥"+Utils.getContentZ(item.getGOODSPRICE());
        Spannable spannable = new SpannableString(price);
        spannable. setSpan (new StrikethroughSpan(), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_normal_price.setText(spannable);

        // The counters for views, bargain starts and successful orders each end with 次, and
        // chained setText calls work because each one returns the helper.
        helper.setText(R.id.tv_tip1,"浏览次数:"+Utils.getContentZ(item.getBROWSEQTY())+"次")
                .setText(R.id.tv_tip2,"开砍次数:"+Utils.getContentZ(item.getPLAYQTY())+"次")
                .setText(R.id.tv_tip3,"成功订单:"+Utils.getContentZ(item.getFLAGQTY())+"次");

        RImageView iv = helper.getView(R.id.iv);
        Utils.ImageLoader(mContext, iv,Utils.getContent(item.getIMAGE()));
    }


}
