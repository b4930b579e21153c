/*
 * Lists account notices in a pull-to-refresh list with paging and opens the order details of a
 * tapped notice. init wires the adapter and refresh callbacks, and initData attaches one LiveData
 * observer before sending the first request. Refresh and load-more send the same request code and
 * differ only in the LoadState passed under "response". The single observer handles both: it ends
 * whichever gesture is running, replaces the adapter data on success, turns load-more on or off by
 * comparing the list to the total, and swaps in the empty placeholder when there are no items.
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
import com.lanraria.R;
import com.lanraria.adapter.notice.AccontNoticeAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.notice.AccontNoticeBean;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.ui.OrderDetailsActivity;
import com.lanraria.utils.LoadState;
import com.lanraria.viewModel.notice.AccontNoticeModel;

import java.util.List;

/**
 * @describe:账户通知
 */

public class AccontNoticeActivity extends BaseActivity<ActivityCommentListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * View model, adapter and the last list received on success; the list is replaced on each
     * successful response.
     */
    AccontNoticeModel viewModel;
    AccontNoticeAdapter noticeAdapter;
    List<AccontNoticeBean> accontNoticeBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void init() {
        setTitle("账户通知");
        noticeAdapter = new AccontNoticeAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(noticeAdapter);
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);
        initData();

        // Sends the tapped notice's BILLID under "billid", the key OrderDetailsActivity receives.
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AccontNoticeBean accontNoticeBean = (AccontNoticeBean) adapter.getData().get(position);
                Intent intent = new Intent(AccontNoticeActivity.this, OrderDetailsActivity.class);
                intent.putExtra("billid", accontNoticeBean.getBILLID());
                AccontNoticeActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onBack() {
        super.onBack();
        // Reports RESULT_OK to the caller whenever the screen is left by the back action.
        this.setResult(RESULT_OK);
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(AccontNoticeModel.class);
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState response = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Both finish calls run on every response because one observer serves refresh and
                // load-more; the flag tells the layout whether it succeeded.
                mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                if (response == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    accontNoticeBeanList = (List<AccontNoticeBean>) responseBean.getValue("value2");
                    // value2 replaces the whole adapter list and is compared to the total, so it
                    // is used as everything loaded so far. For example, a total of 25 with 20
                    // items keeps load-more on; a total of 20 with 20 items turns it off.
                    if (pageInfo.getTotalNumber() <= accontNoticeBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    noticeAdapter.replaceData(accontNoticeBeanList);
                }
                // Checked after any response, so a failed first load with no earlier data also
                // shows the placeholder.
                if (noticeAdapter.getData().size() == 0) {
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

    /**
     * 获取首页数据
     */
    private void getFristData() {
        RequestBean bean = new RequestBean();
        // Refresh and load-more use the same request code; only the LoadState under "response"
        // tells the view model which one it is.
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
