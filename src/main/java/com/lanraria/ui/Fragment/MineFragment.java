/*
 * Shows fan statistics above a searchable, filterable, paged fan list, and lets the user pick a
 * date range for the statistics. Each load builds a RequestBean with a numeric code under
 * "request" and extra values, then hands it to MineModel.LoadData; the results come back through
 * LiveData observers that read "response" for the LoadState and "value1", "value2" and so on for
 * the data. The shared state is czCount (the date range for the statistics), bean (the list
 * filter) and searchStr (the search text). Each load sends whichever of these values it needs at
 * the time it runs. Typing in the search box goes through a debounced PublishSubject into
 * onRefresh, which reloads both the list and the statistics.
 */
package com.lanraria.ui.Fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.CheckBoxManager;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.MyFragment;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.MineAdapter;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Mine.FanBean;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.bean.Mine.FanFilterBean;
import com.lanraria.bean.Mine.VipFissionLevelBean;
import com.lanraria.bean.javabean.TimeBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.LayoutFragmentMineBinding;
import com.lanraria.dialog.DateBeginEndDialog;
import com.lanraria.dialog.FanFilterDialog;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.ui.FanAnalysisActivity;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.MineModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends MyFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, CheckBoxManager.OnCheckBoxChangedListener {

    /**
     * Cached root view that outlives onDestroyView, so the same view tree and its binding are
     * reused when the fragment view is created again.
     */
    private View layout;

    private LayoutFragmentMineBinding dataBinding;

    private MineModel viewModel;

    private FanBean fanBean;

    private Fragment selectfragment;

    private MineAdapter mineAdapter;

    /**
     * Date range sent with every statistics request; getTodayTime sets it to today, and the event
     * handler and the date dialog overwrite it later.
     */
    private CzCount czCount;

    private HomeActivity mContext;

    private List<FanDetailBean> fanDetailBeanList = new ArrayList<>();

    private String birthday = "-1";

    /**
     * Current list filter. The checkboxes replace it with a fresh instance, and OnDataChange swaps
     * in the bean it is given.
     */
    private FanFilterBean bean = new FanFilterBean();

    /**
     * Stays null until the user types, so list requests sent earlier carry a null search value.
     */
    private String searchStr;

    private PublishSubject<String> mPublishSubject;

    private Disposable mSearchDisposable;

    private FanFilterDialog dialog;

    private List<VipFissionLevelBean> mLevelBeanList;

    private DateBeginEndDialog dateSelectDialog;

    private CheckBoxManager checkBoxManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The hosting activity is cast to HomeActivity, so this fragment must be attached to that
        // activity.
        if (layout == null) {
            mContext = (HomeActivity) getActivity();
            layout = mContext.getLayoutInflater().inflate(R.layout.layout_fragment_mine, null);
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
        // Binding and initView run only once per cached layout, so listeners, observers and the
        // first loads are not set up twice when the view is recreated.
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.bind(layout);
            initView();
        }
        // A new search subject is created on every view creation. The text watcher reads the field
        // when it fires, so it always feeds the newest subject.
        initSubscribe();
    }

    @Override
    public void onDestroyView() {
        // Ends the debounce subscription so that no refresh fires against a destroyed view.
        // onViewCreated creates a fresh one.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
            mSearchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void initView() {
        dataBinding.setListener(this);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        dataBinding.edtSearch.addTextChangedListener(textWatcher);
        // Order matters here: czCount must exist before loadfansData sends it, and viewModel must
        // exist before any load* call uses it.
        getTodayTime();
        initViewModel();
        loadfansData();
        loadLevel();
        initRecycleview();

        loadfansListData();
        checkBoxManager = new CheckBoxManager();
        checkBoxManager.addBox(dataBinding.cb1);
        checkBoxManager.addBox(dataBinding.cb2);
        checkBoxManager.addBox(dataBinding.cb3);
        checkBoxManager.setSingerSelect(true);
        checkBoxManager.setOnCheckBoxChangedListener(this);

    }

    public void initDialog() {
        dialog = new FanFilterDialog(getContext(), this);
        dialog.setLevelBeanList(mLevelBeanList);
        dialog.show();
    }

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Only the last value in any 800 ms pause is passed on. For example, typing "a" then "b"
        // 300 ms later gives one refresh, 800 ms after "b".
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSearchDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // Any debounced search text reloads both the list and the statistics. The
                        // text itself is ignored here because loadfansListData reads searchStr.
                        onRefresh(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void initRecycleview() {
        mineAdapter = new MineAdapter();
        dataBinding.setManager(new LinearLayoutManager(mContext));
        dataBinding.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps return early, so that one tap does not start several
                // activities.
                if (Utils.isFastClick()) {
                    return;
                }


                FanDetailBean orderBean = (FanDetailBean) adapter.getData().get(position);


                Intent intent = new Intent(mContext, MainActivity.class);
                // The detail URL carries the shop and company IDs from the login info, the tapped
                // fan's ID and the current time in milliseconds, so every open produces a distinct
                // URL.
                intent.putExtra("weburl", Utils.getContent(XUitlsHttp.WEB_FANS_DETAIL_URL + "ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID()) + "&ID=" + orderBean.getID() + "&t=" + System.currentTimeMillis());
                mContext.startActivity(intent);

            }
        });
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MineModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));

        // This observer and the next both write to the same fanBean and binding, so whichever
        // response arrives last is the one shown.
        viewModel.getFanLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    fanBean = responseBean.getValue("value1");
                    dataBinding.setBean(fanBean);
                    dataBinding.executePendingBindings();


                }
            }
        });
        viewModel.getDistributorFanLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    fanBean = responseBean.getValue("value1");
                    dataBinding.setBean(fanBean);
                    dataBinding.executePendingBindings();


                }
            }
        });

        viewModel.getListLiveData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = responseBean.getValue("response");
                // Both the refresh and load-more indicators are closed on every response,
                // whichever one started the request, and each is marked failed unless the state is
                // LOADSUCCESS.
                dataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                dataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = responseBean.getValue("value1");
                    fanDetailBeanList = responseBean.getValue("value2");
                    // The adapter data is replaced with value2, so the size check treats it as
                    // everything shown. For example, a total of 25 with 20 items leaves load-more
                    // on; with 25 items load-more is turned off.
                    if (pageInfo.getTotalNumber() <= fanDetailBeanList.size()) {
                        dataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    String count = responseBean.getValue("value3");
                    mineAdapter.replaceData(fanDetailBeanList);
                    dataBinding.tvFilter.setText(Utils.getContent("粉丝总数" + Utils.getContentZ(count) + ",共筛选" + Utils.getContentZ(pageInfo.getTotalNumber())));
                }
            }
        });

        viewModel.getVipFissionLevelData().observe(this, new android.arch.lifecycle.Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // The level list is only stored here; it reaches the filter dialog the next
                    // time initDialog runs.
                    mLevelBeanList = responseBean.getValues("value");

                }
            }
        });

        // The date selector is added hidden into ll_contain, and onClick and the 18247 event
        // toggle its visibility.
        selectfragment = new SelectFragment();

        if (selectfragment != null)
            mContext.getSupportFragmentManager().beginTransaction().add(R.id.ll_contain, selectfragment).hide(selectfragment).commit();

        // Returning true consumes every touch on the container, so those touches do not pass on to
        // its parent.
        dataBinding.llContain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Subscribe
    @Override
    public void onEvent(EventBusMessage<Object> busMassage) {
        switch (busMassage.getType()) {
            // This event carries a TimeBean. The selector is hidden and tvDate gets the label that
            // matches types 0 to 4; other types leave the label unchanged.
            case 18247:
                TimeBean timeBean = (TimeBean) busMassage.getMessage();
                mContext.getSupportFragmentManager().beginTransaction().hide(selectfragment).commit();
                switch (timeBean.getType()) {
                    case 0:
                        dataBinding.tvDate.setText("今天");
                        break;
                    case 1:
                        dataBinding.tvDate.setText("昨天");
                        break;
                    case 2:
                        dataBinding.tvDate.setText("本周");
                        break;
                    case 3:
                        dataBinding.tvDate.setText("本月");
                        break;
                    case 4:
                        dataBinding.tvDate.setText("其它");
                        break;
                }
                // Type -1 skips the reload and leaves czCount as it was. Any other type replaces
                // the range and reloads only the statistics, not the list.
                if (timeBean.getType() != -1) {
                    if (czCount == null) {
                        czCount = new CzCount();
                    }
                    czCount.setBeginDate(Utils.datefortime(timeBean.getStart()));
                    czCount.setEndDate(Utils.datefortime(timeBean.getEnd()));

                    loadfansData();
                }

                break;
            // Reloads both the statistics and the list using the current czCount, search text and
            // filter.
            case 275:
                loadfansData();
                loadfansListData();
                break;
        }
    }

    /**
     * Builds today's local range. For example, midnight 00:00:00.000 becomes the start; adding one
     * day and subtracting 1000 ms gives an end of 23:59:59.000 today.
     */
    public void getTodayTime() {
        Calendar calendar = Calendar.getInstance();
        czCount = new CzCount();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        czCount.setBeginDate(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        czCount.setEndDate(calendar.getTimeInMillis() - 1000);
    }

    public void loadfansData() {
        RequestBean requestBean = new RequestBean();
        // The request code depends on whether the login info has a VipId, and the same split is
        // used in loadfansListData, onLoadMore and the checkbox filters.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            requestBean.addValue("request", 25123);
        } else {
            requestBean.addValue("request", 33190);
        }
        requestBean.addValue("value1", czCount);
        viewModel.LoadData(requestBean);

    }

    public void loadfansListData() {
        RequestBean requestBean = new RequestBean();
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            requestBean.addValue("request", 33189);
        } else {
            requestBean.addValue("request", 33191);
        }
        // REFRESH under "response" marks this as a first-page load. onLoadMore sends the same
        // request with LOADMORE instead.
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("value1", searchStr);
        requestBean.addValue("value2", bean);
        viewModel.LoadData(requestBean);

    }

    public void loadLevel() {

        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33192);
        viewModel.LoadData(requestBean);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_date) {
            // The ll_date click toggles the embedded date selector, and the ll_filter click builds
            // a new filter dialog each time with the latest level list.
            if (selectfragment.isHidden()) {
                mContext.getSupportFragmentManager().beginTransaction().show(selectfragment).commit();
            } else {
                mContext.getSupportFragmentManager().beginTransaction().hide(selectfragment).commit();

            }
        } else if (view.getId() == R.id.ll_filter) {
            initDialog();

        } else if (view.getId() == R.id.tv_profit) {
            if (Utils.isFastClick()) {
                return;
            }
            startActivity(new Intent(getContext(), FanAnalysisActivity.class));
        }
    }


    @Override
    public void showDateDialog() {
        // The dialog and its listener are created once and then reused. A chosen range replaces
        // czCount and reloads only the statistics.
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateBeginEndDialog(getContext());

            dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long begin, long end) {
                    if (czCount == null) {
                        czCount = new CzCount();
                    }
                    czCount.setBeginDate(begin);
                    czCount.setEndDate(end);
                    loadfansData();
                }
            });

        }
        dateSelectDialog.show();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            requestBean.addValue("request", 33189);
        } else {
            requestBean.addValue("request", 33191);
        }
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("value1", searchStr);
        requestBean.addValue("value2", bean);
        viewModel.LoadData(requestBean);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        loadfansListData();
        loadfansData();
    }

    /**
     * Replaces the whole filter with the given bean and reloads only the list. The checkbox state
     * and the statistics are left as they are.
     */
    public void OnDataChange(FanFilterBean bean) {
        this.bean = bean;
        loadfansListData();
    }

    @Override
    public void getFristData() {

    }

    @Override
    public void onCheckBoxChanged(CheckBox checkBox, Set<Integer> set, int i) {


    }

    @Override
    public void onSingleCheckBoxChanged(CheckBox checkBox, int i) {
        // Every change starts from an empty filter, so a checkbox discards any filter set earlier,
        // and unchecking a box leaves no filter at all.
        bean = new FanFilterBean();
        switch (checkBox.getId()) {

            case R.id.cb1:
                if (checkBox.isChecked()) {
                    bean.setBirthday(Utils.getContent("30"));
                }
                // The adapter mode follows the box: cb1 gives 3, cb2 gives 1, cb3 gives 2, and 0
                // whenever the box is unchecked.
                mineAdapter.setMode(checkBox.isChecked() ? 3 : 0);
                break;

            case R.id.cb2:
                if (checkBox.isChecked()) {

                    // Without a VipId the filter uses the pay-VIP and month-no-pay flags set to
                    // "1"; with a VipId it uses the pay-count and loss-VIP values instead.
                    if (SYSBeanStore.loginInfo.getVipId() == null) {
                        bean.setPayVip("1");
                    } else {
                        bean.setPayCount(Utils.getContent("100"));
                    }
                }
                mineAdapter.setMode(checkBox.isChecked() ? 1 : 0);
                break;

            case R.id.cb3:
                if (checkBox.isChecked()) {
                    if (SYSBeanStore.loginInfo.getVipId() == null) {
                        bean.setMonthNoPay("1");
                    } else {
                        bean.setLossVip(Utils.getContent("30"));
                    }
                }
                mineAdapter.setMode(checkBox.isChecked() ? 2 : 0);
                break;
        }

        loadfansListData();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke stores the text and pushes it into the subject; the debounce then
            // decides when a refresh actually runs.
            searchStr = s.toString();

            mPublishSubject.onNext(searchStr);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete button shows only while there is text. Clearing the text fires this
            // watcher again, which sends an empty search and hides the button.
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
}
