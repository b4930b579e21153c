/*
 * Runs a funds screen that shows a paged list of account entries and starts withdrawals and WeChat
 * recharges. On start it picks the merchant or distributor layout from whether the logged-in user
 * has a VIP id. It then loads entries through AccountStatisticsModel, whose two LiveData streams
 * both fill one adapter. tabposition picks which stream a refresh or load-more asks for, and TYPE,
 * set by event 21331, goes with the first tab's requests. A recharge is a chain: the popup stores
 * the amount, PayInfoModel fetches pay info, PayModel turns that into WeChat pay parameters, and
 * PayUtils starts the payment.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.UnaccountedDetailsAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Profit.AccountStatisticsBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.pay.PayInfoBean;
import com.lanraria.bean.pay.WechatPayBean;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.ActivityAccountStatisticsBinding;
import com.lanraria.popup.RechargePopupWindow;
import com.lanraria.ui.Fragment.SelectCollectFragment;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.utils.pay.PayUtils;
import com.lanraria.viewModel.AccountStatisticsModel;
import com.lanraria.viewModel.PayInfoModel;
import com.lanraria.viewModel.PayModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, refresh and load-more listener, handed to the layout through data
 * binding in initView.
 */
public class AccountStatisticsActivity extends BaseActivity<ActivityAccountStatisticsBinding> implements OnLoadMoreListener, OnRefreshListener {
    private AccountStatisticsModel viewModel;
    private Fragment selectfragment;

    private List<AccountStatisticsBean> accountStatisticsBeanList = new ArrayList<>();
    private UnaccountedDetailsAdapter unaccountedDetailsAdapter;
    /**
     * Sent as "value1" with every first-tab request. It starts at -1 and is replaced only by the
     * integer carried in event 21331. Values -1, 0 and 1 also relabel the first tab; any other
     * value is still sent but leaves the label alone.
     */
    private int TYPE = -1;

    private PayInfoModel mPayInfoModel;
    private PayModel mPayModel;

