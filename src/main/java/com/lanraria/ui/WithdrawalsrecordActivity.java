/*
 * Lists withdrawal records with pull-to-refresh and load-more, and opens the detail screen when a
 * record is tapped. init builds the adapter, subscribes to the WXWithdrawModel LiveData and then
 * triggers the first refresh. Refresh and load-more both send request code 33192 and differ only
 * in the LoadState they carry. One observer handles every result: it stops both indicators and, on
 * success, replaces the adapter's data and turns load-more on or off by comparing the total count
 * with the list size. initViewModel must run before onRefresh, because onRefresh uses the model.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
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
import com.lanraria.adapter.WithdrawalsrecordAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.databinding.ActivityWithdrawalsRecordBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.viewModel.WXWithdrawModel;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsrecordActivity extends BaseActivity<ActivityWithdrawalsRecordBinding> implements OnLoadMoreListener, OnRefreshListener {

    private WithdrawalsrecordAdapter adapter;

    private WXWithdrawModel wxWithdrawModel;

    private List<WithdrawBean> withdrawBeanList = new ArrayList<>();

    @Override
    protected void init() {
        initView();
        setTitle("提现记录");
    }

    public void initView() {
        initAdapter();
        initViewModel();
        // The listener argument is never read in onRefresh, so null can start the first load
        // without a RefreshLayout.
        onRefresh(null);
    }

    public void initAdapter() {
        adapter = new WithdrawalsrecordAdapter();
        mDataBinding.setAdapter(adapter);
        mDataBinding.setManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the adapter's current data at the tapped position and
                // sent as a serializable extra under the key the detail screen reads.
                final WithdrawBean bean = (WithdrawBean) adapter.getData().get(position);
                Intent intent = new Intent(WithdrawalsrecordActivity.this, WithdrawalDetailsActivity.class);
                intent.putExtra("WithdrawBean", bean);
                startActivity(intent);
            }
        });

    }

    public void initViewModel() {
        wxWithdrawModel = ViewModelProviders.of(this).get(WXWithdrawModel.class);
        wxWithdrawModel.getWithdrawLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The "response" entry carries the LoadState, which says whether the load
                // succeeded.
                LoadState response = (LoadState) responseBean.getValue("response");
                // Both indicators are stopped because this observer serves refresh and load-more
                // alike and does not check which one was requested.
                mDataBinding.smartLayout.finishRefresh();
                mDataBinding.smartLayout.finishLoadMore();
                if (response==LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    withdrawBeanList = (List<WithdrawBean>) responseBean.getValue("value2");
                    // Load-more stays on only while the server total exceeds what is held: for
                    // example, total 25 with 20 records enables it, and total 20 with 20 records
                    // disables it.
                    if (pageInfo.getTotalNumber() <= withdrawBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // The returned list replaces the adapter contents instead of being appended,
                    // and the field is reassigned rather than added to.
                    adapter.replaceData(withdrawBeanList);
                }
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each call builds a new request; the LoadState entry lets the model tell a load-more from
        // a refresh.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33192);
        requestBean.addValue("response", LoadState.LOADMORE);
        wxWithdrawModel.LoadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33192);
        requestBean.addValue("response", LoadState.REFRESH);
        wxWithdrawModel.LoadData(requestBean);
    }
}
