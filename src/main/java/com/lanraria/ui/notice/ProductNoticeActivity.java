/*
 * Shows the product notices as a paged list with pull-to-refresh and load-more. init wires a
 * linear layout manager, the adapter and this activity as both refresh listeners into the binding,
 * then initData gets the view model, observes its list LiveData and asks for the first page. Each
 * request carries the same "request" value and either REFRESH or LOADMORE under "response". The
 * observer reads the resulting LoadState, ends both refresh animations, replaces the adapter data
 * on success and switches between the list and the empty view.
 */
package com.lanraria.ui.notice;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.notice.ProductNoticeListAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.notice.ProductNoticeBean;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.viewModel.notice.ProductNoticeModel;

import java.util.List;

public class ProductNoticeActivity extends BaseActivity<ActivityCommentListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initData, so it is null until init has run.
     */
    ProductNoticeModel viewModel;
    ProductNoticeListAdapter listAdapter;
    /**
     * Holds the list from the latest successful response, which replaces the adapter content as a
     * whole.
     */
    List<ProductNoticeBean> productNoticeBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void init() {
        setTitle("产品动态");
        listAdapter = new ProductNoticeListAdapter();
        // The layout reads these bound values through the binding adapters, which set the
        // recycler's manager and adapter and the refresh layout's listeners.
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(listAdapter);
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);
        // Must come after the adapter is created, because the observer and its first response use
        // listAdapter.
        initData();
    }

    @Override
    public void onBack() {
        super.onBack();
        // The result is set after the base class handles the back action.
        setResult(RESULT_OK);
    }

    private void initData() {
        // The view model is scoped to this activity, so the observer below is tied to the
        // activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(ProductNoticeModel.class);
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The LoadState under "response" decides every step below, and the response itself
                // is treated as non-null.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Both finish calls run on every response, whichever kind of load was started, and
                // pass whether it succeeded.
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    productNoticeBeanList = (List<ProductNoticeBean>) responseBean.getValue("value2");
                    // Load-more is switched off once the list holds at least the total count, for
                    // example total 30 with 30 items, and switched back on while fewer items are
                    // held than the total.
                    if (pageInfo.getTotalNumber() <= productNoticeBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    listAdapter.replaceData(productNoticeBeanList);
                }
                // This check runs on failures too, so a failed load keeps showing whatever the
                // adapter already holds.
                if (listAdapter.getData().size() == 0) {
                    mDataBinding.recycler.setVisibility(View.GONE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.recycler.setVisibility(View.VISIBLE);
                    mDataBinding.llNoMyActivityTemplate.setVisibility(View.GONE);
                }
            }
        });
        getFristData();

    }

    private void getFristData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        // REFRESH marks this as a first-page load for the view model.
        requestBean.addValue("response", LoadState.REFRESH);
        viewModel.LoadData(requestBean);
    }

    private void LoadMoreData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        // LOADMORE asks the view model for the next page, with the same "request" value as a
        // refresh.
        requestBean.addValue("response", LoadState.LOADMORE);
        viewModel.LoadData(requestBean);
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
