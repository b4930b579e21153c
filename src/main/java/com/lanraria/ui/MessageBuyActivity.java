/*
 * Lets the user pick an SMS package from a two-column grid and pay for it with WeChat Pay.
 * initView registers observers on two activity-scoped view models, each with a
 * BaseLifecycleObserver bound to its repository, then requests the package list. On success the
 * first package is preselected and its price shown on the pay button. Tapping an item moves the
 * check to it and relabels the button. Tapping the button sends the checked package to PayModel,
 * whose result goes to PayUtils to start the WeChat payment.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.MessageBuyAdapter;
import com.lanraria.bean.pay.PayInfoBean;
import com.lanraria.bean.pay.WechatPayBean;
import com.lanraria.databinding.ActivityMessageBuyBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.utils.pay.PayUtils;
import com.lanraria.viewModel.PayInfoModel;
import com.lanraria.viewModel.PayModel;

import java.util.List;

public class MessageBuyActivity extends BaseActivity<ActivityMessageBuyBinding> {
    private MessageBuyAdapter mAdapter;
    private PayInfoModel mPayInfoModel;
    private PayModel mPayModel;

    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        setTitle("短信购买");
        initView();
    }

    private void initView() {
        // Created with null data; the list is supplied later by setNewData once the package
        // request succeeds.
        mAdapter = new MessageBuyAdapter(null);
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.recycler.setAdapter(mAdapter);
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        mDataBinding.recycler.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayInfoBean infoBean= (PayInfoBean) adapter.getData().get(position);
                // checkOne makes the tapped package the one getCheckData returns at payment time;
                // the button then shows that package's price after the currency unit.
                mAdapter.checkOne(infoBean);
                mDataBinding.btnRecharge.setText("微信支付"+ Utils.getRMBUinit()+infoBean.getPRICE());
            }
        });
        mPayInfoModel = ViewModelProviders.of(this).get(PayInfoModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mPayInfoModel.getRepository()));
        mPayInfoModel.getWechatPayInfoList().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // An empty list leaves nothing preselected and keeps the button's existing
                    // label.
                    List<PayInfoBean> list = (List<PayInfoBean>) responseBean.getValues("value");
                    // preselect the first package
                    if(list.size()>=1){
                        list.get(0).setCheck(true);
                        mDataBinding.btnRecharge.setText("微信支付"+ Utils.getRMBUinit()+list.get(0).getPRICE());
                    }
                    mAdapter.setNewData(list);
                }
            }
        });
        mPayModel = ViewModelProviders.of(this).get(PayModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mPayModel.getRepository()));
        mPayModel.getWechatPayParam().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                if (response == LoadState.LOADSUCCESS) {
                    WechatPayBean payBean = (WechatPayBean) responseBean.getValue("value");
                    // Only a successful response starts payment; on failure the progress indicator
                    // is hidden and nothing else happens.
                    PayUtils.getInstance().wechatPay(payBean);
                }
            }
        });
        requestRechargeInfo();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_buy;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_recharge:{
                // Fast repeated taps are dropped before any payment request, and with no package
                // checked a toast is shown instead of calling requestWechat.
                if (Utils.isFastClick()) {
                    return;
                }
                PayInfoBean infoBean=mAdapter.getCheckData();
                if (infoBean == null) {
                    Utils.toast("请选择短信包");
                    return;
                }
                // This progress indicator is hidden by the pay-parameter observer when the
                // response arrives.
                showProgress();
                requestWechat(infoBean);
            }break;
        }
    }
    /**
     * Packs the request code, the value 3 under "values1" and the chosen package under "values3";
     * the outcome comes back through getWechatPayParam, not as a return value.
     */
    private void requestWechat(PayInfoBean infoBean) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        bean.addValue("values1", 3);
        bean.addValue("values3", infoBean);
        mPayModel.LoadData(bean);
    }
    private void requestRechargeInfo() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33190);
        mPayInfoModel.LoadData(bean);
        // Progress is shown after the request is issued and hidden when the package list observer
        // fires.
        showProgress();

    }
}
