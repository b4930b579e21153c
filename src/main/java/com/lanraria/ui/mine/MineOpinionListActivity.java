/*
 * Paged list of the user's feedback entries, with pull-to-refresh and load-more. Every load goes
 * through requestList into MineOpinionViewModel. The result arrives in the getListData observer,
 * which stops the progress and refresh indicators and, on success, replaces or extends the adapter
 * data. A refresh runs on start, on pull-down, and when event 295 arrives after a new entry is
 * submitted; load-more sends a non-refresh request.
 */
package com.lanraria.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.mine.MineOpinionFeedbackAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.databinding.ActivityMineOpinionListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.viewModel.mine.MineOpinionViewModel;

import java.util.ArrayList;
import java.util.List;

public class MineOpinionListActivity extends BaseActivity<ActivityMineOpinionListBinding> {

    private MineOpinionViewModel mViewModel;

    private MineOpinionFeedbackAdapter mMineOpinionFeedbackAdatper;

    @Override
    protected void init() {
        setTitle("意见反馈");
        mDataBinding.setListener(this);

        initRecycler();
        // initViewModel has to run before requestList below, because requestList calls
        // mViewModel.loadData.
        initViewModel();

        // The observer hides this progress on any result, success or not.
        showProgress();
        requestList(true);
    }

    private void initRecycler() {
        mMineOpinionFeedbackAdatper = new MineOpinionFeedbackAdapter(this, new ArrayList<>());
        mMineOpinionFeedbackAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(mMineOpinionFeedbackAdatper);

        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList(true);
            }
        });
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MineOpinionViewModel.class);
        mViewModel.getListData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean listBean) {
                hideProgress();
                // Both indicators are finished on every result without checking which one started
                // the request, so failures stop them too.
                mDataBinding.smartLayout.finishRefresh();
                mDataBinding.smartLayout.finishLoadMore();

                LoadState state = (LoadState) listBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) listBean.getValue("value1");
                    List count = listBean.getValues("value2");

                    // This is recomputed on each successful page, so a later refresh that reports
                    // a next page turns load-more back on.
                    mDataBinding.smartLayout.setNoMoreData(!pageInfo.isNextPage());//检测下一页
                    // Page number 1 means a fresh list. For example, a refresh that returns page 1
                    // replaces all rows, while page 3 from load-more is appended after pages 1 and
                    // 2.
                    if (pageInfo.getPN() == 1) {
                        mMineOpinionFeedbackAdatper.setNewData(count);
                    } else {
                        mMineOpinionFeedbackAdatper.addData(count);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ensure:
                RouterUtil.skipActivity(MineOpinionReleaseActivity.class);
                break;
        }
    }

    private void requestList(boolean isRefresh) {
        RequestBean requestBean = new RequestBean();
        // The boolean under the response key is the only thing that differs between refresh and
        // load-more calls; the page number comes back in the PageInfo handled above.
        requestBean.addValue("request", 25123);
        requestBean.addValue("response", isRefresh);
        mViewModel.loadData(requestBean);
    }

    @Override
    public void onEvent(EventBusMessage<Object> msg) {
        super.onEvent(msg);

        // 295 is posted by MineOpinionReleaseActivity after a successful submit, so the list
        // reloads with a refresh request and includes the new entry.
        if(msg.getType() == 295){
            requestList(true);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_opinion_list;
    }
}
