/*
 * Lists withdrawal records by binding each WithdrawBean to its layout. It then fills the time and
 * date texts from WRITETIME and shows the type label only for unflagged records.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.databinding.AdapterItemWithdrawBinding;
import com.lanraria.utils.Utils;

public class WithdrawalsrecordAdapter extends BaseQuickAdapter<WithdrawBean,BaseViewHolder> {

    private AdapterItemWithdrawBinding withdrawdataBinding;

    public WithdrawalsrecordAdapter(){
        super(R.layout.adapter_item_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean item) {
        withdrawdataBinding= DataBindingUtil.bind(helper.itemView);
        withdrawdataBinding.setBean(item);
        // Applying pending bindings now, before the manual setText calls, stops any layout
        // expressions for the same views from being applied after them.
        withdrawdataBinding.executePendingBindings();
        withdrawdataBinding.tvTime.setText(Utils.getHoursandminutes(item.getWRITETIME()));
        withdrawdataBinding.tvDate.setText(Utils.getYearandmouth(item.getWRITETIME()));
        // Both visibilities are set so that a recycled row matches the current record.
        if(item.isISFLAG()){
            withdrawdataBinding.tvType.setVisibility(View.GONE);
        }else{
            withdrawdataBinding.tvType.setVisibility(View.VISIBLE);
        }

    }
}
