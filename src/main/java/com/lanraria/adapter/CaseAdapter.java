/*
 * Binds case detail beans into list rows through data binding, shows or hides a sticky label from
 * the item's top flag, and loads a row image whose address is built from the item ID.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.databinding.AdapterItemCasedetailBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.Utils;

public class CaseAdapter extends BaseQuickAdapter<CaseDetailBean, BaseViewHolder> {
    private AdapterItemCasedetailBinding dataBinding;

    public CaseAdapter() {
        super(R.layout.adapter_item_casedetail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetailBean item) {
        // The row is re-bound on every convert call, so this field only holds the last bound row;
        // executePendingBindings applies the bean values at once rather than on the next frame.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();

        if (item.isISTOP()) {
            dataBinding.tvSticky.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvSticky.setVisibility(View.GONE);
        }
        // The image address is the case image base plus the item ID plus ".png", so ID 42 gives
        // base + "42.png", passed through Utils.getContent before loading.
        Utils.newImageLoader(mContext, dataBinding.ivImg, Utils.getContent(XUitlsHttp.IMAGE_CASE_URL + item.getID() + ".png"));
    }
}
