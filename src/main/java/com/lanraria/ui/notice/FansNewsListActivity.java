/*
 * Lists fan activity in a pull-to-refresh list with paging, and opens a web page for a tapped fan
 * inside MainActivity. initData registers one LiveData observer for every response, sets the item
 * click handler and sends the first request. Refresh and load-more send the same request code with
 * LoadState REFRESH or LOADMORE, and the observer ends the gesture and refreshes the list. On
 * success the whole adapter list is replaced with value2, and load-more stays enabled only while
 * that list is shorter than the page total. The empty placeholder replaces the list whenever the
 * adapter has no items.
 */
package com.lanraria.ui.notice;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.notice.FansNewsListAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.fans.FansNewsBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.notice.FansNewsNoticeModel;

import java.util.List;

/**
 * @describe:粉丝动态列表
 */

public class FansNewsListActivity extends BaseActivity<ActivityCommentListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * View model, adapter (given this activity as context) and the last list delivered on success.
     */
    FansNewsNoticeModel viewModel;
    FansNewsListAdapter newsListAdapter;
    List<FansNewsBean> fansNewsBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void init() {
        setTitle("粉丝动态");
        mDataBinding.setListener(this);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);
        newsListAdapter = new FansNewsListAdapter(this);
        mDataBinding.setAdapter(newsListAdapter);
        initData();
    }

    @Override
    public void onBack() {
        super.onBack();
        // Hands RESULT_OK back to the caller when the back action leaves this screen.
        this.setResult(RESULT_OK);
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(FansNewsNoticeModel.class);
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Ends whichever gesture started the request; a failure tells the layout it did
                // not succeed and leaves the adapter data unchanged.
                mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                if (response == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    fansNewsBeanList = (List<FansNewsBean>) responseBean.getValue("value2");
                    // Example: a total of 30 with 10 items keeps load-more enabled; once the list
                    // reaches 30, no further pages are requested.
                    if (pageInfo.getTotalNumber() <= fansNewsBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    newsListAdapter.replaceData(fansNewsBeanList);
                }
                // Runs after failures as well, so an empty adapter always shows the placeholder
                // instead of the list.
                if (newsListAdapter.getData().size() == 0) {
                    mDataBinding.recycler.setVisibility(View.GONE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.recycler.setVisibility(View.VISIBLE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.GONE);
                }
            }
        });
        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped so one tap does not open the page twice.
                if (Utils.isFastClick()) {
                    return;
                }
                FansNewsBean activityFansNearBean = (FansNewsBean) adapter.getData().get(position);
                Intent intent = new Intent(FansNewsListActivity.this, MainActivity.class);
                // The URL carries shop and company from loginInfo, the fan's VIP ID, and the
                // current time as t, so each open builds a different URL; getContent wraps only
                // the part up to CompanyID.
                intent.putExtra("weburl", Utils.getContent(XUitlsHttp.WEB_FANS_DETAIL_URL + "ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID()) + "&ID=" + activityFansNearBean.getVIPID() + "&t=" + System.currentTimeMillis());
                FansNewsListActivity.this.startActivity(intent);

            }
        });
        getFristData();
    }

    /**
     * 获取首页数据
     */
    private void getFristData() {
        RequestBean bean = new RequestBean();
        // Same request code as load-more; REFRESH under "response" marks this as the first page.
        bean.addValue("request", 25123);
        bean.addValue("response", LoadState.REFRESH);
        viewModel.LoadData(bean);
    }

    /**
     * 加载更多数据
     */
    private void LoadMoreData() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        // LOADMORE tells the view model to fetch the next page; the observer then receives the
        // combined list.
        bean.addValue("response", LoadState.LOADMORE);
        viewModel.LoadData(bean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getFristData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        LoadMoreData();
    }
}
