/*
 * Lists CaseDetailBean items for the type ID given to newInstance, with pull-to-refresh and
 * load-more driven by a SmartRefresh layout. init reads the ID from the arguments, wires the
 * adapter and gesture listeners, subscribes to CaseModel.getCaseListLiveData and then sends the
 * first refresh request. Every request carries code 33189, a REFRESH or LOADMORE state, the type
 * ID and an empty keyword. Each successful result closes both indicators, sets whether load-more
 * stays on from the page total, and replaces the adapter's items; tapping an item opens
 * MainActivity on that case's detail URL.
 */
package com.lanraria.ui.academy;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanraria.Base.BaseBindingFragment;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.FragmentAcademyCaseBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.CaseModel;

import java.util.List;

public class AcademyCaseFragment extends BaseBindingFragment<FragmentAcademyCaseBinding> {

    /**
     * Holds "-1" until init overwrites it from the arguments; "-1" is also what the search screen
     * sends in the same slot.
     */
    private String typeId = "-1";

    private CaseModel viewModel;
    private CaseAdapter caseAdapter;


    /**
     * The framework recreates fragments through this empty constructor, so the type ID lives in
     * the arguments Bundle rather than in a constructor parameter.
     */
    public AcademyCaseFragment() {}

    public static AcademyCaseFragment newInstance(String typeDataId) {
        Bundle args = new Bundle();
        // This key must match the one init reads back.
        args.putString("TYPE_TYPEID", typeDataId);
        AcademyCaseFragment fragment = new AcademyCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_academy_case;
    }

    @Override
    public void init() {
        // Precondition: the fragment was created by newInstance, which sets the Bundle read here.
        typeId = getArguments().getString("TYPE_TYPEID");
        caseAdapter = new CaseAdapter();
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recycler.setAdapter(caseAdapter);

        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that Utils.isFastClick flags are ignored.
                if (Utils.isFastClick()) return;

                // The adapter's items are CaseDetailBean, as the observer fills it with value2 of
                // each result.
                CaseDetailBean caseDetailBean = (CaseDetailBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // MainActivity receives the detail URL built from the case ID, a which flag of 1
                // and the case detail title.
                intent.putExtra("weburl", WebUrlUtils.getCaseDetailUrl(caseDetailBean.getID()));
                intent.putExtra("which", 1);
                intent.putExtra("title", "案例详情");
                startActivity(intent);
            }
        });
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh share one request builder; only the LoadState slot
                // differs.
                requestCaseListDetail(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCaseListDetail(true);
            }
        });
        // Must come before the first request so viewModel is set when requestCaseListDetail uses
        // it.
        initViewModel();
        requestCaseListDetail(true);
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CaseModel.class);
        // The observer gets the host activity as its context but is added to this fragment's
        // lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(getActivity()).setRepository(viewModel.getRepository()));

        viewModel.getCaseListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both indicators are closed on every delivery, whichever gesture started it, and
                // are marked failed unless the state is LOADSUCCESS.
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    // value1 carries the paging totals and value2 the case list.
                    PageInfo beanList = (PageInfo) responseBean.getValue("value1");
                    List<CaseDetailBean> searchList = (List<CaseDetailBean>) responseBean.getValue("value2");
                    // Load-more is switched off once the list holds every case, e.g. a total of 25
                    // with 25 items received, and switched back on while cases remain.
                    if (beanList.getTotalNumber() <= searchList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // The delivered list replaces the adapter's items rather than being appended
                    // to them.
                    caseAdapter.replaceData(searchList);
                }

            }
        });
    }

    public void requestCaseListDetail(boolean isRefresh) {
        RequestBean requestBean = new RequestBean();
        // Same code as the search screen, but here value1 is this tab's type ID and value2 an
        // empty keyword, where search sends "-1" and the typed keyword.
        requestBean.addValue("request", 33189);
        // REFRESH for pull-down and the first load, LOADMORE for the bottom gesture.
        requestBean.addValue("response", isRefresh ? LoadState.REFRESH : LoadState.LOADMORE);
        requestBean.addValue("value1", typeId);
        requestBean.addValue("value2", "");
        viewModel.LoadData(requestBean);
    }
}
