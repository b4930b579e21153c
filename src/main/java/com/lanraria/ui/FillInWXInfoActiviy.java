/*
 * Collects a WeChat real name and a withdrawal amount, then sends two requests in a chain through
 * FillInWXInfoModel. checkData validates both fields. Without a VIP id it sends request 25123 at
 * once with an empty value2; otherwise it shows a TipDialogOne whose status 2 calls
 * WechatUtils.sendWx, and a later event 294 supplies value2. When request 25123 succeeds, its
 * observer sends request 33189 with the amount in cents and the device IP. Success of that request
 * closes the screen and posts event 276.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityFillInWxBinding;
import com.lanraria.dialog.TipDialogOne;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WechatUtils;
import com.lanraria.viewModel.FillInWXInfoModel;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信提现的填写微信信息界面
 */

public class FillInWXInfoActiviy extends BaseActivity<ActivityFillInWxBinding> {

    private FillInWXInfoModel fillInWXInfoModel;
    /**
     * Amount passed in as the "money" extra; the text watcher uses it as the upper limit for the
     * entered amount.
     */
    private String money;
    TipDialogOne tipDialogOne;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fill_in_wx;
    }

    @Override
    protected void init() {
        money = getIntent().getStringExtra("money");
        initView();
        setTitle("请输入提现帐号");
    }

    public void initView() {
        mDataBinding.setListener(this);
        tipDialogOne = new TipDialogOne(this, 1);
        tipDialogOne.setOnCompleteListener(new TipDialogOne.OnDetermineListener() {
            @Override
            public void onDetermine(int status) {
                switch (status) {
                    case 1:
                        tipDialogOne.dismiss();
                        break;
                    case 2:
                        // The progress indicator is shown only when sendWx returns true; an
                        // observer hides it when a response arrives.
                        if (WechatUtils.sendWx("WX_STATE_WITHDRAW_MANDATE_CALLBACK")) {
                            showProgress();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        initModel();
        initRedittext();
    }

    public void initModel() {
        fillInWXInfoModel = ViewModelProviders.of(this).get(FillInWXInfoModel.class);
        fillInWXInfoModel.getFillInWXLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                // The indicator is hidden before the state is checked, so it also clears when the
                // request fails.
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    RequestBean radio = new RequestBean();
                    // The withdrawal request is sent only after the account request has succeeded,
                    // so the two always run in this order.
                    radio.addValue("request", 33189);
                    radio.addValue("value1", getwithdrawMoney());
                    radio.addValue("value2", Utils.getIpAddress(FillInWXInfoActiviy.this));
                    fillInWXInfoModel.LoadData(radio);
                    showProgress();
                }
            }
        });

        fillInWXInfoModel.getWithdrawtoWXData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    // The screen closes and event 276 is posted so that other subscribers learn
                    // the withdrawal succeeded.
                    finish();
                    EventBus.getDefault().post(new EventBusMessage<>(276));
                }
            }
        });
    }

    private void initRedittext() {
        mDataBinding.edtMoney.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                // Both values are compared as doubles. For example, with money "50", typing "60"
                // resets the field to "50". That setText runs this watcher again, but 50 is not
                // greater than 50, so it does not loop.
                if (Double.valueOf(Utils.getContentZ(charSequence) + "") > Double.valueOf(Utils.getContentZ(money) + "")) {
                    mDataBinding.edtMoney.setText(Utils.getContentZ(money));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public String getwithdrawMoney() {
        // Multiplies the entered amount by 100 (12.34 becomes 1234), passing 0 as the last
        // argument to safeMultiply. new BigDecimal throws NumberFormatException on text that is
        // not a number; checkData only rejects empty input.
        return Utils.getContent(BigDecimalUtils.safeMultiply(new BigDecimal(Utils.getContent(mDataBinding.edtMoney)), new BigDecimal(100), 0));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_withdraw:
                checkData();
                break;
            default:
                break;
        }
    }

    public void checkData() {
        if (TextUtils.isEmpty(Utils.getContent(mDataBinding.edtName))) {
            Utils.toast("请输入微信实名");
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(mDataBinding.edtMoney))) {
            Utils.toast("请输入提现金额");
            return;
        }
        // Users without a VIP id submit straight away with an empty value2; users with one must
        // first go through the tip dialog.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            showProgress();
            requestFillInWx("");
        } else {
            tipDialogOne.show();
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        super.onEvent(message);
        // Event 294 carries the string sent as value2; the dialog is dismissed before the request
        // is sent.
        if (message.getType() == 294) {
            tipDialogOne.dismiss();
            requestFillInWx((String) message.getMessage());
        }
    }

    /**
     * Sends request 25123 with the entered name as value1; its success observer then starts the
     * withdrawal request.
     */
    private void requestFillInWx(String wx_wxpid) {
        RequestBean request = new RequestBean();
        request.addValue("request", 25123);
        request.addValue("value1", Utils.getContent(mDataBinding.edtName));
        request.addValue("value2", wx_wxpid);
        fillInWXInfoModel.LoadData(request);
    }

}
