/*
 * Hosts a refresh-and-load-more screen whose view is inflated once and reused across view
 * recreation, while its setup and both refresh callbacks have empty bodies.
 */
package com.lanraria.ui.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseFragment;
import com.lanraria.R;
import com.lanraria.adapter.IncomeAndExpenditureDetailsAdapter;
import com.lanraria.databinding.LayoutFragmentIncomeandexpendituredetailsBinding;

/**
 * 收支明细
 */
public class IncomeAndExpenditureDetailsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private View layout;
    private LayoutFragmentIncomeandexpendituredetailsBinding dataBinding;
    private IncomeAndExpenditureDetailsAdapter incomeAndExpenditureDetailsAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is rebuilt on every onViewCreated, even when the same cached view comes back
        // from onCreateView.
        dataBinding = DataBindingUtil.bind(view);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only on the first call; later calls detach the cached view from its
        // old parent, because a view that still has a parent cannot be added to a new container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_fragment_incomeandexpendituredetails, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }

        return layout;
    }

    public void initView() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
