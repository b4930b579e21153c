/*
 * Lists the user's collected cases with pull-to-refresh and load-more, and opens a case's detail
 * page in MainActivity when tapped. CaseCollectionCenterModel receives requests carrying code
 * 25123 with a REFRESH or LOADMORE mode and answers through a single LiveData stream. The observer
 * on that stream closes whichever indicator is active, decides whether more pages remain, and
 * replaces the adapter's data. A progress indicator is shown before each request and hidden when
 * any response arrives.
 */
package com.lanraria.ui;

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
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.ActivityCaseCollectioncenterBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.CaseCollectionCenterModel;
import com.lanraria.wight.CommonNoDataView;

import java.util.ArrayList;
import java.util.List;

public class CaseCollectionCenterActivity extends BaseActivity<ActivityCaseCollectioncenterBinding> implements OnLoadMoreListener , OnRefreshListener {
    private CaseCollectionCenterModel viewModel;
    private CaseAdapter caseAdapter;
    /**
     * Holds the list from the latest successful response, replaced on each one.
     */
    private List<CaseDetailBean> detailBeanList = new ArrayList<>();
    private CommonNoDataView mCommonNoDataView ;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_case_collectioncenter;
    }

    @Override
    protected void init() {
        // Everything, including the first load, starts from initView, and the title is set
        // afterwards.
        initView();
        setTitle("收藏中心");
    }

    public void initViewModel(){
        viewModel = ViewModelProviders.of(this).get(CaseCollectionCenterModel.class);
        viewModel.getCaseCollectionCenterlistLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // responseBean is read without a null check, so the stream is expected to carry
                // only non-null beans.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Hidden on every response, success or not, matching the showProgress call before
                // each request.
                hideProgress();
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS){
                    // This screen's page info arrives under "value1".
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    detailBeanList = (List<CaseDetailBean>)responseBean.getValue("value2");
                    // Load-more is turned off once the held items reach the server total, e.g.
                    // total 12 with 12 items turns it off, and total 12 with 10 keeps it on.
                    if(pageInfo.getTotalNumber()<= detailBeanList.size()){
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    }else{
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // The no-data view is set as the adapter's empty view only when the list comes
                    // back empty.
                    if(detailBeanList.size()<=0){
                        caseAdapter.setEmptyView(mCommonNoDataView);
                    }
                    // Replacing rather than appending means value2 is treated as every case loaded
                    // so far.
                    caseAdapter.replaceData(detailBeanList);
                }
            }
        });
    }

    public void initView(){
        mCommonNoDataView = new CommonNoDataView(this,1);
        // The adapter must exist before the observer is registered, and the view model before
        // onRefresh sends its request.
        initAdapter();
        initViewModel();
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        // Starts the first load by calling onRefresh directly. The null layout argument is never
        // read there.
        onRefresh(null);
    }

    public void initAdapter(){
        caseAdapter = new CaseAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps so the detail page opens once.
                if (Utils.isFastClick()) return;
                CaseDetailBean caseDetailBean = (CaseDetailBean) adapter.getData().get(position);
                Intent intent = new Intent(CaseCollectionCenterActivity.this, MainActivity.class);
                // The detail URL comes from the case ID, and "which" 1 tells MainActivity how to
                // treat the page.
                intent.putExtra("weburl", WebUrlUtils.getCaseDetailUrl(caseDetailBean.getID()));
                intent.putExtra("which", 1);
                intent.putExtra("title", "案例详情");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Shows progress, then sends the same request as onRefresh but tagged LOADMORE. Only the
        // request code and the mode are sent.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("response",LoadState.LOADMORE);
        viewModel.LoadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // REFRESH distinguishes a first-page load from a load-more on the same request code.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request",25123);
        requestBean.addValue("response",LoadState.REFRESH);
        viewModel.LoadData(requestBean);
    }
}
