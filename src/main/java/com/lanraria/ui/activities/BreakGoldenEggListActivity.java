/*
 * Shows a tabbed, paged list of break-golden-egg activities and opens a web page in MainActivity
 * for a tapped row or for the add form. init sets the title and button, initView creates the tabs,
 * adapter and listeners, and initData attaches ActivitiesTotalListModel, observes its list
 * LiveData and fires the first load. Every request sends the same request code, a LoadState and
 * the current Type to LoadData. The observer finishes the pull or load-more gesture, replaces the
 * adapter rows on success, decides whether paging can go on, and toggles the empty view. Type
 * tracks the chosen tab immediately, and shownType catches up only on a successful load.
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
import com.lanraria.adapter.activities.BreakGoldenEggAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.BreakGoldenEggBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.ActivitiesTotalListModel;

import java.util.List;

public class BreakGoldenEggListActivity extends BaseActivity<ActivityCurrentActivitiesListBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Obtained in initData; LoadData takes requests and getListLiveData reports each outcome,
     * success or failure.
     */
    ActivitiesTotalListModel ListModel;
    List<BreakGoldenEggBean> breakGoldenEggBeanList;
    BreakGoldenEggAdapter goldenEggAdapter;
    int which = 1;
    /**
     * Changed on every tab selection and sent as value1 in each request.
     */
    private String Type = "0";   //0进行中  1未开始  2已结束
    /** The tab status of the rows currently shown, set when a load succeeds. */
    private String shownType = "0";

    @Override
    protected void init() {
        which = getIntent().getIntExtra("BUNDLE_TYPE", 1);
        mDataBinding.setListener(this);
        setTitle("砸金蛋活动");
        mDataBinding.tvBtn.setText("添加砸金蛋活动");
        // The adapter built in initView is used by the observer, so initView has to come before
        // initData.
        initView();
        initData();
    }

    private void initData() {
        ListModel = ViewModelProviders.of(this).get(ActivitiesTotalListModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(BreakGoldenEggListActivity.this).setRepository(ListModel.getRepository()));
        ListModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Failures reach this observer too, so the LoadState under "response" decides
                // which branch runs.
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Either gesture could be in progress, so both are finished, flagged as success or
                // failure.
                mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                if (response == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    breakGoldenEggBeanList = (List<BreakGoldenEggBean>) responseBean.getValue("value2");
                    // Set only on success, so row clicks reflect the tab whose rows are actually
                    // displayed.
                    shownType = Type;
                    // A first page restarts the list, so it scrolls back to the top.
                    if (pageInfo.getPN() == 1)
                        mDataBinding.recycler.scrollToPosition(0);
                    //结束加载
                    if (pageInfo.getTotalNumber() <= breakGoldenEggBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    // replaceData swaps the adapter's rows for the received list rather than
                    // appending to them.
                    goldenEggAdapter.replaceData(breakGoldenEggBeanList);
                }
                //判断适配器的数据是否为空，修改图片显示
                if (goldenEggAdapter.getData().size() == 0) {
                    mDataBinding.recycler.setVisibility(View.GONE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.recycler.setVisibility(View.VISIBLE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.GONE);
                }
            }
        });
        //数据加载
        getFirstData();
    }

    /**
     * First-page request with LoadState.REFRESH; called at start, on each tab change and on pull
     * refresh.
     */
    public void getFirstData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("value1", Type);
        ListModel.LoadData(requestBean);
    }

    private void initView() {
        mDataBinding.tabLayout
                .addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("进行中")).setTag(0));
        mDataBinding.tabLayout
                .addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("未开始")).setTag(1));
        mDataBinding.tabLayout
                .addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("已结束")).setTag(2));
        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab tag is the integer 0, 1 or 2 set in initView, turned into a String by
                // Utils.getContent.
                Type = Utils.getContent(tab.getTag());
                // Load-more may have been switched off for the last tab, so it is turned back on
                // before the new tab loads.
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

        mDataBinding.setOnLoadMore(BreakGoldenEggListActivity.this);
        mDataBinding.setOnRefresh(BreakGoldenEggListActivity.this);
        goldenEggAdapter = new BreakGoldenEggAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(goldenEggAdapter);

        goldenEggAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BreakGoldenEggBean bean = (BreakGoldenEggBean) adapter.getData().get(position);
                Intent intent = new Intent(BreakGoldenEggListActivity.this, MainActivity.class);
                // ISCANCEL is true only for rows loaded under tab tag 2. The row ID is passed both
                // as ID and as ACTIVECONFIGID, and t holds the current milliseconds, so the URL
                // differs on each open.
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/#/goldEggsItem?ISCANCEL=" + shownType.equals("2") + "&type=0&ID=" +
                        bean.getID() + "&ACTIVECONFIGID=" + bean.getID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first; only tv_btn is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_btn:
                Intent intent = new Intent(this, MainActivity.class);
                // The session's shop, company and user IDs are read from SYSBeanStore.loginInfo.
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/#/goldEggsAdd?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&type=3&t=" + System.currentTimeMillis());
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Next-page request: same code and Type as getFirstData, but with LoadState.LOADMORE.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("value1", Type);
        ListModel.LoadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is enabled again before reloading from page 1, since a previous load may have
        // reached the total.
        mDataBinding.smartLayout.setEnableLoadMore(true);
        getFirstData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_current_activities_list;
    }
}
