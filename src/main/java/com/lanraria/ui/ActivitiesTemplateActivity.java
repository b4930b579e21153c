/*
 * Shows a paged, two-column grid of activity templates that can be filtered by template type, and
 * opens the chosen template in MainActivity. The view model HdModel is created in initRecycle and
 * serves two LiveData streams. One carries the template list and drives the grid and the
 * empty-state view. The other carries the type list, which builds the tab strip and the
 * four-column type panel. The tabs, the type panel, pull-to-refresh and load-more all funnel into
 * getHdListBean or an equivalent LOADMORE request, using the shared typeId field as the current
 * filter.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.lanraria.adapter.HdTypeAdapter;
import com.lanraria.adapter.HdtemplateAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityActivitiesTemplateListBinding;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.DensityUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.HdModel;
import com.lanraria.wight.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitiesTemplateActivity extends BaseActivity<ActivityActivitiesTemplateListBinding> implements OnRefreshListener, OnLoadMoreListener {
    HdModel viewModel;
    HdtemplateAdapter hdtemplateAdapter;
    HdTypeAdapter hdTypeAdapter;
    /**
     * Current type filter sent as "value" in every list request; "-1" is what the first request
     * carries before the type list has arrived.
     */
    String typeId = "-1";
    /**
     * Tracks whether the type panel is open; iv_more toggles it, and choosing a type from the tabs
     * or the panel closes it.
     */
    boolean isShow = false;
    /**
     * IsStop, ActiveTypeId and Filter go out as value1 to value3 of each list request and keep
     * these initial values everywhere in this class.
     */
    int IsStop = -1;
    String ActiveTypeId = "";
    String Filter = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_activities_template_list;
    }

    @Override
    protected void init() {
        setTitle("活动模板");
        mDataBinding.setListener(this);
        // initRecycle must run first because it creates viewModel, which initData subscribes to
        // immediately.
        initRecycle();
        initData();
    }

    private void initData() {
        viewModel.gethdmblistLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // responseBean is dereferenced without a null check, so the view model is expected
                // to post only non-null beans.
                LoadState response = (LoadState) responseBean.getValue("response");
                // Both calls are made because the same stream answers refresh and load-more
                // requests; each one closes whichever indicator is active and passes whether the
                // load succeeded.
                mDataBinding.smartLayout.finishLoadMore(response == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishRefresh(response == LoadState.LOADSUCCESS);
                if (response == LoadState.LOADSUCCESS) {
                    PageInfo value = (PageInfo) responseBean.getValue("value");
                    List<HdmbListBean> value2 = (List<HdmbListBean>) responseBean.getValue("value2");
                    if (value2 == null) value2 = new ArrayList<>();
                    // Load-more stays enabled only while fewer items are held than the server
                    // total, e.g. total 25 with 20 items keeps it on, and total 20 with 20 items
                    // turns it off.
                    if (value.getTotalNumber() <= value2.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // The adapter's data is replaced rather than appended to, so value2 is treated
                    // as every item loaded so far, which is also what the total comparison above
                    // assumes.
                    hdtemplateAdapter.replaceData(value2);
                    hdtemplateAdapter.notifyDataSetChanged();
                    // When the list is empty, the grid is swapped for the no-template layout, and
                    // the grid returns once items exist.
                    if (hdtemplateAdapter.getData().size() == 0) {
                        mDataBinding.recycler.setVisibility(View.GONE);
                        mDataBinding.llNoMyActivityTemplate.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.recycler.setVisibility(View.VISIBLE);
                        mDataBinding.llNoMyActivityTemplate.setVisibility(View.GONE);
                    }
                }


            }
        });

        viewModel.gethdmbTypeLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState response = (LoadState) responseBean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    List<HdmbTypeBean> value2 = (List<HdmbTypeBean>) responseBean.getValue("value2");
                    if (value2 != null && value2.size() > 0) {
                        // The first type becomes the current filter, and its list is requested
                        // once the tabs exist.
                        typeId = value2.get(0).getID();
                        for (int i = 0; i < value2.size(); i++) {
                            // Each tab's tag holds the type ID, which the tab listener reads back.
                            // Tabs and the type panel are built from the same list in the same
                            // order, so a position means the same type in both.
                            mDataBinding.tabLayout.addTab(
                                    mDataBinding.tabLayout.newTab().setText(Utils.getContent(value2.get(i).getNAME()))
                                            .setTag(value2.get(i).getID()));
                        }
                        // The listener is attached only after the tabs have been added, so
                        // building the tabs does not issue list requests through it.
                        setTabLayoutListener();
                        getHdListBean();
                        hdTypeAdapter.replaceData(value2);
                        hdTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The list is requested straight away with the current typeId, then the type list. When
        // types arrive, the list is requested again for the first type.
        getHdListBean();
        getHdmbType();
    }


    private void initRecycle() {
        viewModel = ViewModelProviders.of(this).get(HdModel.class);
        // Hands the view model's repository to a lifecycle observer bound to this activity.
        getLifecycle().addObserver(
                new BaseLifecycleObserver(this)
                        .setRepository(viewModel.getRepository()));

        hdtemplateAdapter = new HdtemplateAdapter(this);
        // Two-column vertical grid with a 10dp gap on each side of every template card, converted
        // to pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_space", DensityUtil.dip2px(this, 10));
        map.put("bottom_space", DensityUtil.dip2px(this, 10));
        map.put("left_space", DensityUtil.dip2px(this, 10));
        map.put("right_space", DensityUtil.dip2px(this, 10));
        mDataBinding.setItemDecoration(new SpacesItemDecoration(2, map, false));
        mDataBinding.setManager(layoutManager);
        mDataBinding.setAdapter(hdtemplateAdapter);
        hdTypeAdapter = new HdTypeAdapter();
        // The type panel is a separate four-column grid, hidden or shown by iv_more.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mDataBinding.recyclerType.setLayoutManager(layoutManager2);
        mDataBinding.recyclerType.setAdapter(hdTypeAdapter);

        hdtemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps so a double tap does not open MainActivity twice.
                if(Utils.isFastClick())return;
                HdmbListBean hdmbListBean = (HdmbListBean) adapter.getData().get(position);
                Intent intent = new Intent(ActivitiesTemplateActivity.this, MainActivity.class);
                // The shop and company IDs are read from SYSBeanStore.loginInfo, which is reloaded
                // from the database if the static cache is empty.
                if (SYSBeanStore.loginInfo == null) {
                    SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
                }
                // The page URL combines the template ID with the shop and company IDs from the
                // login info loaded just above.
                intent.putExtra("weburl", "http://shop.example/wechat/smallShop/Public/src/activity.html?id="
                        + hdmbListBean.getID() + "&shopid=" + SYSBeanStore.loginInfo.getShopID() + "&companyid=" + SYSBeanStore.loginInfo.getCompanyID());
                intent.putExtra("which", 2);
                // Passes "3" or "0", as worked out by getTypeIn from the template's activity type
                // name.
                intent.putExtra("BUNDLE_TYPE_IN", getTypeIn(hdmbListBean));
                intent.putExtra("title", Utils.getContent(hdmbListBean.getTITLENAME()));
                intent.putExtra("bean", hdmbListBean);
                startActivity(intent);
            }
        });
        hdTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.cb:
                        // Clears every check mark in the panel before the new type takes effect.
                        hdTypeAdapter.setAllNoCheck();
                        // Moves the tab strip to the same position as the tapped type. This lines
                        // up because both were built from the same list.
                        mDataBinding.tabLayout.setScrollPosition(position, 0f, true);
                        mDataBinding.recyclerType.setVisibility(View.GONE);
                        isShow = false;
                        HdmbTypeBean hdmbTypeBean = (HdmbTypeBean) adapter.getData().get(position);
                        // Sets typeId directly and requests the list here instead of relying on
                        // the tab listener.
                        typeId = hdmbTypeBean.getID();
                        getHdListBean();
                        break;
                }
            }
        });

    }


    public void setTabLayoutListener() {
        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab tag, set to the type ID when the tab was built, becomes the new filter.
                typeId = Utils.getContent(tab.getTag());
                // Closes the type panel if it is open, so choosing a tab also dismisses it.
                if (mDataBinding.recyclerType.getVisibility() == View.VISIBLE) {
                    isShow = false;
                    mDataBinding.recyclerType.setVisibility(View.GONE);
                }
                getHdListBean();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // typeId can differ from the selected tab after a pick in the type panel. For
                // example, tab A is selected, type B is picked in the panel, and tapping A again
                // reselects A. Its tag no longer matches, so A's list is loaded.
                if (!Utils.getContent(tab.getTag()).equals(typeId)) {
                    onTabSelected(tab);
                }
            }
        });
    }

    private void getHdListBean() {
        RequestBean requestBean = new RequestBean();
        // REFRESH marks this as a first-page load. onLoadMore sends the same fields with LOADMORE
        // instead.
        requestBean.addValue("response", LoadState.REFRESH);
        // 33191 selects the template-list query in the view model, and 33190 in getHdmbType
        // selects the type query.
        requestBean.addValue("request", 33191);
        requestBean.addValue("value", typeId);
        requestBean.addValue("value1", IsStop + "");
        requestBean.addValue("value2", ActiveTypeId);
        requestBean.addValue("value3", Filter);
        viewModel.LoadData(requestBean);

    }

    private void getHdmbType() {
        RequestBean requestBeanType = new RequestBean();
        requestBeanType.addValue("request", 33190);
        viewModel.LoadData(requestBeanType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_more:
                // Toggles the type panel and keeps isShow in step with its visibility.
                if (isShow) {
                    isShow = false;
                    mDataBinding.recyclerType.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    mDataBinding.recyclerType.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Restores the static login cache from the database if it is empty before its VIP ID is
        // read.
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        // Requests another page only when the login info has no VIP ID. Otherwise the footer is
        // closed at once so it does not keep spinning.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("response", LoadState.LOADMORE);
            requestBean.addValue("request", 33191);
            requestBean.addValue("value", typeId);
            requestBean.addValue("value1", IsStop + "");
            requestBean.addValue("value2", ActiveTypeId);
            requestBean.addValue("value3", Filter);
            viewModel.LoadData(requestBean);
        } else {
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        // Same VIP-ID check as onLoadMore. With a VIP ID set, the header just closes without
        // reloading.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            getHdListBean();
        } else {
            refreshLayout.finishRefresh();
        }

    }

    private String getTypeIn(HdmbListBean bean){
        // Yields "3" only for the two names whose cases assign 3. Every other listed name, and any
        // unlisted name, yields "0".
        int type_in = 0;
        switch (Utils.getContent(bean.getACTIVETYPENAME())){
            case "推荐有礼":
                break;
            case "砍价活动":
                break;
            case "拼团活动":
                break;
            case "秒杀活动":
                break;
            case "砸金蛋抽奖":
                break;
            case "会员裂变":
                type_in = 3;
                break;
            case "店铺分销":
                type_in = 3;
                break;
            case "发优惠券":
                break;
        }
        return type_in+"";
    }

}
