/*
 * Shows a tabbed, paged list of bargain activities and opens a web page in MainActivity for a
 * tapped row or for adding a new one. init sets the title and button text, builds the tabs and
 * adapter in initView, then initData wires the view model and its observer and starts the first
 * load. A tab switch, a pull refresh and a load-more each hand a RequestBean to
 * BargainModel.LoadData, carrying the request code, a LoadState and the current Type. Results come
 * back through the model's list LiveData, whose observer ends the refresh or load-more, fills the
 * adapter, records shownType and switches between the list and the empty view. Type follows the
 * selected tab at once, while shownType changes only after a successful load, so row clicks use
 * the status of the rows on screen.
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
import com.lanraria.adapter.activities.BargainAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.BargainBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.BargainModel;

import java.util.List;

public class BargainListActivity extends BaseActivity<ActivityCurrentActivitiesListBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Created in initData; LoadData sends each request and getListLiveData delivers every result,
     * successful or not.
     */
    BargainModel ListModel;
    List<BargainBean> breakGoldenEggBeanList;
    BargainAdapter bargainAdapter;
    int which = 1;
    /**
     * Set from the selected tab's tag on each tab change and sent as value1 on every request,
     * including load-more.
     */
    private String Type = "0";   //0进行中  1未开始  2已结束
    /** The tab status of the rows currently shown, set when a load succeeds. */
    private String shownType = "0";

    @Override
    protected void init() {
        which = getIntent().getIntExtra("BUNDLE_TYPE", 1);
        mDataBinding.setListener(this);
        setTitle("砍价活动");
        mDataBinding.tvBtn.setText("添加砍价活动");
        // initView must run first: the observer registered in initData dereferences
        // bargainAdapter, so the adapter has to exist before any result can arrive.
        initView();
        initData();
    }

    private void initData() {
        ListModel = ViewModelProviders.of(this).get(BargainModel.class);
        // Registers the model's repository with this activity's lifecycle through
        // BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(BargainListActivity.this).setRepository(ListModel.getRepository()));
        ListModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The observer also fires on failure, so only the LoadState stored under
                // "response" tells success from failure.
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Both finishes are called because either gesture may be pending; the boolean
                // marks the outcome as success or failure.
                mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                if (response == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    breakGoldenEggBeanList = (List<BargainBean>) responseBean.getValue("value2");
                    // Updated only here, so after a tab switch whose load fails, clicks still use
                    // the status of the rows still on screen.
                    shownType = Type;
                    // Page number 1 means a fresh first page, so the list jumps back to the top
                    // instead of keeping an old scroll position.
                    if (pageInfo.getPN() == 1)
                        mDataBinding.recycler.scrollToPosition(0);
                    //结束加载
                    if (pageInfo.getTotalNumber() <= breakGoldenEggBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }
                    // Once the total is reached, load-more is switched off above. With a total of
                    // 23, 20 rows keep it on and 23 rows turn it off. A tab switch or a pull
                    // refresh turns it back on.
                    bargainAdapter.replaceData(breakGoldenEggBeanList);
                }
                //判断适配器的数据是否为空，修改图片显示
                if (bargainAdapter.getData().size() == 0) {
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
     * Loads the first page with LoadState.REFRESH for the current Type; used at start-up, on a tab
     * change and on a pull refresh.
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
                // Tags were set as the integers 0, 1 and 2 in initView; Utils.getContent turns the
                // tag into the String form Type holds.
                Type = Utils.getContent(tab.getTag());
                // The previous tab may have reached its total and switched load-more off, so it is
                // turned back on before loading the new tab.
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

        mDataBinding.setOnLoadMore(BargainListActivity.this);
        mDataBinding.setOnRefresh(BargainListActivity.this);
        bargainAdapter = new BargainAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(bargainAdapter);

        bargainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BargainBean bean = (BargainBean) adapter.getData().get(position);
                Intent intent = new Intent(BargainListActivity.this, MainActivity.class);
                // ISCANCEL is true only when the rows shown came from tab tag 2. The row ID fills
                // both ID and ACTIVECONFIGID, and t adds the current time in milliseconds, so each
                // open gives a different URL.
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/#/bargainItem?type=0&ISCANCEL=" + shownType.equals("2") + "&ID=" +
                        bean.getID() + "&ACTIVECONFIGID=" + bean.getID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; this switch handles only tv_btn, and any other
        // id falls through.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_btn:
                Intent intent = new Intent(this, MainActivity.class);
                // Shop, company and user IDs come from the logged-in session held in
                // SYSBeanStore.loginInfo.
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/#/bargainAdd?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&type=3&t=" + System.currentTimeMillis());
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same request as getFirstData, but LoadState.LOADMORE makes the model fetch the next page
        // for the same Type.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("value1", Type);
        ListModel.LoadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enabled so a list that had reached its total can page again after reloading from page
        // 1.
        mDataBinding.smartLayout.setEnableLoadMore(true);
        getFirstData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_current_activities_list;
    }
}
