/*
 * Binds BreakGoldenEggBean items to golden-egg activity rows. Each row shows the date range, the
 * name, and three counters: views, smash plays and coupons used.
 */
package com.lanraria.adapter.activities;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.activities.BreakGoldenEggBean;
import com.lanraria.utils.Utils;

public class BreakGoldenEggAdapter extends BaseQuickAdapter<BreakGoldenEggBean, BaseViewHolder> {

    public BreakGoldenEggAdapter() {
        super(R.layout.layout_item_activities_break_golden_egg);
    }

    @Override
    protected void convert(BaseViewHolder helper, BreakGoldenEggBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        // Both dates must be numeric strings after getContentZ, because Long.valueOf throws
        // NumberFormatException on anything else. They are shown as yyyy-MM-dd and joined by 至.
        tv_date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getBEGINDATE())), "yyyy-MM-dd") + "至"
                + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())) , "yyyy-MM-dd"));

        // The coupons-used label takes its value from WINQTY.
        helper.setText(R.id.tv_tip1,"浏览次数:"+Utils.getContentZ(item.getBROWSEQTY())+"次")
                .setText(R.id.tv_tip2,"砸蛋次数:"+Utils.getContentZ(item.getPLAYQTY())+"次")
                .setText(R.id.tv_tip3,"用券数:"+Utils.getContentZ(item.getWINQTY())+"次")
                .setText(R.id.tv_name,Utils.getContent(item.getNAME()));
    }


}
