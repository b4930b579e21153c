/*
 * Lists category choices as selectable buttons and styles each row from its bean's check flag. The
 * selection state lives in the data, and allNoCheck resets it for the whole list.
 */
package com.lanraria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.databinding.AdapterItemMainCategoryListBinding;

public class SelectMainCategoryListAdapter extends BaseQuickAdapter<HdmbTypeBean, BaseViewHolder> {

    AdapterItemMainCategoryListBinding mBinding;

    public SelectMainCategoryListAdapter(Context mContext){
        super(R.layout.adapter_item_main_category_list);
        // Fills the inherited mContext, which convert uses to resolve colors.
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HdmbTypeBean item) {

        mBinding= DataBindingUtil.bind(helper.itemView);
        mBinding.tvType.setText(item.getNAME());

        // Checked rows get white text on the red button background, and the others get black text
        // on the grey one. Both branches set both properties, so a recycled row drops its old
        // styling.
        if(item.isCheck()){
            mBinding.tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.llBg.setBackgroundResource(R.drawable.btn_red_click);
        }else{
            mBinding.llBg.setBackgroundResource(R.drawable.btn_grey_noclick);
            mBinding.tvType.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }

    }

    /**
     * Only clears the flags; the views change after the caller triggers a refresh.
     */
    public void allNoCheck(){
        for(int i=0;i<getData().size();i++){
            getData().get(i).setCheck(false);
        }
    }
}
