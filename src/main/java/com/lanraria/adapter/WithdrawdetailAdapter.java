/*
 * Lists withdrawal detail entries, with the row content coming entirely from data binding of
 * WithdrawDetailBean.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.WithdrawDetailBean;
import com.lanraria.databinding.AdapterItemWithdrawdetailBinding;

public class WithdrawdetailAdapter extends BaseQuickAdapter<WithdrawDetailBean,BaseViewHolder> {


    private AdapterItemWithdrawdetailBinding dataBinding;

    public WithdrawdetailAdapter()
    {
      super(R.layout.adapter_item_withdrawdetail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean item) {
        dataBinding= DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // Executes the bindings right away so the recycled row shows the new bean during this bind
        // rather than on the next frame.
        dataBinding.executePendingBindings();

    }


}
