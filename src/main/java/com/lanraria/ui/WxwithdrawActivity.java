/*
 * Lets the user withdraw an amount from a balance passed in the intent. As the user types, it caps
 * the entry at that balance and shows the balance left after it. The withdraw button's click comes
 * through onClick, which the binding receives via setListener. onClick checks the entry and sends
 * request code 33189 to FillInWXInfoModel with the amount multiplied by 100 and the device IP,
 * showing a progress indicator. The observer hides the indicator and, only on success, closes the
 * screen and posts an EventBus message with code 276.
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
import com.lanraria.bean.BaseBean.WxDetailBean;
import com.lanraria.databinding.ActivityWxWithdrawBinding;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.FillInWXInfoModel;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class WxwithdrawActivity extends BaseActivity<ActivityWxWithdrawBinding> {
    private String money;
    private WxDetailBean wxDetailBean;
    private FillInWXInfoModel wxWithdrawModel;

    @Override
    protected void init() {
        // The balance arrives as a string; it is both the upper limit for the entry and the base
        // for the remaining-balance label.
        money = getIntent().getStringExtra("money");
        wxDetailBean= (WxDetailBean) getIntent().getSerializableExtra("wxDetailBean");
        initView();
        setTitle("立即提现");
    }

    public void initView() {
        // The watcher is attached before the first label text is set at the end of initView.
        initRedittext();
        mDataBinding.setListener(this);
        mDataBinding.setBean(wxDetailBean);
        mDataBinding.executePendingBindings();
        initViewmodel();
        // The label starts with the full balance, before anything is typed.
        mDataBinding.tvAvailableBalance.setText(Utils.getContent("可用余额  " + money));
    }

    private void initViewmodel() {
        wxWithdrawModel = ViewModelProviders.of(this).get(FillInWXInfoModel.class);
        wxWithdrawModel.getWithdrawtoWXData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // The indicator is hidden for every result, but only success closes the screen, so
                // a failed request leaves the form open for another try.
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    finish();
                    // Posted after finish so other screens subscribed to code 276 learn the
                    // withdrawal went through.
                    EventBus.getDefault().post(new EventBusMessage<>(276));
                }
            }
        });
    }

    public void withdrawtowx() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33189);
        requestBean.addValue("value1", getwithdrawMoney());
        // value1 carries the amount from getwithdrawMoney, and value2 carries this device's IP
        // address.
        requestBean.addValue("value2", Utils.getIpAddress(this));
        wxWithdrawModel.LoadData(requestBean);
        // The indicator shown here is hidden only when the observer receives a result.
        showProgress();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_wx_withdraw;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    private void initRedittext() {
        mDataBinding.edtMoney.addTextChangedListener(textWatcher);
    }


    public String getwithdrawMoney() {
        // The entry is multiplied by 100 with scale 0, for example "12.34" becomes 1234 and "5"
        // becomes 500. Text that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        return Utils.getContent(BigDecimalUtils.safeMultiply(new BigDecimal(Utils.getContent(mDataBinding.edtMoney)), new BigDecimal(100), 0));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_withdraw:
                // Empty input is stopped here, before getwithdrawMoney would build a BigDecimal
                // from it.
                if (TextUtils.isEmpty(Utils.getContent(mDataBinding.edtMoney))) {
                    Utils.toast("请输入提现金额");
                    return;
                }
                withdrawtowx();
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied field skips the update, so the label keeps the last remaining value.
            if (!TextUtils.isEmpty(s)) {
                // An entry above the balance is replaced by the balance: with a balance of 100,
                // typing 150 sets the text to 100. That setText fires this watcher again, and 100
                // is not greater, so it stops there.
                if (Double.valueOf(Utils.getContentZ(s)) > Double.valueOf(Utils.getContentZ(money))) {
                    mDataBinding.edtMoney.setText(Utils.getContentZ(money));
                }
                // The label shows balance minus entry, read back from the field after any capping:
                // for example, 100 minus 30 shows 70.
                BigDecimal subtract = BigDecimalUtils.safeSubTract(true, new BigDecimal(Utils.getContent(money)), new BigDecimal(Utils.getContent(mDataBinding.edtMoney)));
                mDataBinding.tvAvailableBalance.setText("可用余额  " + Utils.getContent(subtract));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
