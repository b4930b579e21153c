/*
 * Binds coupon entries into rows. Each row shows a new-customer badge, an amount with a unit
 * chosen by coupon type, a spending threshold, a remark and the validity days. A share-rebate
 * percentage comes from a reseller configuration that the caller sets.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Reseller.ResellerConfigObj;
import com.lanraria.bean.Reseller.YHQListBean;
import com.lanraria.databinding.LayoutItemFxHdYhqBinding;
import com.lanraria.utils.Utils;

public class FxHdYHQAdapter extends BaseQuickAdapter<YHQListBean, BaseViewHolder> {

    LayoutItemFxHdYhqBinding dataBing;
    private ResellerConfigObj mResellerConfigObj;
    public void setResellerConfigObj(ResellerConfigObj resellerConfigObj) {
        mResellerConfigObj = resellerConfigObj;
    }
    public FxHdYHQAdapter() {
        super(R.layout.layout_item_fx_hd_yhq);
    }


    @Override
    protected void convert(BaseViewHolder helper, YHQListBean item) {
        dataBing = DataBindingUtil.bind(helper.itemView);
        if (item.isISNEWVIP()){
            dataBing.ivNewvip.setVisibility(View.VISIBLE);
        }else {
            dataBing.ivNewvip.setVisibility(View.GONE);
        }
        dataBing.tvMoney.setText(Utils.getContentZ(item.getMONEY()));
        // Type 0 labels the amount in yuan and type 1 as a discount; any other type leaves the
        // unit label as the recycled view had it.
        if (item.getTYPE() == 0){
            dataBing.tvCompany.setText("元");
        }else if (item.getTYPE() == 1){
            dataBing.tvCompany.setText("折");
        }
        dataBing.tvLimit.setText("满"+Utils.getContentZ(item.getLIMITMONEY())+"元可用");
        dataBing.tvRemake.setText(Utils.getContentZ(item.getREMARK()));
        dataBing.tvInvaliday.setText("领券后"+ Utils.getContentZ(item.getINVALIDDAY()) +"天有效");
        // The rebate line is written only once a configuration has been set, so an agent rate of 5
        // reads 分享返5%; without one, the layout's text remains.
        if (mResellerConfigObj != null){
            dataBing.tvYh.setText("分享返"+mResellerConfigObj.getAGENTRATE()+"%");
        }

    }
}
