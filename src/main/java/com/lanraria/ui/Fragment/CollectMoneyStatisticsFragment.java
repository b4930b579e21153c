/*
 * Shows a pull-to-refresh list of collect-money records under a summary header, with the data
 * coming from the list LiveData of CollectMoneyModel. Refresh and load-more each build a
 * RequestBean holding a LoadState, a request code and cCount, then pass it to the view model. The
 * observer stops the refresh and load indicators, binds the SumObj summary, turns load-more on or
 * off from PageInfo, and replaces the adapter data. Tapping a row opens OrderDetailsActivity for
 * that row's bill id, and dateChanged repeats the refresh once isCreate is set.
 */
package com.lanraria.ui.Fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.MyFragment;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.adapter.CollectMoneyStatisticsAdapter;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Profit.CollectMoneyBean;
import com.lanraria.bean.Profit.SumObj;
import com.lanraria.databinding.LayoutFragmentCollectMoenyStatisticsBinding;
import com.lanraria.ui.CollectMoneyStatisticsActivity;
import com.lanraria.ui.OrderDetailsActivity;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.recycle.MyLinearItemDecoration;
import com.lanraria.viewModel.CollectMoneyModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class CollectMoneyStatisticsFragment extends MyFragment implements OnRefreshListener, OnLoadMoreListener {


    private View layout;

    private LayoutFragmentCollectMoenyStatisticsBinding dataBinding;

    private CollectMoneyStatisticsAdapter collectMoneyStatisticsAdapter;

    private List<CollectMoneyBean> collectMoneyBeanList = new ArrayList<>();

    private CollectMoneyModel viewModel;

    private CollectMoneyStatisticsActivity mContext;

    /**
     * Packs pageNo and the CzCount into the arguments under the keys "pageNo" and
     * "BUNDLE_CZCOUNT", so whatever reads them back must use the same keys.
     */
    public static CollectMoneyStatisticsFragment newInstance(int pageNo, CzCount cCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageNo", pageNo);
        bundle.putSerializable("BUNDLE_CZCOUNT",cCount);
        CollectMoneyStatisticsFragment collectMoneyStatisticsFragment = new CollectMoneyStatisticsFragment();
        collectMoneyStatisticsFragment.setArguments(bundle);
        return collectMoneyStatisticsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and kept in layout. The cast requires the host to be a
        // CollectMoneyStatisticsActivity, or a ClassCastException is thrown.
        if (layout == null) {
            mContext = (CollectMoneyStatisticsActivity) getActivity();
            layout = mContext.getLayoutInflater().inflate(R.layout.layout_fragment_collect_moeny_statistics, null);
        } else {
            // When the cached view is reused it must first be detached from its old parent,
            // because a View can have only one parent and attaching it again would throw
            // IllegalStateException.
            ViewGroup group = (ViewGroup) layout.getParent();
            if (group != null) {
                group.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView, because initView writes straight into
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        initView();
        super.onViewCreated(view, savedInstanceState);
    }


    public void initView() {
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        collectMoneyStatisticsAdapter = new CollectMoneyStatisticsAdapter();
        dataBinding.setManager(new LinearLayoutManager(mContext));
        dataBinding.setAdapter(collectMoneyStatisticsAdapter);
        // Draws a vertical divider with a 63dp value converted to pixels for the device density.
        dataBinding.setItemDecoration(new MyLinearItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL, R.drawable.divder_hint, DensityUtil.dip2px(63), 0));
        collectMoneyStatisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                // Reads the bean from the adapter's own data, so the bill id matches whatever the
                // last replaceData call installed.
                intent.putExtra("billid",((CollectMoneyBean)adapter.getData().get(position)).getBILLID());
                startActivity(intent);
            }
        });
        // The view model is created only once per fragment instance, so when the cached view is
        // created again the lifecycle observer is not added a second time.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(CollectMoneyModel.class);
            getLifecycle().addObserver(new BaseLifecycleObserver(mContext).setRepository(viewModel.getRepository()));
        }
        // initView runs each time the view is created, so the old observer is cleared first;
        // otherwise every new observer would stack up and handle each result again.
        viewModel.getListLiveData().removeObservers(this);


        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState state = responseBean.getValue("response");
                // Both indicators are finished for every state, so the spinner stops on failure
                // too, with the success flag passed along.
                dataBinding.smartLayout.finishRefresh(state == LoadState.LOADSUCCESS);
                dataBinding.smartLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
                if (state == LoadState.LOADSUCCESS) {
                    SumObj sumObj = responseBean.getValue("value1");
                    PageInfo pageInfo = responseBean.getValue("value2");
                    collectMoneyBeanList = responseBean.getValue("value3");
                    // If the total is 45 and 45 rows are held, load-more is turned off; with a
                    // total of 45 and 20 rows it stays on.
                    if (pageInfo.getTotalNumber() <= collectMoneyBeanList.size()) {
                        dataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    dataBinding.setBean(sumObj);
                    // Applies the new summary binding at once rather than on the next frame.
                    dataBinding.executePendingBindings();

                    collectMoneyStatisticsAdapter.replaceData(collectMoneyBeanList);
                }
            }
        });
    }

    @Override
    public void getFristData() {
        // The day/month range is reset on every page except pageNo 5.
        if(pageNo != 5) {
            initDayMonthRange();
        }
        RequestBean requestBean = new RequestBean();
        // LoadState.REFRESH is stored under "response", the same key the observer later reads back
        // as the result state.
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", cCount);
        viewModel.LoadData(requestBean);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if(pageNo != 5) {
            initDayMonthRange();
        }
        RequestBean requestBean = new RequestBean();
        // Same request as getFristData, except that the mode is LOADMORE.
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", cCount);
        viewModel.LoadData(requestBean);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is never used here, which is why dateChanged can pass null.
        getFristData();
    }

    @Override
    public void dateChanged(CzCount cCount) {
        super.dateChanged(cCount);
        // super.dateChanged runs first, and the reload happens only while isCreate is true.
        if(isCreate)
            onRefresh(null);
    }


}
