/*
 * Shows an order's details as a multi-type list in which each OrderDetailBean picks its layout
 * through getItemType. Activity rows get their bean and image, and for three activity type ids
 * they also get replacement price labels. Coupon rows get their bean and a value shown either as
 * an amount or as a discount.
 */
package com.lanraria.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.OrderDetailBean;
import com.lanraria.databinding.AdapterOrderdetailActivityBinding;
import com.lanraria.databinding.AdapterOrderdetailCouponBinding;
import com.lanraria.utils.Utils;

import java.util.List;

/**
 * Item type TOP uses the activity layout and ITEM the coupon layout. convert binds nothing for any
 * other type.
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderDetailBean, BaseViewHolder> {

    /**
     * Holds the binding of the row being bound; convert replaces it on every call.
     */
    private ViewDataBinding dataBinding;

    /**
     * Maps each item type to its layout; BaseMultiItemQuickAdapter inflates the layout mapped to
     * each item's getItemType.
     */
    public OrderAdapter(List<OrderDetailBean> data) {
        super(data);
        addItemType(OrderDetailBean.TOP, R.layout.adapter_orderdetail_activity);
        addItemType(OrderDetailBean.ITEM, R.layout.adapter_orderdetail_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {
        // bind returns the binding generated for whichever layout this view was inflated from, so
        // the instanceof checks below confirm it before casting.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        switch (item.getItemType()) {
            case OrderDetailBean.TOP:
                if (dataBinding instanceof AdapterOrderdetailActivityBinding) {
                    ((AdapterOrderdetailActivityBinding) dataBinding).setBean(item);
                    dataBinding.executePendingBindings();

                    Utils.newImageLoader(mContext,((AdapterOrderdetailActivityBinding) dataBinding).ivImg,item.getACTIVEIMAGE());

                    // ACTIVETYPEID "9", "10" and "11" each set tvPrepayments and tvReserve to
                    // fixed labels; any other id leaves both labels untouched here.
                    if (Utils.getContent(Utils.getContent(item.getACTIVETYPEID())).equals("9")){
                        ((AdapterOrderdetailActivityBinding) dataBinding).tvPrepayments.setText("预付款");
                        ((AdapterOrderdetailActivityBinding) dataBinding).tvReserve.setText("底价");
                    }else if (Utils.getContent(item.getACTIVETYPEID()).equals("10")){
                        ((AdapterOrderdetailActivityBinding) dataBinding).tvPrepayments.setText("预付款");
                        ((AdapterOrderdetailActivityBinding) dataBinding).tvReserve.setText("拼团价");
                    }else if (Utils.getContent(item.getACTIVETYPEID()).equals("11")){
                        ((AdapterOrderdetailActivityBinding) dataBinding).tvPrepayments.setText("预付款");
                        ((AdapterOrderdetailActivityBinding) dataBinding).tvReserve.setText("秒杀价");
                    }
                }
                break;
            case OrderDetailBean.ITEM:
                if (dataBinding instanceof AdapterOrderdetailCouponBinding) {
                    ((AdapterOrderdetailCouponBinding) dataBinding).setBean(item);
                    dataBinding.executePendingBindings();

                    // COUPONTYPE "0" puts ¥ before the COUPONMONEY2 content, and every other value
                    // appends 折 after it, so a content of 5 shows as ¥5 or 5折.
                    if (Utils.getContent(item.getCOUPONTYPE()).equals("0")) {
                        ((AdapterOrderdetailCouponBinding) dataBinding).tvName.setText("¥" + Utils.getContent(item.getCOUPONMONEY2()));
                    } else {
                        ((AdapterOrderdetailCouponBinding) dataBinding).tvName.setText(Utils.getContent(item.getCOUPONMONEY2())+"折");
                    }
                }
                break;
        }
    }
}