    private RechargePopupWindow mRechargePopupWindow;
    private String rechargeMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_statistics;
    }

    @Override
    protected void init() {
        getIntent().getStringExtra("money");
        initView();
        setTitle("资金管理");
    }

    /**
     * Order matters here. The view model must exist before LoadData at the end. The hidden
     * fragment and the recharge popup must be created before onEvent, changePosition or a recharge
     * click can use them. The adapter starts empty, and the observers replace its data.
     */
    public void initView() {
        mDataBinding.setListener(this);
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        unaccountedDetailsAdapter = new UnaccountedDetailsAdapter(new ArrayList<>());
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(unaccountedDetailsAdapter);
        initMerchantDistributor();
        initviewModel();
        initTextCheck();
        initTablayout();
        initWechatPay();
        // The first load runs with tabposition 0 and TYPE -1, so it asks for the unfiltered
        // first-tab list.
        LoadData();
    }

    private void initMerchantDistributor() {
        // With no VIP id the tab bar is hidden, so tab selection cannot move the list off the
        // first tab.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            mDataBinding.tablayout.setVisibility(View.GONE);
            mDataBinding.llMerchant.setVisibility(View.VISIBLE);
            mDataBinding.llDistributor.setVisibility(View.GONE);
            mDataBinding.llLine.setVisibility(View.GONE);
        } else {
            mDataBinding.tablayout.setVisibility(View.VISIBLE);
            mDataBinding.llMerchant.setVisibility(View.GONE);
            mDataBinding.llDistributor.setVisibility(View.VISIBLE);
            mDataBinding.llLine.setVisibility(View.VISIBLE);
        }
    }

    public void initviewModel() {
        viewModel = ViewModelProviders.of(this).get(AccountStatisticsModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        // Answers to first-tab requests, both refresh and load-more, arrive here.
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadStatus = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Both finish calls get the same flag, so whichever of refresh or load-more is
                // running is closed. It is marked failed on any state other than LOADSUCCESS.
                mDataBinding.smartLayout.finishRefresh(loadStatus == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadStatus == LoadState.LOADSUCCESS);
                if (loadStatus == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    // The delivered list replaces both the field and the adapter's data wholesale,
                    // so its size is what gets compared with the total below.
                    accountStatisticsBeanList = (List<AccountStatisticsBean>) responseBean.getValue("value2");
                    String all_benefit = (String) responseBean.getValue("value3");
                    String account_entered = (String) responseBean.getValue("value4");
                    // Example: a total of 25 with 20 rows delivered keeps load-more on; 25 rows
                    // turns it off until onRefresh turns it back on.
                    if (pageInfo.getTotalNumber() <= accountStatisticsBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    // The same total fills both the merchant and distributor fields. tvMoney's
                    // text is what the withdraw click passes on.
                    mDataBinding.tvMoney.setText(Utils.getContentZ(all_benefit));
                    mDataBinding.tvMoneyDistributor.setText(Utils.getContentZ(all_benefit));
                    mDataBinding.tvMoneyEntry.setText(Utils.getContentZ(account_entered));

                    // The adapter flag is true for this stream and false for the pending stream,
                    // so one adapter serves both lists.
                    unaccountedDetailsAdapter.setAccount(true);
                    unaccountedDetailsAdapter.setNewData(accountStatisticsBeanList);
                }
            }
        });

        // Answers to second-tab requests arrive here. This stream updates the rows and the
        // load-more switch but none of the total fields.
        viewModel.getUnlistLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadStatus = (LoadState) responseBean.getValue("response");
                hideProgress();
                mDataBinding.smartLayout.finishRefresh(loadStatus == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadStatus == LoadState.LOADSUCCESS);
                if (loadStatus == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    accountStatisticsBeanList = (List<AccountStatisticsBean>) responseBean.getValue("value2");
                    if (pageInfo.getTotalNumber() <= accountStatisticsBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    unaccountedDetailsAdapter.setAccount(false);
                    unaccountedDetailsAdapter.setNewData(accountStatisticsBeanList);
                }
            }
        });
    }

    /**
     * Asks for page one of the first tab, filtered by the current TYPE.
     */
    public void LoadData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", TYPE);
        viewModel.LoadData(requestBean);
    }

    /**
     * Asks for page one of the second tab. Unlike LoadData, no TYPE is sent.
     */
    public void LoadUnaccountedData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", 33189);
        viewModel.LoadData(requestBean);
    }

    public void initTablayout() {

        // The tags are parsed into tabposition on selection, so they must stay numeric strings
        // matching the 0 and 1 checks in onRefresh and onLoadMore.
        mDataBinding.tablayout.addTab(mDataBinding.tablayout.newTab().setText("收支明细").setTag("0"));
        mDataBinding.tablayout.addTab(mDataBinding.tablayout.newTab().setText("待入账明细").setTag("1"));

        mDataBinding.tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Utils.getContent(tab.getTag());
                // A non-numeric tag would throw NumberFormatException here.
                tabposition = Integer.valueOf(Utils.getContent(tab.getTag()));
                // onRefresh ignores its argument, so null is passed. Tapping the already selected
                // tab goes to onTabReselected, which does nothing, so no reload follows.
                onRefresh(null);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    private void initWechatPay() {
        mPayInfoModel = ViewModelProviders.of(this).get(PayInfoModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mPayInfoModel.getRepository()));

        mPayModel = ViewModelProviders.of(this).get(PayModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mPayModel.getRepository()));

        // On success this chains straight into requestWechat, and the progress shown by
        // requestRechargeInfo stays up until the pay-parameter answer. On failure it only hides
        // the progress and leaves the popup open.
        mPayInfoModel.getWechatPayInfo().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadStatus = (LoadState) responseBean.getValue("response");
                if (loadStatus == LoadState.LOADSUCCESS) {
                    PayInfoBean payInfoBean = (PayInfoBean) responseBean.getValue("value");
                    requestWechat(payInfoBean);
                } else {
                    hideProgress();
                }
            }
        });

        // The popup is dismissed whatever the outcome, while payment starts only on success.
        mPayModel.getWechatPayParam().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadStatus = (LoadState) responseBean.getValue("response");
                hideProgress();
                if (loadStatus == LoadState.LOADSUCCESS) {
                    WechatPayBean wechatPayBean = (WechatPayBean) responseBean.getValue("value");
                    PayUtils.getInstance().wechatPay(wechatPayBean);
                }
                mRechargePopupWindow.dismiss();
            }
        });

        mRechargePopupWindow = new RechargePopupWindow(this);
        mRechargePopupWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object view, Object money) {
                // money carries the amount as a String. It is kept so requestWechat can send it
                // once the pay info comes back.
                rechargeMoney = (String) money;
                requestRechargeInfo();
            }
        });
    }

    /**
     * Sends the flag 0, the amount stored by the popup's click and the pay info just received. The
     * amount must have been stored first, or null is sent.
     */
    private void requestWechat(PayInfoBean payInfoBean) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("values1", 0);
        requestBean.addValue("values2", rechargeMoney);
        requestBean.addValue("values3", payInfoBean);
        mPayModel.LoadData(requestBean);
    }

    /**
     * First link of the recharge chain; its answer goes to the pay-info observer in initWechatPay.
     */
    private void requestRechargeInfo() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        mPayInfoModel.LoadData(requestBean);
        showProgress();
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes in tab_layout_item are not
     * applied.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout
                .tab_layout_item, null);
        return view;
    }

    /**
     * With "0" the fragment's visibility is toggled; any other value hides it. A null argument, or
     * a call before initTextCheck, ends in the catch, which only prints the stack trace.
     */
    public void changePosition(String po) {
        try {
            if (po.equals("0")) {
                if (selectfragment.isHidden())
                    getSupportFragmentManager().beginTransaction().show(selectfragment).commit();
                else
                    getSupportFragmentManager().beginTransaction().hide(selectfragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(selectfragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fragment is added to fragment_center already hidden, so it takes its slot without
     * showing until changePosition shows it.
     */
    public void initTextCheck() {
        selectfragment = new SelectCollectFragment();
        if (selectfragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, selectfragment).hide(selectfragment).commit();
        }
    }

    @Override
    public void onClick(View view) {
        // All three withdraw controls share one path: a fast-click guard, then WithdrawActivity.
        if (view.getId() == R.id.ll_withdraw ||
                view.getId() == R.id.btn_withdraw ||
                view.getId() == R.id.btn_withdraw_distributor) {
            if (Utils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, WithdrawActivity.class);
            // The extra is the displayed total as text, so before the first successful load it is
            // whatever the layout shows by default.
            intent.putExtra("money", Utils.getContent(mDataBinding.tvMoney));
            startActivity(intent);
        } else if (view.getId() == R.id.btn_recharge)
            mRechargePopupWindow.show(view);
        else if (view.getId() == R.id.btn_view_distributor) {
            // Selecting tab 1 fires onTabSelected, which sets tabposition to 1 and refreshes. If
            // tab 1 is already selected, nothing reloads.
            mDataBinding.tablayout.getTabAt(1).select();
        }
    }

    /**
     * 0 means the first tab's list and 1 the pending list. Only the tab listener changes it.
     */
    private int tabposition = 0;

    @Override
    public void onEvent(EventBusMessage<Object> event) {
        super.onEvent(event);
        // The base class sees every event first; this switch adds this screen's handling.
        switch (event.getType()) {
            case 21331:
                // Closing the selection fragment here means choosing a filter also hides it.
                getSupportFragmentManager().beginTransaction().hide(selectfragment).commit();
                // The message must be an Integer, or the cast throws ClassCastException.
                TYPE = (Integer) event.getMessage();
                switch (TYPE) {
                    case -1:
                        // The relabel happens only if the first tab has a custom view. The tabs
                        // added in initTablayout set only text and a tag, so the guard turns this
                        // into no change when they carry none.
                        if (mDataBinding.tablayout.getTabCount() > 0 && mDataBinding.tablayout.getTabAt(0) != null && mDataBinding.tablayout.getTabAt(0).getCustomView() != null) {
                            ((TextView) mDataBinding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setText(Utils.getContent("收支明细"));
                            ((ImageView) mDataBinding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.iv_arrow)).setBackgroundResource(R.mipmap.ui_ic_arrow_down);
                        }
                        break;
                    case 0:
                        if (mDataBinding.tablayout.getTabCount() > 0 && mDataBinding.tablayout.getTabAt(0) != null && mDataBinding.tablayout.getTabAt(0).getCustomView() != null) {
                            ((TextView) mDataBinding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setText(Utils.getContent("收入明细"));
                            ((ImageView) mDataBinding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.iv_arrow)).setBackgroundResource(R.mipmap.ui_ic_arrow_down);
                        }
                        break;
                    case 1:
                        if (mDataBinding.tablayout.getTabCount() > 0 && mDataBinding.tablayout.getTabAt(0) != null && mDataBinding.tablayout.getTabAt(0).getCustomView() != null) {
                            ((TextView) mDataBinding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setText(Utils.getContent("支出明细"));
                            ((ImageView) mDataBinding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.iv_arrow)).setBackgroundResource(R.mipmap.ui_ic_arrow_down);
                        }
                        break;
                }
                onRefresh(null);
                break;
            // Breaking instead of returning lets this event reach the refresh after the switch.
            case 279:
                break;
            // Any other event type returns before the refresh, so it does not reload the list.
            default:
                return;
        }
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        showProgress();
        // Like the refresh path, only the first-tab request carries TYPE. Both ask for the next
        // page with state LOADMORE.
        if (tabposition == 0) {
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("response", LoadState.LOADMORE);
            requestBean.addValue("request", 25123);
            requestBean.addValue("value1", TYPE);
            viewModel.LoadData(requestBean);
        } else {
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("response", LoadState.LOADMORE);
            requestBean.addValue("request", 33189);
            viewModel.LoadData(requestBean);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned back on because an observer turns it off once the last page has
        // arrived.
        mDataBinding.smartLayout.setEnableLoadMore(true);
        if (tabposition == 0)
            LoadData();
        else
            LoadUnaccountedData();
    }

    /**
     * Returns the base class's resources unchanged.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
