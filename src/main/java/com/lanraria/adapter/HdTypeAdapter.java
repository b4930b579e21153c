/*
 * Renders activity-type options as checkboxes whose checked state follows each bean's flag.
 * Checkbox clicks go to the adapter's child click listener, and setAllNoCheck clears every flag.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.databinding.LayoutItemHdTypeBinding;
import com.lanraria.utils.Utils;

public class HdTypeAdapter extends BaseQuickAdapter<HdmbTypeBean, BaseViewHolder> {
    LayoutItemHdTypeBinding mBind;

    public HdTypeAdapter() {
        super(R.layout.layout_item_hd_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, HdmbTypeBean item) {
        mBind = DataBindingUtil.bind(helper.itemView);
        if (item.isCheck()){
            mBind.cb.setChecked(true);
        }else {
            mBind.cb.setChecked(false);
        }
        mBind.cb.setText(Utils.getContent(item.getNAME()));
        // Registers the checkbox for the base adapter's child click callback, so the handler set
        // by the caller decides what a tap does to the flag.
        helper.addOnClickListener(R.id.cb);
    }

    /**
     * Clears the flags on all items and refreshes the list; with an empty list nothing is
     * refreshed.
     */
    public void setAllNoCheck() {
        if (getData() != null){
            for (int i = 0; i <getData().size(); i++) {
                getData().get(i).setCheck(false);
                notifyDataSetChanged();
            }
        }
    }
}
