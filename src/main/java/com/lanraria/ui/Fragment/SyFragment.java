/*
 * Shows a sales summary and a paged list of profit records, letting the user narrow that list by
 * tab, by a debounced search box and by a filter screen. onCreateView keeps one inflated layout
 * across view recreation, and onViewCreated binds it only once, then initView registers LiveData
 * observers on ProfitModel, builds the tabs, recycler and search watcher and starts the first
 * loads. Each load sends a RequestBean of keyed values through viewModel.LoadData, with the
 * request code chosen by whether the login info has a VIP id. Responses reach the observers, which
 * end the refresh or load-more spinner, switch load-more on or off and replace the adapter rows.
 * The fields Type, searchStr and czCount are shared state read by every list request.
 */
package com.lanraria.ui.Fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseFragment;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.adapter.BaseAdapter.GroupedListAdapter;
import com.lanraria.adapter.ProfitList2Adapter;
import com.lanraria.adapter.ProfitListAdapter;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Profit.ChildEntity;
import com.lanraria.bean.Profit.GroupEntity;
import com.lanraria.bean.Profit.OperatingIncomeBean;
import com.lanraria.bean.Profit.ProfitListBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.LayoutFragmentProfitBinding;
import com.lanraria.ui.AccountStatisticsActivity;
import com.lanraria.ui.CollectMoneyStatisticsActivity;
import com.lanraria.ui.OrderDetailsActivity;
import com.lanraria.ui.ProfitFilterActivity;
import com.lanraria.ui.RevenueStatisticsActivity;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.ProfitModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SyFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, GroupedListAdapter.OnHeadDateClickListner, GroupedListAdapter.OnHeadstatisticsClickListner {

    /**
     * Inflated once and kept, so a recreated fragment view reuses the same view tree and binding.
     */
    private View layout;
    private Activity mContext;
    private LayoutFragmentProfitBinding dataBinding;
    private ProfitModel viewModel;
    /**
     * Replaced by the value2 list of each successful list response; its size is compared with the
     * page total, and changeList groups it.
     */
    private List<ChildEntity> childEntityList = new ArrayList<>();
    private ArrayList<GroupEntity> groupEntityList = new ArrayList<>();
    /**
     * Tag of the selected tab as text, sent as value2; the initial "-1" matches the tag of the
     * first tab.
     */
    private String Type = "-1";
    private ProfitListAdapter profitListAdapter;
    /**
     * Filter returned by ProfitFilterActivity, sent as value3 with each list request and handed
     * back to that screen; null until the first OK result.
     */
    private CzCount czCount;
    private OperatingIncomeBean operatingIncomeBean;
    private String searchStr;
    /**
     * Created in initSubscribe, which onViewCreated runs right after initView, before the user can
     * type into the search box that feeds it.
     */
    private PublishSubject<String> mPublishSubject;
    private Disposable mSearchDisposable;
    private ProfitList2Adapter profitList2Adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so a reused layout is detached from its old container
        // first; adding it again would throw IllegalStateException.
        if (layout == null) {
            mContext = getActivity();
            layout = mContext.getLayoutInflater().inflate(R.layout.layout_fragment_profit, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }

        return layout;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a reused view the binding, observers, tabs and listeners already exist, so returning
        // here avoids adding duplicate tabs and observers.
        if (dataBinding != null) {
            return;
        }
        dataBinding = DataBindingUtil.bind(layout);
        initView();
        initSubscribe();
    }

    @Override
    public void onDestroy() {
        // Ends the debounce subscription so no search refresh runs after the fragment is
        // destroyed.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Emits only after 800 ms without new text, so typing "ab" quickly gives a single refresh;
        // onNext ignores the value because LoadData reads searchStr.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())  // UI线程
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSearchDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // The RefreshLayout argument is not used; onRefresh only calls LoadData.
                        SyFragment.this.onRefresh(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onEvent(EventBusMessage<Object> msg) {
        super.onEvent(msg);
        int type = msg.getType();
        // For these two event types both the summary and the list are reloaded.
        if (type == 275 || type == 279) {
            LoadData();
            LoadSaleData();
        }
    }

    public void initView() {
        dataBinding.setListener(this);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        viewModel = ViewModelProviders.of(this).get(ProfitModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getProFitData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Ends the spinners whether or not the load succeeded, passing the success flag;
                // value1 holds the PageInfo, value2 the child entities and value3 the rows shown.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                dataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                dataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    childEntityList = (List<ChildEntity>) responseBean.getValue("value2");
                    List<ProfitListBean> list = responseBean.getValues("value3");
                    // Load-more stays on only while the total exceeds the received count, e.g.
                    // total 25 with 20 received enables it, 25 received disables it.
                    if (pageInfo.getTotalNumber() <= childEntityList.size()) {
                        dataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    // replaceData swaps all rows, so the list shows exactly what value3 carries in
                    // this response.
                    profitList2Adapter.replaceData(list);
                }
            }
        });
        // This and the distributor observer below both store the bean used by onClick and rebind
        // it immediately, so the summary shows whichever arrived last.
        viewModel.getSaleLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    operatingIncomeBean = (OperatingIncomeBean) responseBean.getValue("value1");
                    dataBinding.setBean(operatingIncomeBean);
                    dataBinding.executePendingBindings();
                }
            }
        });
        viewModel.getDistributorLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    operatingIncomeBean = (OperatingIncomeBean) responseBean.getValue("value1");
                    dataBinding.setBean(operatingIncomeBean);
                    dataBinding.executePendingBindings();
                }
            }
        });
        // Handles the distributor list exactly as the profit list observer above.
        viewModel.getDistributorListData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                dataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                dataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    childEntityList = (List<ChildEntity>) responseBean.getValue("value2");
                    List<ProfitListBean> list = responseBean.getValues("value3");
                    if (pageInfo.getTotalNumber() <= childEntityList.size()) {
                        dataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    profitList2Adapter.replaceData(list);
                }
            }
        });
        // Tabs carry tags -1, 1, 0 and 2; the listener is attached after they are added, so adding
        // them triggers no load.
        dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("全部")).setTag(-1));
        dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("线上支付")).setTag(1));
        dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("到店核销")).setTag(0));
        dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("已退款")).setTag(2));
        dataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The selected tab's tag, converted by Utils.getContent, becomes Type and the list
                // reloads with it.
                Type = Utils.getContent(tab.getTag());
                LoadData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The adapter must exist before any list response calls replaceData, so the recycler is
        // set up before the first loads.
        initRecycler();
        dataBinding.edtSearch.addTextChangedListener(textWatcher);
        LoadSaleData();
        LoadData();
    }


    public void LoadSaleData() {
        RequestBean loadData = new RequestBean();
        // The request code depends only on whether the login info holds a VIP id; LoadData and
        // onLoadMore choose theirs the same way.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            loadData.addValue("request", 33190);
        } else {
            loadData.addValue("request", 33189);
        }
        viewModel.LoadData(loadData);
    }


    /**
     * 分组列表
     */
    public void changeList() {
        //构造一级列表数据
        groupEntityList = new ArrayList<>();
        // Rows with an empty BILLID act as date headers carrying count and sums; rows with a
        // BILLID are orders placed under the header of equal DATESTR.
        if (childEntityList != null && childEntityList.size() > 0) {
            //储存备份子订单列表
            List<ChildEntity> TList = new ArrayList<>();
            // Collects later header rows whose date equals an earlier header's; the outer loop
            // stops one short because the last row has no later rows.
            for (int i = 0; i < childEntityList.size() - 1; i++) {
                if (TextUtils.isEmpty(childEntityList.get(i).getBILLID())) {
                    for (int j = childEntityList.size() - 1; j > i; j--) {
                        if (TextUtils.isEmpty(childEntityList.get(j).getBILLID()) && childEntityList.get(j).getDATESTR().equals(childEntityList.get(i).getDATESTR())) {//判断是不是和前面订单时间一样
                            TList.add(childEntityList.get(j));
                        }
                    }
                }
            }
            // One GroupEntity per header row, keyed by its index, e.g. rows [H 05-01, A 05-01, B
            // 05-01, H 05-02, C 05-02] give two groups.
            for (int i = 0; i < childEntityList.size(); i++) {
                if (TextUtils.isEmpty(childEntityList.get(i).getBILLID())) {
                    //构造一级列表数据
                    GroupEntity entity = new GroupEntity(Utils.getContent(i), Utils.getContent(i), null);
                    //设置组数据
                    entity.setDATESTR(Utils.getContent(childEntityList.get(i).getDATESTR()));
                    entity.setNUM(Utils.getContent(childEntityList.get(i).getNUM()));
                    entity.setSUMBROKERAGEMONEY(Utils.getContent(childEntityList.get(i).getSUMBROKERAGEMONEY()));
                    entity.setSUMMONEY(Utils.getContent(childEntityList.get(i).getSUMMONEY()));
                    groupEntityList.add(entity);
                }
            }

            // Continuing that example, group 05-01 receives children [A, B] and 05-02 receives
            // [C]; two headers with the same date would both get the same children.
            for (int i = 0; i < groupEntityList.size(); i++) {
                List<ChildEntity> list = new ArrayList<>();
                //遍历子级列表
                for (int j = 0; j < childEntityList.size(); j++) {
                    if (groupEntityList.get(i).getDATESTR().equals(childEntityList.get(j).getDATESTR()) && !TextUtils.isEmpty(childEntityList.get(j).getBILLID())) {
                        list.add(childEntityList.get(j));
                    }
                }
                //设置二级列表数据
                groupEntityList.get(i).setChildren(list);
            }
        }
        // Each call installs a fresh layout manager and ProfitListAdapter and adds another scroll
        // listener to the recycler.
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        profitListAdapter = new ProfitListAdapter(getContext(), groupEntityList, this, this);
        dataBinding.setAdapter(profitListAdapter);
        dataBinding.stickyLayout.setSticky(true);
        dataBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
    }


    /**
     * Top row index and its pixel offset, refreshed on every scroll state change and used by
     * scrollToPosition.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;

    private void initRecycler() {
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive through replaceData in the list observers.
        profitList2Adapter = new ProfitList2Adapter(null);
        profitList2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only rows of view type 1 react, and only a click on ll_child opens order details
                // with that row's BILLID.
                ProfitListBean item = (ProfitListBean) adapter.getData().get(position);
                int stype = adapter.getItemViewType(position);
                int id = view.getId();
                if (stype == 1) {
                    if (id == R.id.ll_child) {
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("billid", item.getBILLID());
                        startActivity(intent);
                    }
                }
            }
        });
        dataBinding.setAdapter(profitList2Adapter);
        dataBinding.stickyLayout.setSticky(true);
        // Saves the scroll position each time the scroll state changes, including when scrolling
        // stops.
        dataBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
    }

    private void getPositionAndOffset() {
        // For a LinearLayoutManager child 0 is the topmost visible row; its top is negative when
        // partly scrolled off, e.g. row 7 with 30px hidden gives position 7, offset -30.
        LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recycler.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    //让列表滑动到上次滑动的位置
    private void scrollToPosition() {
        // Restores the saved row and offset, so the list reappears at the same pixel position.
        if (dataBinding.recycler.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) dataBinding.recycler.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch ignores rapid repeat taps; the balance branch also waits until a summary
        // bean has loaded.
        if (view.getId() == R.id.ll_collection) {
            if (Utils.isFastClick()) return;
            Intent intent = new Intent(mContext, CollectMoneyStatisticsActivity.class);
            intent.putExtra("which", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_balance) {
            if (Utils.isFastClick()) return;
            if (operatingIncomeBean == null) return;
            Intent intent = new Intent(mContext, AccountStatisticsActivity.class);
            intent.putExtra("money", Utils.getContentZ(operatingIncomeBean.getMoney()));
            startActivity(intent);
        } else if (view.getId() == R.id.tv_profit) {
            if (Utils.isFastClick()) return;
            startActivity(new Intent(mContext, RevenueStatisticsActivity.class));
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stored before emitting so the debounced refresh, which reads this field, uses the
            // latest text.
            searchStr = s.toString();
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button shows only while there is text; clearing sets empty text, which
            // passes through this watcher again, hides the button and, after the debounce, reloads
            // unfiltered.
            if (dataBinding.edtSearch.getText().toString().length() > 0) {
                dataBinding.btnDelete.setVisibility(View.VISIBLE);
                dataBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataBinding.edtSearch.setText("");
                    }
                });
            } else {
                dataBinding.btnDelete.setVisibility(View.GONE);
            }
        }
    };

    private void LoadData() {
        RequestBean loadData = new RequestBean();
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            loadData.addValue("request", 33191);
        } else {
            loadData.addValue("request", 25123);
        }
        // REFRESH versus LOADMORE tells the model which kind of load this is; value1 is the search
        // text, value2 the tab type and value3 the filter.
        loadData.addValue("response", LoadState.REFRESH);
        loadData.addValue("value1", Utils.getContent(searchStr));
        loadData.addValue("value2", Utils.getContent(Type));
        loadData.addValue("value3", czCount);
        viewModel.LoadData(loadData);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Same request as LoadData except for the LOADMORE state.
        RequestBean loadData = new RequestBean();
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            loadData.addValue("request", 33191);
        } else {
            loadData.addValue("request", 25123);
        }
        loadData.addValue("response", LoadState.LOADMORE);
        loadData.addValue("value1", Utils.getContent(searchStr));
        loadData.addValue("value2", Utils.getContent(Type));
        loadData.addValue("value3", czCount);
        viewModel.LoadData(loadData);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        LoadData();
    }


    @Override
    public void OnHeadDateClild(GroupEntity groupEntity) {
        // Opens the filter preset with the current czCount; the result comes back in
        // onActivityResult under request code 25123.
        Intent intent = new Intent(mContext, ProfitFilterActivity.class);
        intent.putExtra("czCount", czCount);
        startActivityForResult(intent, 25123);
    }

    @Override
    public void OnHeadstatistics(ChildEntity result) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("billid", result.getBILLID());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result replaces the filter and reloads, so cancelling keeps the current
        // filter.
        if (requestCode == 25123 && resultCode == Activity.RESULT_OK) {
            czCount = (CzCount) data.getSerializableExtra("czCount");
            onRefresh(null);
        }
    }
}
