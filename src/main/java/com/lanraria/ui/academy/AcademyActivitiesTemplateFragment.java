/*
 * Loads the activity templates of one type into a two-column grid with pull-to-refresh and paging.
 * init takes the type ID from the arguments, prepares the grid and listeners, registers the
 * observer on gethdmblistLiveData, and then asks for the first page. getHdListBean is the one
 * request path, tagging each request as REFRESH or LOADMORE. The observer ends the refresh
 * animations, sets whether more pages can load, and replaces the adapter's items. An item tap
 * starts MainActivity with a web address and extras built from that item and the stored login
 * info.
 */
package com.lanraria.ui.academy;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.lanraria.adapter.HdtemplateAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.FragmentAcademyActivitiesTemplateBinding;
import com.lanraria.utils.DensityUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.HdModel;
import com.lanraria.wight.CommonNoDataView;
import com.lanraria.wight.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class AcademyActivitiesTemplateFragment extends BaseBindingFragment<FragmentAcademyActivitiesTemplateBinding> {
    /**
     * Set in init from the arguments bundle and sent as "value" in every request.
     */
    private String typeId;
    HdtemplateAdapter hdtemplateAdapter;
    HdModel viewModel;

    /**
     * Keeping the ID in the arguments lets init read it back even when the fragment is recreated.
     */
    public static AcademyActivitiesTemplateFragment newInstance(String typeId) {
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_TYPEID", typeId);
        AcademyActivitiesTemplateFragment fragment = new AcademyActivitiesTemplateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        typeId = getArguments().getString("TYPE_TYPEID");
        // The adapter is created before the observer exists, and the observer before the first
        // request, so the first response always has a target.
        initRecycler();
        initViewModel();
        getHdListBean(true);
    }


    private void initRecycler() {
        hdtemplateAdapter = new HdtemplateAdapter(getActivity());
        // A vertical grid of two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        HashMap<String, Integer> map2 = new HashMap<>();
        // All four gaps are 10dp, converted to pixels for the device.
        map2.put("top_space", DensityUtil.dip2px(getActivity(), 10));
        map2.put("bottom_space", DensityUtil.dip2px(getActivity(), 10));
        map2.put("left_space", DensityUtil.dip2px(getActivity(), 10));
        map2.put("right_space", DensityUtil.dip2px(getActivity(), 10));
        // The count of 2 passed to the decoration matches the grid's column count.
        mDataBinding.recycler.addItemDecoration(new SpacesItemDecoration(2, map2, false));
        mDataBinding.recycler.setLayoutManager(gridLayoutManager);
        mDataBinding.recycler.setAdapter(hdtemplateAdapter);
        hdtemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without action when Utils.isFastClick() reports true.
                if (Utils.isFastClick()) return;
                HdmbListBean bean = (HdmbListBean) adapter.getData().get(position);

                Intent intent = new Intent(getContext(), MainActivity.class);
                // The address combines the item's ID with the shop and company IDs from
                // SYSBeanStore.loginInfo, which must already be filled in.
                intent.putExtra("weburl", "http://www.shop-host.example/wechat/smallShop/Public/src/activity.html" + "?id=" + bean.getID() + "&shopid=" + SYSBeanStore.loginInfo.getShopID() + "&companyid=" + SYSBeanStore.loginInfo.getCompanyID());
                // Along with the address, MainActivity gets which=2, a type value from
                // WebUrlUtils.getTypeIn, the item title passed through Utils.getContent, and the
                // bean.
                intent.putExtra("which", 2);
                intent.putExtra("BUNDLE_TYPE_IN", WebUrlUtils.getTypeIn(bean));
                intent.putExtra("title", Utils.getContent(bean.getTITLENAME()));
                intent.putExtra("bean",bean);
                getContext().startActivity(intent);
            }
        });
        // Refresh requests with true and load-more with false; both share getHdListBean.
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getHdListBean(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getHdListBean(true);
            }
        });
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HdModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getActivity()).setRepository(viewModel.getRepository()));
        viewModel.gethdmblistLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Runs for every response, success or failure.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Both finish calls run regardless of which gesture started the load, each
                // reporting success or failure.
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value");
                    List<HdmbListBean> list = (List<HdmbListBean>) responseBean.getValue("value2");
                    // Load-more is allowed only while PageInfo says a next page exists.
                    mDataBinding.smartLayout.setEnableLoadMore(pageInfo.isNextPage());
                    // The adapter's items are replaced by the returned list rather than appended
                    // to.
                    hdtemplateAdapter.replaceData(list);
                    hdtemplateAdapter.notifyDataSetChanged();
                    // An empty result installs the no-data view.
                    if (hdtemplateAdapter.getData().size() == 0) {
                        hdtemplateAdapter.setEmptyView(new CommonNoDataView(getActivity(), 3));
                    }
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_academy_activities_template;
    }

    private void getHdListBean(boolean isRefresh) {
        RequestBean requestBean = new RequestBean();
        // Marks the request as a refresh or a next-page load for the model.
        requestBean.addValue("response", isRefresh ? LoadState.REFRESH : LoadState.LOADMORE);
        requestBean.addValue("request", 33191);
        requestBean.addValue("value", typeId);
        // These keys carry the same fixed values on every call; only the type ID changes.
        requestBean.addValue("value1", "-1");
        requestBean.addValue("value2", "");
        requestBean.addValue("value3", "");
        viewModel.LoadData(requestBean);
    }

}
