/*
 * Withdrawal screen: it shows the withdrawable balance and sends the user either to enter payout
 * details or to the withdrawal form. initView registers three observers, then sends a
 * payout-detail request and a balance request chosen by whether the login has a VIP id. Event 276
 * reloads the balance. The withdraw button needs a balance of at least 1. It routes to
 * FillInWXInfoActiviy when loaded details have an empty BANKPEOPLE, and otherwise to
 * WxwithdrawActivity. A smaller balance shows a warning dialog. The toolbar item opens the
 * withdrawal history.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.BaseBean.WxDetailBean;
import com.lanraria.bean.Profit.OperatingIncomeBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityWithdrawWxBinding;
import com.lanraria.dialog.CommonDialog;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.WXWithdrawModel;

import org.greenrobot.eventbus.Subscribe;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawWxBinding> {
    private WXWithdrawModel wxWithdrawModel;
    /**
     * Balance string from the latest balance response; until one arrives, Judgingtheamount returns
     * early whenever Utils.getContent(money) is empty.
     */
    private String money;
    private OperatingIncomeBean operatingIncomeBean;
    /**
     * Stays null until the detail request succeeds.
     */
    private WxDetailBean wxDetailBean;

    @Override
    protected void init() {
        setTitle("提现");
        initView();
        // The menu has to be inflated before initMenuItem looks up action_edit.
        inflateToolbar(R.menu.menu_text);
        initMenuItem();
    }

    public void initView() {
        mDataBinding.setListener(this);
        wxWithdrawModel = ViewModelProviders.of(this).get(WXWithdrawModel.class);

        wxWithdrawModel.getWxDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean resultSets) {
                LoadState state = (LoadState) resultSets.getValue("response");
                // Progress is hidden for any state, so the spinner from loadWxDetail clears on
                // failure too.
                hideProgress();
                if (state == LoadState.LOADSUCCESS) {
                    wxDetailBean = (WxDetailBean) resultSets.getValue("value1");
                }
            }
        });
        wxWithdrawModel.getSaleLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean resultSets) {
                LoadState state = (LoadState) resultSets.getValue("response");
                hideProgress();
                if (state == LoadState.LOADSUCCESS) {
                    operatingIncomeBean = (OperatingIncomeBean) resultSets.getValue("value1");
                    money = operatingIncomeBean.getMoney();
                    mDataBinding.tvMoney.setText(Utils.getContentZ(money));
                }
            }
        });
        // Same handling as the sale observer but without hideProgress.
        wxWithdrawModel.getDistributorLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean resultSets) {
                LoadState state = (LoadState) resultSets.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    operatingIncomeBean = (OperatingIncomeBean) resultSets.getValue("value1");
                    money = operatingIncomeBean.getMoney();
                    mDataBinding.tvMoney.setText(Utils.getContentZ(money));
                }

            }
        });
        // Both requests go out together; only loadWxDetail shows the progress spinner.
        loadWxDetail();
        LoadSaleData();
    }


    @Override
    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            // Type 276 reloads the balance; other event types are ignored here.
            case 276:
                LoadSaleData();
                break;
        }
    }

    public void LoadSaleData() {
        RequestBean bean = new RequestBean();
        // Example: after switching to a shop item with a null VIPID in SwitchShopActivity, the VIP
        // id is null and request 33190 is sent.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            bean.addValue("request", 33191);//分销商
        } else {
            bean.addValue("request", 33190);//销售人员
        }
        wxWithdrawModel.LoadData(bean);
    }

    public void loadWxDetail() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        wxWithdrawModel.LoadData(bean);
        // Shown after the request is queued; whichever of the detail or sale observers answers
        // first hides it.
        showProgress();

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw_wx;
    }

    private void initMenuItem() {
        // The action view of item action_edit holds a TextView with id tv, used as the text label
        // for the withdrawal history link.
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_edit);
        TextView tvText = (TextView) menuItem.getActionView().findViewById(R.id.tv);
        tvText.setText("提现记录");
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WithdrawActivity.this, WithdrawalsrecordActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_withdraw:
                // A rapid second tap is dropped so the next screen is not opened twice.
                if (Utils.isFastClick()) {
                    return;
                }
                Judgingtheamount();
                break;
        }
    }

    public void Judgingtheamount() {
        if (TextUtils.isEmpty(Utils.getContent(money))) {
            return;
        }
        // Example: "0.99" is below 1 and shows the dialog; "1.00" goes on to routing.
        if (Double.valueOf(Utils.getContent(money)) >=1) {
            // The fill-in screen is chosen only when details have loaded and BANKPEOPLE is empty;
            // if details are still null, WxwithdrawActivity is opened with a null wxDetailBean
            // extra.
            if (wxDetailBean != null && TextUtils.isEmpty(wxDetailBean.getBANKPEOPLE())) {
                Intent intent = new Intent(WithdrawActivity.this, FillInWXInfoActiviy.class);
                intent.putExtra("money",Utils.getContent(money));
                startActivity(intent);
            } else {
                Intent wxwithdraw = new Intent(WithdrawActivity.this, WxwithdrawActivity.class);
                wxwithdraw.putExtra("wxDetailBean", wxDetailBean);
                wxwithdraw.putExtra("money", Utils.getContent(money));
                startActivity(wxwithdraw);
            }
        } else {
            initDialog();
        }

    }

    private void initDialog() {
        // Single-button notice; both click callbacks just dismiss it.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage("账户余额不足1元，不可提现")
                .setTitle("提示")
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
