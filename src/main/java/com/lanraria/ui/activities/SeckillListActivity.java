/*
 * Shows the activities served by SeckillModel as a paged list under three status tabs, with
 * pull-to-refresh and load-more. The adapter and tabs are built before the model's LiveData is
 * observed, and the first request is sent last. All requests carry the selected tab's Type, and
 * one observer applies each result to the refresh layout, the adapter and the empty placeholder.
 * Tapping a row or the add button launches MainActivity with a "weburl" extra holding the login
 * IDs from SYSBeanStore.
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
import com.lanraria.adapter.activities.SeckillAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.SeckillBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.SeckillModel;

import java.util.List;

/*
 * 秒杀活动列表
 */
public class SeckillListActivity extends BaseActivity<ActivityCurrentActivitiesListBinding> implements OnRefreshListener, OnLoadMoreListener {

    int which = 1;
    SeckillAdapter seckillAdapter;
    SeckillModel ListModel;
    List<SeckillBean> seckillBeanList;
    /**
     * Filter sent as value1 in each request; it changes only when a tab is selected, to that tab's
     * tag passed through Utils.getContent.
     */
    private String Type = "0";
    /** The tab status of the rows currently shown, set when a load succeeds. */
    private String shownType = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_current_activities_list;
    }

    @Override
    protected void init() {
        which = getIntent().getIntExtra("BUNDLE_TYPE",1);
        // Gives the binding this activity as its listener so that tv_btn clicks reach onClick.
        mDataBinding.setListener(this);
        setTitle("秒杀活动");
        mDataBinding.tvBtn.setText("添加秒杀活动");
        // Order matters: the observer set up in initData calls seckillAdapter, which is created in
        // initView.
        initView();
        initData();
    }

    //init
    private void initData() {
        ListModel = ViewModelProviders.of(this).get(SeckillModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(ListModel.getRepository()));

        ListModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Every result, whether it succeeded or failed, hides the progress indicator and
                // closes both spinners, telling them whether the load succeeded.
                LoadState loadState = responseBean.getValue("response");
                hideProgress();
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo p = (PageInfo) responseBean.getValue("value1");
                    seckillBeanList = responseBean.getValue("value2");
                    // Updated only after a successful load, so a failed tab switch leaves ISCANCEL
                    // matching the rows still displayed.
                    shownType = Type;
                    if (p.getPN() == 1)
                        mDataBinding.recycler.scrollToPosition(0);
                    // Stops further load-more once the list is at least as long as TotalNumber,
                    // e.g. 40 rows against a total of 40; onRefresh and tab selection enable it
                    // again.
                    if (p.getTotalNumber() <= seckillBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    // Replaces rather than appends, so the adapter always shows exactly the
                    // delivered list.
                    seckillAdapter.replaceData(seckillBeanList);
                }
                // Checked even when the load failed, so an empty list shows the placeholder
                // instead of a blank recycler.
                if (seckillAdapter.getData().size() == 0) {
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
     * First-page request for the current Type; onLoadMore sends the same code with LOADMORE,
     * leaving page choice to the model.
     */
    public void getFirstData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("value1", Type);
        ListModel.LoadData(requestBean);
    }

    //init view
    private void initView() {
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("进行中")).setTag(0));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("未开始")).setTag(1));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("已结束")).setTag(2));
        // Attached after the three tabs exist; the initial load is triggered by initData, not by a
        // tab selection.
        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Type = Utils.getContent(tab.getTag());
                // The previous tab may have hit its last page and disabled load-more, so it is
                // switched back on before reloading.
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
        seckillAdapter = new SeckillAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(seckillAdapter);
        seckillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SeckillBean breakGoldenEggBean = (SeckillBean) adapter.getData().get(position);
                Intent intent = new Intent(SeckillListActivity.this, MainActivity.class);
                // ISCANCEL is true only when shownType equals "2". The row ID is used for both ID
                // and ACTIVECONFIGID, and t makes each launched URL differ.
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/#/seckillItem?ISCANCEL=" + (shownType.equals("2")) + "&type=0&ID=" + breakGoldenEggBean.getID() + "&ACTIVECONFIGID=" + breakGoldenEggBean.getID() +
                        "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; here tv_btn opens the add page with the login
        // IDs.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_btn:
                Intent intent = new Intent(SeckillListActivity.this, MainActivity.class);
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/#/seckillAdd?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&type=3&t=" + System.currentTimeMillis());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests further rows for the current Type; the observer closes the load-more spinner on
        // success or failure.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("value1", Type);
        ListModel.LoadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more before the first page is fetched again, as a tab change does.
        mDataBinding.smartLayout.setEnableLoadMore(true);
        getFirstData();
    }
}
