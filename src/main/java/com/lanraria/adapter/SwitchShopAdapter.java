/*
 * Lists shops the user can switch between. Each MDInfoBean is bound to the row layout, which also
 * gets a role label, a shop door image and a check mark that follows the bean's check flag.
 */
package com.lanraria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.MDInfoBean;
import com.lanraria.databinding.LayoutItemShopListBinding;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.Utils;

public class SwitchShopAdapter extends BaseQuickAdapter<MDInfoBean, BaseViewHolder> {

    LayoutItemShopListBinding binding;
    /**
     * Context passed to the image loader; it is set once in the constructor.
     */
    Context mContext;

    public SwitchShopAdapter(Context mContext) {

        super(R.layout.layout_item_shop_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MDInfoBean item) {

        binding= DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);

        // Both ids set means distributor, and company id alone means shop owner. With no company
        // id the label is cleared.
        if(!TextUtils.isEmpty(item.getCOMPANYID())&&!TextUtils.isEmpty(item.getVIPID())){
            binding.tvDes.setText("我是:分销商");
        }else if(!TextUtils.isEmpty(item.getCOMPANYID())&&TextUtils.isEmpty(item.getVIPID())){
            binding.tvDes.setText("我是:店主");
        }else{
            binding.tvDes.setText("");
        }

        // The image source comes from ImgUtils for the shop id, with icon_default_head passed as
        // the default image.
        Utils.ImageLoader(mContext,binding.iv,ImgUtils.getShopDoorImage(item.getSHOPID()),R.mipmap.icon_default_head);

        // Both icons are set explicitly, so a recycled row never keeps another shop's check state.
        if(item.isCheck()){
            binding.ivCheck.setImageResource(R.mipmap.ic_check);
        }else{
            binding.ivCheck.setImageResource(R.mipmap.ic_uncheck);
        }
    }
}
