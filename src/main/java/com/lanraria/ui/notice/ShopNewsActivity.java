/*
 * Shows shop messages as a paged list with pull-to-refresh and load-more, and opens a detail page
 * in MainActivity when an item is tapped. init wires the list into the binding, starts loading
 * through initData and then sets the click listener. Loading works as in the product notice
 * screen: each request sends REFRESH or LOADMORE to the view model, and the observer ends both
 * refresh animations, replaces the adapter data on success and switches between the list and the
 * empty view. A tap builds the page link from the item's template id or case id and passes it,
 * with a title and a "which" value, as intent extras.
 */
package com.lanraria.ui.notice;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.lanraria.adapter.notice.ShopNewsNoticeListAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.notice.ShopNewsBean;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.notice.ShopNewsNoticeModel;

import java.util.List;

public class ShopNewsActivity extends BaseActivity<ActivityCommentListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initData, so it is null until init has run.
     */
    ShopNewsNoticeModel viewModel;
    ShopNewsNoticeListAdapter listAdapter;
    /**
     * Holds the list from the latest successful response, which replaces the adapter content as a
     * whole.
     */
    List<ShopNewsBean> shopNewsBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void init() {
        setTitle("店铺消息");
        // This adapter takes the activity as a constructor argument, unlike the product notice
        // one.
        listAdapter = new ShopNewsNoticeListAdapter(this);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(listAdapter);
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);
        initData();
        // The listener reads from the adapter's current data, so a position always indexes the
        // list last passed to replaceData.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                ShopNewsBean shopNewsBean = listAdapter.getData().get(position);
                Intent intent = new Intent(ShopNewsActivity.this, MainActivity.class);
                // A template id takes priority, and the case id is checked only when the template
                // id is empty.
                if (!TextUtils.isEmpty(shopNewsBean.getTEMPLATEID())) {
                    // The page link is built from the template id plus the shop and company of the
                    // logged-in user. SYSBeanStore.loginInfo must be set before an item is tapped.
                    intent.putExtra("weburl", "http://www.shop-host.example/wechat/smallShop/Public/src/activity.html?id=" + shopNewsBean.getTEMPLATEID() + "&shopid=" + SYSBeanStore.loginInfo.getShopID() + "&companyid=" + SYSBeanStore.loginInfo.getCompanyID());
                    // The "which" extra is 2 for a template page and 1 for a case page.
                    intent.putExtra("which", 2);
                    // These extras are set only on the template branch.
                    intent.putExtra("BUNDLE_TYPE_IN", "0");
                    // Utils.getContent turns the title into the string passed on as the page
                    // title.
                    intent.putExtra("title", Utils.getContent(shopNewsBean.getTITLE()));
                    intent.putExtra("BUNDLE_JPUSH_ACTIVITY_TEMPLATE", shopNewsBean.getTEMPLATEID());
                } else if (!TextUtils.isEmpty(shopNewsBean.getCASEID())) {
                    // WebUrlUtils builds the case page link from the case id alone, with no shop
                    // or company id.
                    intent.putExtra("weburl", WebUrlUtils.getCaseDetailUrl(shopNewsBean.getCASEID()));
                    intent.putExtra("which", 1);
                    intent.putExtra("title", "案例详情");
                }
                // When both ids are empty, MainActivity is still started, with none of these
                // extras.
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBack() {
        super.onBack();
        setResult(RESULT_OK);
    }

    private void initData() {
        // The view model is scoped to this activity, so the observer below is tied to the
        // activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(ShopNewsNoticeModel.class);
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The LoadState under "response" decides every step below, and the response itself
                // is treated as non-null.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                hideProgress();
                // Both finish calls run on every response and pass whether it succeeded.
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    shopNewsBeanList = (List<ShopNewsBean>) responseBean.getValue("value2");
                    // Load-more stops once the list reaches the total, for example 20 of 20. It is
                    // enabled again when a later load returns fewer items than the total.
                    if (pageInfo.getTotalNumber() <= shopNewsBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    listAdapter.replaceData(shopNewsBeanList);
                }
                // This check also runs after a failed load, so the previous items stay visible.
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
