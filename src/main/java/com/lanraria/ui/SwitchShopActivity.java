/*
 * Lists the shops available to the logged-in user and switches the login to the one tapped. init
 * sets up the list and observer, then loads the list with request 25123 and the user ID;
 * pull-to-refresh repeats that load. Each loaded item is checked when its VIP id matches the
 * current login's, or when both are empty. A tap copies the item's fields into the shared
 * SYSBeanStore.loginInfo, sends request 33189, saves the login to the database, returns an
 * isChange result, posts event 275 and finishes.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.SwitchShopAdapter;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.MDInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.LayoutActivitySwitchShopBinding;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.DistributorModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchShopActivity extends BaseActivity<LayoutActivitySwitchShopBinding> implements OnRefreshListener {


    SwitchShopAdapter adapter;
    DistributorModel viewModel;

    @Override
    protected void init() {
        mDataBinding.setListener(this);
        setTitle("切换店铺");
        initView();
        getFristData();
    }

    private void initView() {
        // Load-more is off; the list only reloads through pull-to-refresh.
        mDataBinding.smartLayout.setEnableLoadMore(false);
        adapter = new SwitchShopAdapter(this);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(adapter);
        mDataBinding.setOnRefresh(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MDInfoBean bean = (MDInfoBean) adapter.getData().get(position);
                changeData(bean);
            }
        });
        viewModel = ViewModelProviders.of(this).get(DistributorModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean resultSets) {
                LoadState value = (LoadState) resultSets.getValue("response");
                // Both finish calls get the success flag, so the refresh indicator stops on
                // failure as well.
                mDataBinding.smartLayout.finishRefresh(value == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(value == LoadState.LOADSUCCESS);
                if (value == LoadState.LOADSUCCESS) {
                    List<MDInfoBean> list = (List<MDInfoBean>) resultSets.getValue("value1");
                    // Example: if the login's VIP id is empty, only items with an empty VIPID are
                    // checked; if it is "V1", only items whose VIPID equals "V1" are. The loop
                    // never unchecks an item.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(SYSBeanStore.loginInfo.getVipId())) {
                            if (TextUtils.isEmpty(SYSBeanStore.loginInfo.getVipId()) && TextUtils.isEmpty(list.get(i).getVIPID())) {
                                list.get(i).setCheck(true);
                            }
                        } else {
                            if (SYSBeanStore.loginInfo.getVipId().equals(list.get(i).getVIPID())) {
                                list.get(i).setCheck(true);
                            }
                        }
                    }
                    // Replaces the adapter's whole list with the newly marked items.
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Set to true in changeData before the result intent is built, so the returned isChange is
     * true whenever a result is set.
     */
    boolean isChange = false;

    /**
     * Edits the same LoginInfoBean object held in SYSBeanStore, so other screens reading
     * SYSBeanStore.loginInfo see the new shop at once.
     */
    private void changeData(MDInfoBean bean) {
        isChange = true;
        LoginInfoBean loginInfoBean = SYSBeanStore.loginInfo;
        loginInfoBean.setUserName(bean.getNAME());
        loginInfoBean.setShopID(bean.getSHOPID());
        // A null VIPID gives the login a null VIP id; WithdrawActivity uses that null to pick
        // request 33190 instead of 33191.
        if (bean.getVIPID() != null) {
            loginInfoBean.setVipId(bean.getVIPID());
        } else {
            loginInfoBean.setVipId(null);
        }

        loginInfoBean.setImageUrl(bean.getIMAGEURL());
        loginInfoBean.setCompanyID(bean.getCOMPANYID());
        loginInfoBean.setShopName(bean.getSHOPNAME());
        loginInfoBean.setPROVINCEID(bean.getPROVINCEID());
        loginInfoBean.setCITYID(bean.getCITYID());
        loginInfoBean.setDISTRICTID(bean.getDISTRICTID());
        loginInfoBean.setADDRESS(bean.getADDRESS());
        SYSBeanStore.loginInfo = loginInfoBean;
        // The switch request goes through the same view model, but the activity does not wait for
        // its answer before saving and finishing.
        requestSwitch();
        DBManagerUtil.saveLoginInfo(SYSBeanStore.loginInfo);
        Intent intent=new Intent();
        intent.putExtra("isChange",isChange);
        setResult(RESULT_OK,intent);
        // Event 275 carries true when the new login has no VIP id and false otherwise.
        EventBus.getDefault().post(new EventBusMessage(275, SYSBeanStore.loginInfo.getVipId() == null ? true : false));
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getFristData();

    }

    public void getFristData() {
        // Falls back to the database when the in-memory login is missing, because the request
        // below reads its user ID.
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        bean.addValue("value", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        viewModel.LoadData(bean);
    }

    private void requestSwitch() {
        RequestBean bean = new RequestBean();
        // Request 33189 carries no values besides its code.
        bean.addValue("request", 33189);
        viewModel.LoadData(bean);
    }


    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_activity_switch_shop;
    }
}
