/*
 * Screen for buying the 旗舰版 tier. On start it asks OpenUltimateModel for the store's unlock status
 * and the plan detail, and two observers repaint the badge, the expiry date and the prices when
 * each answer arrives. Payment runs as a two-stage chain: the pay button sends a request to
 * PayInfoModel, and the result of that request feeds requestPay. requestPay then asks PayModel for
 * WeChat or Alipay parameters, which go to PayUtils. Every model's repository is attached to this
 * activity's lifecycle through a BaseLifecycleObserver. The progress shown in requestPayInfo is
 * hidden by whichever later observer ends the chain.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.StoreStatueBean;
import com.lanraria.bean.javabean.UltimateDetailBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.pay.PayInfoBean;
import com.lanraria.bean.pay.WechatPayBean;
import com.lanraria.databinding.ActivityOpenUltimateBinding;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.utils.pay.PayUtils;
import com.lanraria.viewModel.OpenUltimateModel;
import com.lanraria.viewModel.PayInfoModel;
import com.lanraria.viewModel.PayModel;

public class OpenUltimateActivity extends BaseActivity<ActivityOpenUltimateBinding> {
    private PayModel mPayModel;
    private PayInfoModel mPayInfoModel;
    OpenUltimateModel openUltimateModel;
    /**
     * Holds the last plan detail received. ChangeUI reads it and does nothing while it is still
     * null.
     */
    UltimateDetailBean ultimateDetailBean;
    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        setTitle("开通旗舰版");
        // WeChat is the default payment method, so the pay button passes the method check without
        // any tap.
        mDataBinding.imgSelectWechat.setSelected(true);
        // initView comes before initWechatPay, but each method attaches its own observers before
        // sending its requests.
        initView();
        initWechatPay();
    }
    private void initView(){
        // The agreement box starts ticked. onClick refuses payment once it has been cleared.
        mDataBinding.imgSelectRead.setSelected(true);
        openUltimateModel = ViewModelProviders.of(this).get(OpenUltimateModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(openUltimateModel.getRepository()));
        openUltimateModel.getStoreUnlockStatue().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = bean.getValue("response");
                if(loadState==LoadState.LOADSUCCESS){
                    StoreStatueBean statueBean = bean.getValue("value1");
                    RBaseHelper helper = mDataBinding.tvUltimate.getHelper();
                    // An empty INVALIDDATE2 means no paid term: the badge shows 体验版 in the
                    // experience colour and the expiry line is hidden. Otherwise the badge shows
                    // 旗舰版 in the flagship colour, with the date.
                    if(TextUtils.isEmpty(statueBean.getINVALIDDATE2())){
                        mDataBinding.tvTime.setVisibility(View.GONE);
                        helper.setBackgroundColorNormal(Utils.getColor(R.color.open_ultimate_experience));
                        mDataBinding.tvUltimate.setText("体验版");
                    }else {
                        helper.setBackgroundColorNormal(Utils.getColor(R.color.open_ultimate_flagship));
                        mDataBinding.tvUltimate.setText("旗舰版");
                        // INVALIDDATE2 is converted to a long (0L is passed as the default),
                        // formatted by Utils.timedate, and followed by 到期.
                        mDataBinding.tvTime.setText(Utils.timedate(DataConvertUtil.convertNumber(statueBean.getINVALIDDATE2(),0L))+"到期");
                    }
                }
            }
        });
        openUltimateModel.getUltimateDetail().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = bean.getValue("response");
                if(loadState==LoadState.LOADSUCCESS){
                    ultimateDetailBean = bean.getValue("value1");
                    ChangeUI();
                }
            }
        });
        // Both requests are sent only after both observers above are attached.
        getStatue();
        getDetail();
    }
    private void ChangeUI(){
        // Returns early until a successful detail response has set ultimateDetailBean.
        if(ultimateDetailBean==null){
            return;
        }
        // tvName reads getShopName below, so loginInfo is reloaded from the local database when
        // the static store has been cleared.
        if (SYSBeanStore.loginInfo==null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        mDataBinding.tvPrice.setText(Utils.getContentZ(ultimateDetailBean.getPRICE())+"元/年");
        mDataBinding.tvNormalPrice.setText(Utils.getContentZ(ultimateDetailBean.getREMARKPRICE())+"元/年");
        // setFlags replaces every paint flag, so anti-aliasing is set again next to strike-through
        // to show the list price crossed out.
        mDataBinding.tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        mDataBinding.tvName.setText(SYSBeanStore.loginInfo.getShopName());
        mDataBinding.tvCardName.setText(ultimateDetailBean.getNAME());
        // The pay button repeats the same PRICE that is shown in tvPrice.
        mDataBinding.rtvPayment.setText("立即支付"+Utils.getContentZ(ultimateDetailBean.getPRICE())+"元");



    }
    private void getStatue(){
        RequestBean requestBean = new RequestBean();
        // getStatue sends code 25123 with no other values. getDetail sends 33189 with value1 "42".
        // Both go through the same model.
        requestBean.addValue("request",25123);
        openUltimateModel.LoadData(requestBean);
    }
    private void getDetail(){
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",33189);
        requestBean.addValue("value1","42");
        openUltimateModel.LoadData(requestBean);
    }

    /**
     * 支付
     **/
    private void initWechatPay() {
        // Both payment models are scoped to this activity by ViewModelProviders, and each has its
        // repository attached to the lifecycle in the same way.
        mPayInfoModel = ViewModelProviders.of(this).get(PayInfoModel.class);
        getLifecycle().addObserver((new BaseLifecycleObserver(this)).setRepository(mPayInfoModel.getRepository()));
        mPayModel = ViewModelProviders.of(this).get(PayModel.class);
        getLifecycle().addObserver((new BaseLifecycleObserver(this)).setRepository(mPayModel.getRepository()));
        mPayInfoModel.getWechatPayInfo().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = bean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    PayInfoBean payInfo = bean.getValue("value");
                    // The method is read from the WeChat image when this answer arrives, not when
                    // the button was tapped. Toggling the method in between changes which
                    // parameters are requested.
                    requestPay(payInfo, mDataBinding.imgSelectWechat.isSelected());
                } else {
                    // For any non-success state the chain stops here, so the progress shown by
                    // requestPayInfo is hidden.
                    hideProgress();
                }
            }
        });
        mPayModel.getWechatPayParam().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = bean.getValue("response");
                // Progress is hidden before the state is checked, so both success and failure end
                // the indicator.
                hideProgress();
                if (state == LoadState.LOADSUCCESS) {
                    WechatPayBean payBean = bean.getValue("value");
                    PayUtils.getInstance().wechatPay(payBean);
                }
            }
        });
        mPayModel.getAliPayParam().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = responseBean.getValue("response");
                hideProgress();
                if (state == LoadState.LOADSUCCESS) {
                    // Alipay parameters arrive as a single String, unlike the WechatPayBean in the
                    // WeChat observer.
                    String payBean = responseBean.getValue("value");
                    PayUtils.getInstance().aliPay(OpenUltimateActivity.this, payBean);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // WeChat and Alipay work as an exclusive toggle pair: tapping one flips it and clears the
        // other, so both can end up unselected. The agreement box toggles on its own.
        switch (view.getId()){
            case R.id.tv_wechat:
            case R.id.img_select_wechat:
                mDataBinding.imgSelectWechat.setSelected(!mDataBinding.imgSelectWechat.isSelected());
                mDataBinding.imgSelectZfb.setSelected(false);
                break;
            case R.id.img_select_zfb:
                mDataBinding.imgSelectZfb.setSelected(!mDataBinding.imgSelectZfb.isSelected());
                mDataBinding.imgSelectWechat.setSelected(false);
                break;
            case R.id.img_select_read:
                mDataBinding.imgSelectRead.setSelected(!mDataBinding.imgSelectRead.isSelected());
                break;
            case R.id.rtv_payment:
                // Checks run in order: a payment method, then the agreement, then the fast-click
                // guard. requestPayInfo is sent only when all of them pass.
                if (!mDataBinding.imgSelectWechat.isSelected() && !mDataBinding.imgSelectZfb.isSelected()) {
                    Utils.toast("请选择支付方式");
                    return;
                }
                if (!mDataBinding.imgSelectRead.isSelected()) {
                    Utils.toast("同意协议，请勾选选中");
                    return;
                }
                if(Utils.isFastClick()){
                    return;
                }
                requestPayInfo();
                break;
            case R.id.tv_xiyi:
                if(Utils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(OpenUltimateActivity.this, AgreementActivity.class);
                // Opens AgreementActivity with BUNDLE_ISSHOW_AGREEMENT set to 1.
                intent.putExtra("BUNDLE_ISSHOW_AGREEMENT", 1);
                startActivity(intent);
                break;
        }
    }
    /**
     * 支付参数获取
     **/
    private void requestPay(PayInfoBean payInfo, boolean isWchat) {
        RequestBean requestBean = new RequestBean();
        // isWchat picks code 25123 for WeChat and 33189 otherwise. values1 is always 1, and
        // values3 carries the PayInfoBean from the first stage.
        if(isWchat){
            requestBean.addValue("request", 25123);
        }else {
            requestBean.addValue("request", 33189);
        }
        requestBean.addValue("values1", 1);
        requestBean.addValue("values3", payInfo);
        mPayModel.LoadData(requestBean);
    }

    /**
     * 请求支付参数
     **/
    private void requestPayInfo() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33189);
        mPayInfoModel.LoadData(requestBean);
        // Progress is shown after the request is handed to the model. It is hidden by the
        // observers set up in initWechatPay.
        showProgress();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_open_ultimate;
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        super.onEvent(message);
        // Event 279 is answered by posting event 290 on the bus. Other types get only the base
        // handling.
        switch (message.getType()) {
            case 279:
                EventBusUtil.post(new EventBusMessage<>(290));
                break;
        }
    }


}
