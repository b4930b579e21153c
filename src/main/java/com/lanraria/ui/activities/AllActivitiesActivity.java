/*
 * Lists shop activities under three status tabs, loading them through AllActivitiesModel into an
 * AllActivitiesAdapter with pull-to-refresh and load-more. Every request carries the selected
 * tab's status in Type. The single LiveData observer in initData closes both indicators, replaces
 * the adapter data and records shownType. Tapping a row picks a web page by the row's activity
 * type name and opens it in MainActivity through the weburl extra, with the logged-in shop,
 * company and user IDs plus the row's IDs. initView must run before initData, because the first
 * load fires at the end of initData and its result goes to the adapter that initView creates.
 */
package com.lanraria.ui.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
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
import com.lanraria.adapter.activities.AllActivitiesAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.AllActivitiesBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.AllActivitiesModel;

import java.util.List;

public class AllActivitiesActivity extends BaseActivity<ActivityCurrentActivitiesListBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Latest list delivered by the model; the adapter's data is replaced with it on each
     * successful load.
     */
    List<AllActivitiesBean> breakGoldenEggBeanList;
    AllActivitiesAdapter allActivitiesAdapter;
    int which = 1;
    AllActivitiesModel ListModel;
    /**
     * Status of the selected tab as a string, sent as value1 on every first-page and load-more
     * request; it starts as "0" to match the first tab's tag.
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
        which = getIntent().getIntExtra("BUNDLE_TYPE", 1);

        mDataBinding.setListener(this);
        setTitle("所有活动");
        mDataBinding.tvBtn.setVisibility(View.GONE);
        mDataBinding.llBackground.setBackgroundColor(getResources().getColor(R.color.bg_gray_common));
        // initView comes first so the adapter and tab listener exist before initData's first
        // request can deliver a result.
        initView();
        initData();
    }

    private void initData() {
        ListModel = ViewModelProviders.of(this).get(AllActivitiesModel.class);
        // Ties the model's repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(ListModel.getRepository()));
        ListModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Both indicators are finished on every response, whichever one was running, and
                // success is passed as a boolean so a failed load is reported as failed.
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    breakGoldenEggBeanList = (List<AllActivitiesBean>) responseBean.getValue("value2");
                    // Recorded only on success, so while a new tab's load is pending, or after it
                    // fails, row taps still use the status of the rows on screen.
                    shownType = Type;
                    // Load-more stays off once the rows received cover the total count, e.g.
                    // totalNumber 25 with 25 rows; a tab change or a refresh turns it back on.
                    if (pageInfo.getTotalNumber() <= breakGoldenEggBeanList.size())
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    // The whole adapter list is replaced rather than appended, for load-more
                    // results as well as refreshes.
                    allActivitiesAdapter.replaceData(breakGoldenEggBeanList);

                }
            }
        });
        getFirstData();
    }

    public void getFirstData() {
        RequestBean RequestBean = new RequestBean();
        RequestBean.addValue("request", 25123);
        // REFRESH marks this as a first-page request, as opposed to the LOADMORE state sent by
        // onLoadMore; value1 carries the current tab status.
        RequestBean.addValue("response", LoadState.REFRESH);
        RequestBean.addValue("value1", Type);
        ListModel.LoadData(RequestBean);

    }

    private void initView() {
        // Each tab's tag is its status number 0, 1 or 2, which becomes Type when that tab is
        // selected.
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("进行中")).setTag(0));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("未开始")).setTag(1));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("已结束")).setTag(2));
        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag is turned into a string with Utils.getContent, load-more is re-enabled
                // for the new tab, and the adapter learns the status before that tab's first page
                // is requested.
                Type = Utils.getContent(tab.getTag());
                mDataBinding.smartLayout.setEnableLoadMore(true);
                allActivitiesAdapter.setType(Type);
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
        allActivitiesAdapter = new AllActivitiesAdapter();
        allActivitiesAdapter.setType(Type);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(allActivitiesAdapter);

        allActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, so the position matches what was
                // tapped.
                AllActivitiesBean allActivitiesBean = (AllActivitiesBean) adapter.getData().get(position);
                Intent intent = new Intent(AllActivitiesActivity.this, MainActivity.class);
                // True only when the rows on screen were loaded for status "2"; it is sent in
                // every page URL below.
                boolean ISCANCEL = shownType.equals("2");
                // Taps that Utils.isFastClick flags are dropped before any page is opened.
                if (Utils.isFastClick()) {
                    return;
                } else {
                    // The page is chosen by exact match on the activity type name; a name not
                    // listed below opens nothing.
                    String ds = allActivitiesBean.getACTIVETYPENAME();
                    if (ds.equals("砍价活动")) {
                        // Each URL carries the row's ID and ACTIVECONFIGID, the login's ShopID,
                        // CompanyID and UserID, and the current time in t, which makes every
                        // opened URL distinct.
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/bargainItem?type=0&ISCANCEL=" + ISCANCEL + "&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());

                        startActivity(intent);

                    } else if (ds.equals("发优惠券")) {
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/couponsItem?type=0&ISCANCEL=" + ISCANCEL + "&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    } else if (ds.equals("一键发圈")) {
                        // This type sends no row IDs; instead it adds the user's image URL and
                        // name, URI-encoded so that spaces or reserved characters do not break the
                        // query.
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/oneKeyCircle?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&ImageUrl=" + Uri.encode(SYSBeanStore.loginInfo.getImageUrl()) + "&UserName=" + Uri.encode(SYSBeanStore.loginInfo.getUserName()) + "&ISCANCEL=" + ISCANCEL + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    } else if (ds.equals("拼团活动")) {
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/groupItem?ISCANCEL=" + ISCANCEL + "&type=0&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    } else if (ds.equals("秒杀活动")) {
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/seckillItem?ISCANCEL=" + ISCANCEL + "&type=0&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    } else if (ds.equals("推荐有礼")) {
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/recommendGiftItem?ISCANCEL=" + ISCANCEL + "&type=0&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    } else if (ds.equals("砸金蛋抽奖")) {
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/goldEggsItem?ISCANCEL=" + ISCANCEL + "&type=0&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    } else if (ds.equals("大转盘抽奖")) {
                        // This page is the only one in the list opened with type=2 instead of
                        // type=0.
                        intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/bigWheelItem?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&ISCANCEL=" + ISCANCEL + "&ID=" + allActivitiesBean.getID() + "&ACTIVECONFIGID=" + allActivitiesBean.getACTIVECONFIGID() + "&type=2&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis());
                        startActivity(intent);

                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_btn) {
            Intent intent = new Intent(this, MainActivity.class);
            // Opens the creation page with type=3 and the login's IDs; init hides this button when
            // the screen opens.
            intent.putExtra("weburl", "http://www.shop-portal.example/wechat/smallShop/#/bargainAdd?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&type=3&t=" + System.currentTimeMillis());
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean RequestBean = new RequestBean();
        RequestBean.addValue("request", 25123);
        // Same request as getFirstData but marked LOADMORE, still for the current Type.
        RequestBean.addValue("response", LoadState.LOADMORE);
        RequestBean.addValue("value1", Type);
        ListModel.LoadData(RequestBean);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled here because an earlier load may have switched it off after
        // reaching the total.
        mDataBinding.smartLayout.setEnableLoadMore(true);
        getFirstData();
    }
}
