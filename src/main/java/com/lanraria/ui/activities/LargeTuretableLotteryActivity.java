/*
 * Lists activity rows in three status tabs with pull-to-refresh and paging, and opens web pages to
 * view a chosen row or to add a new one. All setup happens in onCreate; init() is left empty.
 * Every load goes through the view model as a RequestBean holding the current status (Type) and a
 * REFRESH or LOADMORE state. A single LiveData observer handles every result: it ends both refresh
 * animations, replaces the adapter rows on success, limits paging to the reported total and swaps
 * in the empty view when no rows remain. Clicks pass a built URL to MainActivity as the "weburl"
 * extra.
 */
package com.lanraria.ui.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanraria.adapter.activities.LargeTurntableLotteryAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.LargeTurntableLotteryBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.LargeTureTableLotteryModel;

import java.util.List;

public class LargeTuretableLotteryActivity
extends BaseActivity <ActivityCurrentActivitiesListBinding>
implements OnRefreshListener, OnLoadMoreListener {

 LargeTureTableLotteryModel ListModel;
 LargeTurntableLotteryAdapter largeTurntableLotteryAdapter;
 List <LargeTurntableLotteryBean> largeTurntableLotteryBeanList;
 int which = 1;
 /**
  * Status value sent as "value1" on each list request; it begins at "0" and is replaced when a tab
  * is selected, before that tab's reload starts.
  */
 private String Type = "0";
 /** The tab status of the rows currently shown, set when a load succeeds. */
 private String shownType = "0";

 @Override
  protected int setLayoutId() {
  return R.layout.activity_current_activities_list;
 }

 @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Setup runs here after the super call rather than in init(). The extra falls back to 1 when the
  // intent lacks it.
  which = getIntent().getIntExtra("BUNDLE_TYPE", 1);
  mDataBinding.setListener(this);
  setTitle("大转盘抽奖");
  mDataBinding.tvBtn.setText("添加抽奖活动");
  // initView comes first so that the adapter exists before initData registers the observer and
  // fires the first load.
  initView();
  initData();
 }

 @Override
  protected void init() {

 }

 private void initData() {
  ListModel = ViewModelProviders.of(this).get(LargeTureTableLotteryModel.class);
  getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(ListModel.getRepository()));
  ListModel.getListLiveData().observe(this, new Observer <ResponseBean>() {
   @Override
    public void onChanged(@Nullable ResponseBean responseBean) {
    // Only LOADSUCCESS changes the rows; any other state ends the animations and keeps the current
    // rows.
    LoadState response = (LoadState) responseBean.getValue("response");
    hideProgress();
    // Both the refresh and the load-more indicator are finished on every result, because the
    // observer cannot tell which request produced it.
    mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
    mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
    if (response == LoadState.LOADSUCCESS) {
     PageInfo value1 = (PageInfo) responseBean.getValue("value1");
     largeTurntableLotteryBeanList = (List <LargeTurntableLotteryBean> ) responseBean.getValue("value2");
     // Copied only on success, so shownType always describes the rows on screen even while a newly
     // chosen tab is still loading.
     shownType = Type;
     // A result for page 1 returns the list to its top.
     if (value1.getPN() == 1) mDataBinding.recycler.scrollToPosition(0);
     // Paging is switched off when the reported total is no more than the rows delivered, e.g.
     // total 12 with 12 rows disables it, while total 30 with 20 rows keeps it.
     if (value1.getTotalNumber() <= largeTurntableLotteryBeanList.size()) mDataBinding.smartLayout.setEnableLoadMore(false);
     // The delivered list replaces the adapter's contents as a whole.
     largeTurntableLotteryAdapter.replaceData(largeTurntableLotteryBeanList);
    }
    // Evaluated after failures as well, so a failed load keeps the list visible when rows already
    // exist and shows the empty view when none do.
    if (largeTurntableLotteryAdapter.getData().size() == 0) {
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
  * Sends a REFRESH request for the current Type; the first load, tab switches and pull-to-refresh
  * all use it.
  */
 public void getFirstData() {
  RequestBean requestBean = new RequestBean();
  requestBean.addValue("request", 25123);
  requestBean.addValue("response", LoadState.REFRESH);
  requestBean.addValue("value1", Type);
  ListModel.LoadData(requestBean);
 }

 private void initView() {
  // each tab's tag is the activity status sent with the list request
  mDataBinding.tabLayout
   .addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("进行中"))
    .setTag(0));
  mDataBinding.tabLayout
   .addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("未开始"))
    .setTag(1));
  mDataBinding.tabLayout
   .addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("已结束"))
    .setTag(2));
  mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
   @Override
    public void onTabSelected(XTabLayout.Tab tab) {
    // The tab's tag (0, 1 or 2) is turned into the status string that the next request sends.
    Type = Utils.getContent(tab.getTag());
    // Paging may have been switched off by the previous tab's total, so it is enabled again before
    // the reload.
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
  largeTurntableLotteryAdapter = new LargeTurntableLotteryAdapter();
  mDataBinding.setManager(new LinearLayoutManager(this));
  // The adapter is attached to the recycler view directly, while the layout manager is set through
  // the binding.
  mDataBinding.recycler.setAdapter(largeTurntableLotteryAdapter);
  largeTurntableLotteryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
   @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    LargeTurntableLotteryBean item = (LargeTurntableLotteryBean) adapter.getData().get(position);
    // ISCANCEL is true only when the shown rows were loaded for status "2". The row's ID is sent
    // as both ID and ACTIVECONFIGID, and the current time in milliseconds keeps each URL unique.
    String url = "https://www.shop.example/wechat/smallShop/" + "#/bigWheelItem" + "?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&ISCANCEL=" + shownType.equals("2") + "&ID=" + item.getID() + "&ACTIVECONFIGID=" + item.getID() + "&type=" + 0 + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&t=" + System.currentTimeMillis();
    Intent intent = new Intent(LargeTuretableLotteryActivity.this, MainActivity.class);
    intent.putExtra("weburl", url);
    startActivity(intent);
   }
  });
 }

 @Override
  public void onClick(View v) {
  super.onClick(v);
  // After the base class handles the click, only the add button opens a page here: the add page,
  // with type 3.
  if (v.getId() == R.id.tv_btn) {
   String url = "https://www.shop.example/wechat/smallShop/" + "#/bigWheelAdd" + "?ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&UserID=" + SYSBeanStore.loginInfo.getUserID() + "&type=" + 3 + "&t=" + System.currentTimeMillis();
   Intent intent = new Intent(LargeTuretableLotteryActivity.this, MainActivity.class);
   intent.putExtra("weburl", url);
   startActivity(intent);
  }
 }

 @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
  // The load-more request repeats the current status with the LOADMORE state and carries no page
  // number, so the model decides which page comes next.
  RequestBean requestBean = new RequestBean();
  requestBean.addValue("request", 25123);
  requestBean.addValue("response", LoadState.LOADMORE);
  requestBean.addValue("value1", Type);
  ListModel.LoadData(requestBean);
 }

 @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
  // Re-enable paging before reloading, as a tab change does, since the reload starts again from
  // the first page.
  mDataBinding.smartLayout.setEnableLoadMore(true);
  getFirstData();
 }
}
