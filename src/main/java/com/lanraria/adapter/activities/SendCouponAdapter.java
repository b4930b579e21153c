/*
 * Fills each coupon row of layout_item_activities_coupon from a SendCouponBean. Each row gets the
 * remark, a validity line, a new-member badge, the amount display chosen by coupon type, and three
 * claim counters. BaseQuickAdapter calls convert for every row bind, and every value comes from
 * the item alone.
 */
package com.lanraria.adapter.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.activities.SendCouponBean;
import com.lanraria.utils.Utils;

public class SendCouponAdapter extends BaseQuickAdapter<SendCouponBean, BaseViewHolder> {
    public SendCouponAdapter() {
        super(R.layout.layout_item_activities_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendCouponBean item) {
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        TextView tv_gift = helper.getView(R.id.tv_gift);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_newvip = helper.getView(R.id.iv_newvip);
        tv_des.setText(Utils.getContent(item.getREMARK()));
        // An INVALIDDAY of "0" shows a fixed end date formatted as yyyy-MM-dd, after parsing with
        // Long.valueOf, which throws on non-numeric text. Any other value, say "30", shows
        // "有效期:领取后30天有效".
        if (Utils.getContentZ(item.getINVALIDDAY()).equals("0")) {
            tv_date.setText("领券后有效期至" + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())).longValue(),"yyyy-MM-dd"));
        } else {
            tv_date.setText("有效期:领取后" + Utils.getContentZ(item.getINVALIDDAY()) + "天有效");
        }
        // The badge is set on both branches because holders are reused, so a row must clear what
        // an earlier item set. INVISIBLE keeps its space.
        if (item.isISNEWVIP()) {
            iv_newvip.setVisibility(View.VISIBLE);
        } else {
            iv_newvip.setVisibility(View.INVISIBLE);
        }
        // Type 0 is a cash amount with a spend threshold, e.g. LIMITMONEY "100" gives "满100元可用".
        // Type 1 is a discount usable with no threshold. Other TYPE values change none of these
        // four views.
        if (item.getTYPE() == 0) {
            ll_price.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.INVISIBLE);
            tv_price.setText(Utils.getContent(item.getMONEY()));
            tv_company.setText("元");
            tv_name.setText("满" + Utils.getContentZ(item.getLIMITMONEY()) + "元可用");
        } else if (item.getTYPE() == 1) {
            ll_price.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.INVISIBLE);
            tv_price.setText(Utils.getContent(item.getMONEY()));
            tv_company.setText("折");
            tv_name.setText("无门槛使用");
        }
        // Counters for today's claims, total claims and remaining quantity.
        helper.setText(R.id.tv_tip1, "今日领取:" + Utils.getContentZ(item.getDAYQTY()) + "次")
                .setText(R.id.tv_tip2, "总领取:" + Utils.getContentZ(item.getTOTLEQTY()) + "次")
                .setText(R.id.tv_tip3, "剩余:" + Utils.getContentZ(item.getQTY()) + "次");
    }

}
