/*
 * Shows one order's detail. init reads the billid extra, loadData sends request 25123 with it
 * through OrderModel, and the list observer stores the returned OrderDetailBean and calls
 * changeUI. changeUI writes the bean into the data binding, then shows or hides sections by
 * BILLTYPE, active config and coupon. Finally it hands a one-item list to OrderAdapter. The two
 * copy buttons read back the text already bound into the bill-number and name views.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.OrderAdapter;
import com.lanraria.bean.Profit.OrderDetailBean;
import com.lanraria.databinding.ActivityOrderDetailBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.OrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 **/
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailBinding> {
    private OrderModel orderModel;
    private String billid;
    private OrderDetailBean bean;
    private OrderAdapter adapter;
    @Override
    protected void init() {
        billid = getIntent().getStringExtra("billid");
        initView();
        setTitle("订单详情");
    }
    public void initView() {
        // initViewmodel must run before loadData, because loadData calls orderModel.
        initViewmodel();
        loadData();
        mDataBinding.setListener(this);
        mDataBinding.setManager(new LinearLayoutManager(this));
        // The adapter starts with no data. changeUI fills it with the single order.
        adapter = new OrderAdapter(null);
        mDataBinding.setAdapter(adapter);
    }
    public void loadData(){
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", Utils.getContent(billid));
        orderModel.LoadData(requestBean);
        showProgress();
    }

    private void initViewmodel() {
        orderModel = ViewModelProviders.of(this).get(OrderModel.class);
        orderModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = (LoadState) bean.getValue("response");
                // Progress is hidden for every response, whether it succeeded or not.
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    OrderDetailsActivity.this.bean = (OrderDetailBean)  bean.getValue("value1");
                    changeUI();
                }
            }
        });
    }

    public void changeUI(){
        // Nothing is drawn until a bean with a non-empty BILLTYPE arrives.
        if(bean==null || TextUtils.isEmpty(Utils.getContent(bean.getBILLTYPE()))){
            return;
        }
        // BILLTYPE "2" gets the quick-payback text. Every other type gets the offline-payment
        // text.
        if(bean.getBILLTYPE().equals("2")){
            mDataBinding.tvContent.setText("款项已存入快速回款账户");
        }else {
            mDataBinding.tvContent.setText("款项已线下支付");
        }
        mDataBinding.setBean(bean);
        // executePendingBindings applies the new bean now, before the manual visibility changes
        // below.
        mDataBinding.executePendingBindings();
        // The activity block is shown only when ACTIVECONFIGID is non-empty and not "-1". It is
        // never hidden again here.
        if(!TextUtils.isEmpty(bean.getACTIVECONFIGID()) && !bean.getACTIVECONFIGID().equals("-1")){
            mDataBinding.llActivities.setVisibility(View.VISIBLE);
            Utils.newImageLoader(this,mDataBinding.img,Utils.getContent(bean.getACTIVEIMAGE()));
            mDataBinding.tvActivityName.setText(Utils.getContent(bean.getACTIVENAME()));
            mDataBinding.tvActivityTypeName.setText(Utils.getContent(bean.getACTIVETYPENAME()));
            mDataBinding.tvActivityYfk.setText("预付款:"+Utils.getContent(bean.getACTIVEDEPOSITMONEY()));
            mDataBinding.tvActivityDj.setText("底价:"+Utils.getContent(bean.getACTICEPRICE()));
        }

        if(bean.getBILLTYPE().equals("1")){
            // For type "1", the rebate row is hidden when GETMONEY is empty or exactly "0" (a
            // value such as "0.00" still shows it). The balance-deduction row is always shown.
            if(TextUtils.isEmpty(Utils.getContent(bean.getGETMONEY())) || Utils.getContent(bean.getGETMONEY()).equals("0")){
                mDataBinding.llMemberRebate.setVisibility(View.GONE);
            }else {
                mDataBinding.llMemberRebate.setVisibility(View.VISIBLE);
                mDataBinding.tvMemberRebateMoney.setText(Utils.getContent(bean.getGETMONEY()));
            }
            mDataBinding.llMemberBalanceDeduction.setVisibility(View.VISIBLE);
            mDataBinding.tvMemberBalanceDeduction.setText(Utils.getContent(bean.getDEDUCTMONEY()));
        }
        // Type "4" shows the gift amount, relabels the amount as 充值金额, and hides five rows,
        // including the balance deduction.
        if(bean.getBILLTYPE().equals("4")){
            mDataBinding.llGiveMoney.setVisibility(View.VISIBLE);
            mDataBinding.tvGiveMoney.setText("￥"+Utils.getContentZ(bean.getGIFTMONEY()));
            mDataBinding.tvMoneyTypeDes.setText("充值金额");
            mDataBinding.llNoDiscountMoney.setVisibility(View.GONE);
            mDataBinding.llCouponDeduction.setVisibility(View.GONE);
            mDataBinding.llMemberBalanceDeduction.setVisibility(View.GONE);
            mDataBinding.llRecommender.setVisibility(View.GONE);
            mDataBinding.llCommission.setVisibility(View.GONE);
        }
        // The coupon row is visible exactly when COUPONID is non-empty.
        if(TextUtils.isEmpty(bean.getCOUPONID())){
            mDataBinding.llBillType.setVisibility(View.GONE);
        }else {
            mDataBinding.llBillType.setVisibility(View.VISIBLE);
        }
        // The adapter always gets a fresh one-element list, so each response replaces the earlier
        // row.
        List<OrderDetailBean> beans = new ArrayList<>();
        beans.add(bean);
        adapter.replaceData(beans);
    }
    @Override
    public void onClick(View view) {
        // Each copy button copies the text currently in its bound view, not the field from the
        // bean.
        if(view.getId()== R.id.tv_copy_billno){
            Utils.toast("复制成功");
            Utils.copyLabel(this, Utils.getContent(mDataBinding.tvBillno));
        }else if(view.getId()==R.id.tv_copy_name){
            Utils.toast("复制成功");
            Utils.copyLabel(this, Utils.getContent(mDataBinding.tvName));
        }
    }

    @Override
    public Resources getResources() {
        // Only delegates to the superclass.
        return super.getResources();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_detail;
    }
}
