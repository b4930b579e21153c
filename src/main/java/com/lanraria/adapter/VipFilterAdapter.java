/*
 * Shows member level choices as check boxes in a popup list and stores the choice in each bean's
 * checked flag. Each click leaves only the tapped level checked.
 */
package com.lanraria.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Mine.VipFissionLevelBean;
import com.lanraria.utils.Utils;

import java.util.List;

public class VipFilterAdapter extends BaseQuickAdapter<VipFissionLevelBean,BaseViewHolder> {



    public VipFilterAdapter(  @Nullable List<VipFissionLevelBean> data) {
        super(data);
        // This super constructor takes no layout, so the row layout is assigned to the inherited
        // field afterwards.
        mLayoutResId = R.layout.adapter_popwindow_son_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipFissionLevelBean item) {
        final CheckBox view = helper.getView(R.id.cb);
        view.setChecked(item.isChecked());

        view.setText(Utils.getContent(item.getNAME()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first makes the flag false before the toggle, so a tap always leaves
                // the tapped level checked, and tapping it again does not uncheck it.
                cleanChecked();
                item.setChecked(!item.isChecked());
                notifyDataSetChanged();
            }
        });
    }





    public  void cleanChecked(){
        for (int i = 0; i <getData().size() ; i++) {
            getData().get(i).setChecked(false);
        }
       this.notifyDataSetChanged();//刷新
    }
}
