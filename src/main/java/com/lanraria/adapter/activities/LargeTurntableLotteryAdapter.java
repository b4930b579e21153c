/*
 * Binds LargeTurntableLotteryBean items to turntable-lottery activity rows. Each row shows the
 * date range, the name, and the counts of views, draws and coupons used. Unlike the bargain and
 * group-buy rows, it sets no price and loads no image.
 */
package com.lanraria.adapter.activities;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.activities.LargeTurntableLotteryBean;
import com.lanraria.utils.Utils;

public class LargeTurntableLotteryAdapter extends BaseQuickAdapter<LargeTurntableLotteryBean, BaseViewHolder> {
    public LargeTurntableLotteryAdapter() {
        super(R.layout.layout_item_activities_large_turntable_lottery);
    }

    @Override
    protected void convert(BaseViewHolder helper, LargeTurntableLotteryBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Both dates must be numeric strings after getContentZ, because Long.valueOf rejects
        // anything else. They are shown as yyyy-MM-dd and joined by 至.
        tv_date.setText(Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getBEGINDATE())), "yyyy-MM-dd") + "至"
                + Utils.getTimeFormat(Long.valueOf(Utils.getContentZ(item.getENDDATE())) , "yyyy-MM-dd"));

        tv_name.setText(Utils.getContent(item.getNAME()));

        // The coupons-used count comes from WINQTY, as in BreakGoldenEggAdapter.
        helper.setText(R.id.tv_tip1,"浏览次数:"+Utils.getContentZ(item.getBROWSEQTY())+"次")
        .setText(R.id.tv_tip2,"抽奖次数:"+Utils.getContentZ(item.getPLAYQTY())+"次")
        .setText(R.id.tv_tip3,"用券数:"+Utils.getContentZ(item.getWINQTY())+"次");

    }


}
