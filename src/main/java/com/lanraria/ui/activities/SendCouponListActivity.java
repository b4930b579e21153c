/*
 * Shows a paged list of coupons filtered by a status tab, loaded through SendCouponListModel.
 * Selecting a tab, pulling to refresh and loading more each post a RequestBean carrying the
 * current Type, and one LiveData observer applies every response to the list, the paging footer
 * and the empty view. Type holds the tab requested last, while shownType records the tab the rows
 * on screen came from. Tapping a row or the create button opens MainActivity with a web address
 * built from the row ID and the login data in SYSBeanStore.
 */
package com.lanraria.ui.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.activities.SendCouponAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.SendCouponBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.SendCouponListModel;

import java.util.List;

public class SendCouponListActivity extends BaseActivity<ActivityCurrentActivitiesListBinding> implements OnRefreshListener, OnLoadMoreListener {
    SendCouponAdapter sendCouponAdapter;
    /**
     * Latest row list taken from a successful response's "value2"; the adapter's contents are
     * replaced with it as a whole.
     */
    List<SendCouponBean> breakGoldenEggBeanList;

    @Override
    protected void init() {
        which = getIntent().getIntExtra("BUNDLE_TYPE", 1);
        mDataBinding.setListener(this);
        setTitle("发优惠券");

        mDataBinding.tvBtn.setText("创建优惠券");
        // initView must run first, because it creates sendCouponAdapter, and the observer
        // registered in initData dereferences that adapter on every response.
        initView();
        initData();
    }

    SendCouponListModel ListModel;

    private void initData() {
        ListModel = ViewModelProviders.of(this).get(SendCouponListModel.class);
        // Ties the model's repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(ListModel.getRepository()));
        ListModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // One LiveData serves both refresh and load-more, so both finish calls run on
                // every response with the same success flag, and the progress indicator is hidden
                // either way.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                hideProgress();
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    breakGoldenEggBeanList = (List<SendCouponBean>) responseBean.getValue("value2");
                    // The rows about to be shown belong to the tab sent with the request, so the
                    // row-click link uses this value rather than a Type that may have changed
                    // since.
                    shownType = Type;
                    // A page number of 1 means a fresh first page, so the list jumps back to the
                    // top.
                    if (pageInfo.getPN() == 1) {
                        mDataBinding.recycler.scrollToPosition(0);
                    }
                    // Load-more is switched off once the rows cover the reported total; for
                    // example, a total of 12 with 12 rows turns it off, while a total of 30 with
                    // 20 rows leaves it on.
                    if (pageInfo.getTotalNumber() <= breakGoldenEggBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    sendCouponAdapter.replaceData(breakGoldenEggBeanList);
                }
                // Runs on failures too and checks the adapter's current rows, so a failed load
                // keeps any earlier rows visible instead of showing the empty view.
                if (sendCouponAdapter.getData().size() == 0) {
                    mDataBinding.recycler.setVisibility(View.GONE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.recycler.setVisibility(View.VISIBLE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.GONE);
                }
            }
        });
        getFirstData();
    }

    /**
     * Status sent with each request; "0" matches the first tab's tag.
     */
    private String Type = "0";
    /** The tab status of the rows currently shown, set when a load succeeds. */
    private String shownType = "0";

    /**
     * Sends request code 25123 with the REFRESH state and the current status; the result arrives
     * through getListLiveData.
     */
    public void getFirstData() {
        RequestBean request = new RequestBean();
        request.addValue("request", 25123);
        request.addValue("response", LoadState.REFRESH);
        request.addValue("value1", Type);
        ListModel.LoadData(request);
    }

    int which = 1;

    private void initView() {
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().
                setText(Utils.getContent("进行中")).setTag(0));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().
                setText(Utils.getContent("未开始")).setTag(1));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().
                setText(Utils.getContent("已结束")).setTag(2));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().
                setText(Utils.getContent("已领完")).setTag(3));
        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab tags are the integers 0 to 3 set above, turned into the status string
                // here.
                Type = Utils.getContent(tab.getTag());
                // A previous tab may have used up its pages and switched load-more off, so it is
                // turned back on before the new first page is requested.
                mDataBinding.smartLayout.setEnableLoadMore(true);
                getFirstData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        sendCouponAdapter = new SendCouponAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(sendCouponAdapter);
        sendCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ISCANCEL is true only when the shown rows came from tag "2". The row ID fills
                // both ID and ACTIVECONFIGID, and the current time in milliseconds makes each
                // opened address differ.
                SendCouponBean sendCouponBean = (SendCouponBean) adapter.getData().get(position);
                Intent intent = new Intent(SendCouponListActivity.this, MainActivity.class);
                intent.putExtra("weburl", "http://shop-portal.example/wechat/smallShop/#/couponsItem?type=0&ISCANCEL="
                        + shownType.equals("2") + "&ID="
                        + sendCouponBean.getID()
                        + "&ACTIVECONFIGID=" + sendCouponBean.getID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID()
                        + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_btn://创建优惠
                Intent intent = new Intent(this, MainActivity.class);
                // Opens the creation page with type=3 and the shop, company and user IDs of the
                // logged-in account.
                intent.putExtra("weburl", "http://shop-portal.example/wechat/smallShop/#/couponsAdd?ShopID="
                        + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&type=3" + "&t=" + System.currentTimeMillis());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean request = new RequestBean();
        request.addValue("request", 25123);
        request.addValue("response", LoadState.LOADMORE);
        request.addValue("value1", Type);
        ListModel.LoadData(request);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more before reloading the first page, because an earlier response may
        // have switched it off.
        mDataBinding.smartLayout.setEnableLoadMore(true);
        getFirstData();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_current_activities_list;
    }
}
