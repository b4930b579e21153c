/*
 * Shows a searchable, filterable, paged list of fans and, when opened in selection mode, lets the
 * user pick fans and send the picks back. The search box, the popup filter, the quick-filter
 * checkboxes and pull-to-refresh all rebuild the shared filter fields and then call
 * loadfansListData, which sends a request through MineModel. MineModel's LiveData then refills the
 * adapter and the count text. The selection is kept in one of two ways: with select-all off,
 * checkData holds the rows that were ticked; with select-all on, unCheckData holds the rows that
 * were unticked. Confirm posts the selection, filter and search text on the event bus and closes
 * the screen.
 */
package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.CheckBoxManager;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.PopWindowView;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.MineAdapter;
import com.lanraria.bean.BaseBean.FiltrateBean;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.bean.Mine.FanFilterBean;
import com.lanraria.bean.Mine.VipFissionLevelBean;
import com.lanraria.bean.Mine.message.MessageResult;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityFansListBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.MineModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click listener, through the binding's setListener. It is also the
 * single-select checkbox listener and the refresh and load-more listener for the SmartRefresh
 * layout.
 */
public class FansActivity extends BaseActivity<ActivityFansListBinding> implements CheckBoxManager.OnCheckBoxChangedListener, OnRefreshListener, OnLoadMoreListener {
    private CheckBoxManager checkBoxManager;
    private PopWindowView popWindowView;
    private FanFilterBean fanFilterBean = new FanFilterBean();
    /**
     * These four filters use -1 to mean "not set", while HideVip and BuyVip use 0. resetData
     * restores exactly these defaults.
     */
    private int birthday = -1;
    private int PayCount = -1;
    private int LossVip = -1;
    private int sex = -1;
    private int HideVip = 0;
    private int BuyVip = 0;
    private int OrderBy = 0;

    /**
     * Screen mode from the BUNDLE_TYPE extra. 1 is selection mode, 2 is a plain list with the
     * toolbar, and any other value shows the list with the fan-analysis button.
     */
    private int type = 0;
    /**
     * Total number of fans matching the current filter, taken from PageInfo. It is not the number
     * of rows loaded so far.
     */
    private int filterNum;
    private String VipCount;
    private int selectNum;

    private List<VipFissionLevelBean> mLevelBeanList = null;
    /**
     * Chooses which list holds the selection. When true, every matching fan counts as selected
     * except those in unCheckData. When false, only the fans in checkData count.
     */
    private boolean isCheckAll = false;
    private List<FanDetailBean> unCheckData = new ArrayList<>();
    private List<FanDetailBean> checkData = new ArrayList<>();
    /**
     * Concatenated level IDs from the popup filter. It stays null until resetData first runs.
     */
    private StringBuilder VipFlag;
    private String searchStr;
    private PublishSubject<String> mPublishSubject;
    private Disposable mSearchDisposable;
    private MineAdapter mineAdapter;
    private MineModel viewModel;
    /**
     * Sent as value3 with every list request. It is set to 1 only in selection mode.
     */
    private int IsNeedMobileNo = 0;
    private List<FanDetailBean> fanDetailBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void init() {
        // initView adds the search TextWatcher before initSubscribe creates mPublishSubject. Any
        // text change before initSubscribe returns would therefore reach a null subject, so this
        // call order has to be kept.
        type = getIntent().getIntExtra("BUNDLE_TYPE", 0);
        initView();
        initSubscribe();
    }

    public void initView() {
        popWindowView = new PopWindowView(this);
        mDataBinding.setListener(this);
        mDataBinding.setOnLoadMore(this);
        mDataBinding.setOnRefresh(this);
        mDataBinding.llSearchRoot.edtSearch.addTextChangedListener(textWatcher);
        checkBoxManager = new CheckBoxManager();
        checkBoxManager.addBox(mDataBinding.cb1);
        checkBoxManager.addBox(mDataBinding.cb2);
        checkBoxManager.addBox(mDataBinding.cbFollow);
        checkBoxManager.addBox(mDataBinding.cb3);
        checkBoxManager.setSingerSelect(true);
        checkBoxManager.setOnCheckBoxChangedListener(this);
        mineAdapter = new MineAdapter();
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setAdapter(mineAdapter);

        mDataBinding.llSearchRoot.setOnClick(this);
        mDataBinding.llSearchRoot.ivBack.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        // In selection mode the phone number is requested and the confirm and select-all controls
        // are shown. Mode 2 hides the custom search header's back button and the top filter bar,
        // and uses the regular toolbar instead.
        if (type == 1) {
            IsNeedMobileNo = 1;
            mDataBinding.btnConfirm.setVisibility(View.VISIBLE);
            mDataBinding.llSelectAll.setVisibility(View.VISIBLE);
            mDataBinding.llSearchRoot.btnRight.setVisibility(View.GONE);
        } else if (type == 2) {
            setTitle("我的粉丝");
            toolbar.setVisibility(View.VISIBLE);
            mDataBinding.llSearchRoot.ivBack.setVisibility(View.GONE);
            mDataBinding.llTopFunction.setVisibility(View.GONE);
            mDataBinding.btnConfirm.setVisibility(View.GONE);
        } else {
            mDataBinding.llSearchRoot.btnRight.setVisibility(View.VISIBLE);
            mDataBinding.llSearchRoot.btnRight.setText("粉丝分析");
            mDataBinding.btnConfirm.setVisibility(View.GONE);
            mDataBinding.llSelectAll.setVisibility(View.GONE);
        }
        // The adapter gets the mode too, so its rows can match this screen.
        mineAdapter.setType(type);

        mineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row's child view toggles its tick. The change is recorded in whichever
                // list the current selection mode uses. With select-all on, unticking adds the row
                // to unCheckData; with it off, ticking adds the row to checkData.
                FanDetailBean bean = (FanDetailBean) adapter.getData().get(position);
                bean.setCheck(!bean.isCheck());

                if (isCheckAll) {
                    addOrRemoveUnCheckData(bean, bean.isCheck());
                } else {
                    addOrRemoveCheckData(bean, bean.isCheck());
                }
                // Refreshes the select-all box and the "selected" count before the row is redrawn,
                // so all three stay consistent.
                setCheckAllStatus();
                updateText();
                adapter.notifyItemChanged(position);
            }
        });

        viewModel = ViewModelProviders.of(this).get(MineModel.class);
        // Ties the repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = (LoadState) bean.getValue("response");
                // The refresh and load-more spinners are both finished on every response. They are
                // flagged as failed unless the state is LOADSUCCESS.
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) bean.getValue("value1");
                    fanDetailBeanList = (List<FanDetailBean>) bean.getValue("value2");
                    // value2 is compared with the server total as though it were every row loaded
                    // so far. For example, a total of 45 with 40 rows keeps load-more enabled,
                    // while 45 with 45 rows disables it.
                    if (pageInfo.getTotalNumber() <= fanDetailBeanList.size()) {
                        mDataBinding.smartLayout.setEnableLoadMore(false);
                    } else {
                        mDataBinding.smartLayout.setEnableLoadMore(true);
                    }
                    VipCount = (String) bean.getValue("value3");
                    // With select-all on, each freshly loaded row starts ticked. It is then
                    // unticked if its ID appears in unCheckData, so exceptions made on earlier
                    // pages survive a load-more.
                    if (isCheckAll) {
                        for (FanDetailBean bean2 : fanDetailBeanList) {
                            bean2.setCheck(true);
                            for (FanDetailBean bean3 : unCheckData) {
                                if (bean2.getID().equals(bean3.getID())) {
                                    bean2.setCheck(false);
                                }
                            }
                        }
                    }
                    // The adapter data is replaced with the whole received list, not appended to.
                    mineAdapter.replaceData(fanDetailBeanList);
                    filterNum = pageInfo.getTotalNumber();
                    updateText();
                }
            }
        });
        viewModel.getVipFissionLevelData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState loadState = (LoadState) bean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // initPopData runs even when the level request fails. In that case
                    // mLevelBeanList stays null and the popup is built without any level options.
                    mLevelBeanList = bean.getValues("value");
                }
                initPopData();
            }
        });

        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps, so one tap opens only one detail page.
                if (Utils.isFastClick())
                    return;
                FanDetailBean bean = (FanDetailBean) adapter.getData().get(position);
                Intent intent = new Intent(FansActivity.this, MainActivity.class);
                // Builds the fan detail web URL from the logged-in shop and company IDs and the
                // fan's ID. The current time goes in as t, so each opening produces a different
                // URL.
                intent.putExtra("weburl", Utils.getContent(XUitlsHttp.WEB_FANS_DETAIL_URL
                        + "ShopID=" + SYSBeanStore.loginInfo.getShopID()
                        + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID())
                        + "&ID=" + bean.getID()
                        + "&t=" + System.currentTimeMillis());
                startActivity(intent);
            }
        });

        // The first list load and the level load are both started here. Each result arrives
        // through the observers registered above.
        loadfansListData(true);
        loadLevel();
    }

    /**
     * Builds the popup's option list. Entries with value "-1" are group headers, and entries with
     * "0" are options whose typeId tells onPopWindowResult which filter field they set. The
     * typeIds are 0 level, 1 sex, 2 birthday, 3 purchase count, 5 hide, 4 loss and 6 buy, in that
     * display order.
     */
    private void initPopData() {
        //过滤
        List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(new FiltrateBean("等级", "-1"));
        if (mLevelBeanList != null) {
            for (VipFissionLevelBean bean : mLevelBeanList) {
                filtrateBeans.add(new FiltrateBean(bean.getNAME(), "0").setSingle(true).setTypeId(0));
            }
        }
        filtrateBeans.add(new FiltrateBean("性别", "-1"));
        filtrateBeans.add(new FiltrateBean("男", "0").setSingle(true).setTypeId(1));
        filtrateBeans.add(new FiltrateBean("女", "0").setSingle(true).setTypeId(1));
        filtrateBeans.add(new FiltrateBean("无", "0").setSingle(true).setTypeId(1));
        filtrateBeans.add(new FiltrateBean("生日", "-1"));
        filtrateBeans.add(new FiltrateBean("今天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("明天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近7天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("消费次数", "-1"));
        filtrateBeans.add(new FiltrateBean("消费前10", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前50", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前100", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("有过消费", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("潜在兴趣人群", "近期访问过/领券未购买", "-1"));
        filtrateBeans.add(new FiltrateBean("近3天", "0").setSingle(true).setTypeId(5));
        filtrateBeans.add(new FiltrateBean("近7天", "0").setSingle(true).setTypeId(5));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(5));
        filtrateBeans.add(new FiltrateBean("近90天", "0").setSingle(true).setTypeId(5));
        filtrateBeans.add(new FiltrateBean("流失客户", "未购买的老客户", "-1"));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近三个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近六个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近一年", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("潜在复购客户", "有购买的老客户", "-1"));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(6));
        filtrateBeans.add(new FiltrateBean("近三个月", "0").setSingle(true).setTypeId(6));
        filtrateBeans.add(new FiltrateBean("近六个月", "0").setSingle(true).setTypeId(6));
        filtrateBeans.add(new FiltrateBean("近一年", "0").setSingle(true).setTypeId(6));
        // The popup reports choices as indexes into this same list, which the result listener
        // below reads. Reordering the entries therefore changes what each index means.
        popWindowView.setFiltrateBeans(filtrateBeans);

        popWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
            @Override
            public void onPopWindowResult(Set<Integer> set) {
                Iterator<Integer> iterator = set.iterator();
                // Choosing anything in the popup clears the quick-filter checkboxes, since the two
                // filter sources are not combined. Either way, every filter field is reset to its
                // default before the selected options are applied.
                if (set != null && set.size() > 0) {
                    checkBoxManager.clear();
                }
                resetData();
                List<String> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer filtrateIndex = iterator.next();
                    FiltrateBean bean = filtrateBeans.get(filtrateIndex);
                    switch (bean.getTypeId()) {
                        case 0:
                            // Level options only collect their display names here. The names are
                            // matched back to level IDs after the loop.
                            list.add(bean.getName());
                            break;
                        case 1:
                            if (bean.getName().equals("男")) {
                                sex = 0;
                            } else if (bean.getName().equals("女")) {
                                sex = 1;
                            } else if (bean.getName().equals("无")) {
                                // The "none" choice maps to -1, which is the same value as no sex
                                // filter.
                                sex = -1;
                            }
                            break;
                        case 2:
                            if (bean.getName().contains("今天")) {
                                birthday = 0;
                            } else if (bean.getName().contains("明天")) {
                                birthday = 1;
                            } else if (bean.getName().contains("近7天")) {
                                birthday = 7;
                            } else if (bean.getName().contains("近30天")) {
                                birthday = 30;
                            }
                            break;
                        case 3:
                            // The checks run from 100 down to 10 because "消费前10" is a substring of
                            // "消费前100". Testing 10 first would map the top-100 option to 10. The
                            // remaining option in this group sets 0.
                            if (bean.getName().contains("消费前100")) {
                                PayCount = 100;
                            } else if (bean.getName().contains("消费前50")) {
                                PayCount = 50;
                            } else if (bean.getName().contains("消费前10")) {
                                PayCount = 10;
                            } else {
                                PayCount = 0;
                            }
                            break;

                        case 4:
                            if (bean.getName().contains("近30天")) {
                                LossVip = 30;
                            } else if (bean.getName().contains("近三个月")) {
                                LossVip = 90;
                            } else if (bean.getName().contains("近六个月")) {
                                LossVip = 180;
                            } else if (bean.getName().contains("近一年")) {
                                LossVip = 365;
                            }
                            break;
                        case 5:
                            if (bean.getName().contains("近3天")) {
                                HideVip = 3;
                            } else if (bean.getName().contains("近7天")) {
                                HideVip = 7;
                            } else if (bean.getName().contains("近30天")) {
                                HideVip = 30;
                            } else if (bean.getName().contains("近90天")) {
                                HideVip = 90;
                            }


                            break;
                        case 6:
                            if (bean.getName().contains("近30天")) {
                                BuyVip = 30;
                            } else if (bean.getName().contains("近三个月")) {
                                BuyVip = 90;
                            } else if (bean.getName().contains("近六个月")) {
                                BuyVip = 180;
                            } else if (bean.getName().contains("近一年")) {
                                BuyVip = 365;
                            }
                            break;
                        default:

                    }

                }
                // Each chosen level name is matched by name to the first level with that name, and
                // that level's ID is appended to VipFlag. The IDs are joined with no separator, so
                // two levels with IDs 3 and 5 give "35".
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < mLevelBeanList.size(); j++) {
                        if (list.get(i).equals(mLevelBeanList.get(j).getNAME())) {
                            VipFlag.append(mLevelBeanList.get(j).getID());
                            break;
                        }
                    }
                }

                // fanFilterBean was replaced in resetData, so it carries only the fields set here.
                // Any quick-filter settings such as OrderBy are gone.
                fanFilterBean.setVipFlag(Utils.getContent(VipFlag));
                fanFilterBean.setLossVip(Utils.getContent(LossVip));
                fanFilterBean.setPayCount(Utils.getContent(PayCount));
                fanFilterBean.setBirthday(Utils.getContent(birthday));
                fanFilterBean.setSex(Utils.getContent(sex));
                fanFilterBean.setHideVip(Utils.getContent(HideVip));
                fanFilterBean.setBuyVip(Utils.getContent(BuyVip));
                // A new filter makes the old selection meaningless, so it is cleared before
                // reloading from the first page.
                resetCheck();
                loadfansListData(true);

            }
        });
        popWindowView.setOnDismissListener(new PopWindowView.OnDismissListener() {
            @Override
            public void onDismiss(boolean isDismiss) {
                // Points the arrow down when the popup closes and up when it opens.
                mDataBinding.ivArrow.setImageResource(isDismiss ? R.mipmap.ui_ic_arrow_down : R.mipmap.ui_ic_arrow_up);
            }
        });
    }

    /**
     * Restores every filter field to its unset value and starts a fresh FanFilterBean and VipFlag.
     * Both the popup result and the quick checkboxes call this before applying their own choice,
     * so only one filter source is ever active.
     */
    private void resetData() {
        birthday = -1;
        PayCount = -1;
        LossVip = -1;
        sex = -1;
        HideVip = 0;
        BuyVip = 0;
        VipFlag = new StringBuilder();
        fanFilterBean = new FanFilterBean();

    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke goes into the subject. The debounce in initSubscribe turns a burst
            // of typing into one refresh once input has been quiet for 800 ms.
            searchStr = s.toString();
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mDataBinding.llSearchRoot.edtSearch.getText().toString().length() > 0) {
                mDataBinding.llSearchRoot.btnDelete.setVisibility(View.VISIBLE);
                // The delete listener is set again on each change. Clearing the text fires this
                // watcher again, which hides the button and pushes an empty search that reloads
                // the full list.
                mDataBinding.llSearchRoot.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDataBinding.llSearchRoot.edtSearch.setText("");
                    }
                });
            } else {
                mDataBinding.llSearchRoot.btnDelete.setVisibility(View.GONE);
            }
        }
    };

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Values are delivered on the main thread because onNext touches views and the view model
        // through onRefresh. The parameter passed to onRefresh is never read there.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can dispose it, which stops a
                        // pending debounced value from reloading after the screen is gone.
                        mSearchDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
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

    /**
     * 全选按钮点击以后列表项被选中的添加和移除
     */
    private void addOrRemoveUnCheckData(FanDetailBean data, boolean isChecked) {
        // Ticking removes the first entry whose ID matches, and unticking adds the row. An ID that
        // is not present is simply not removed.
        if (isChecked) { //选中
            for (int i = 0; i < unCheckData.size(); i++) {
                if (unCheckData.get(i).getID().equals(data.getID())) {
                    unCheckData.remove(i);
                    break;
                }
            }
        } else {//取消选中
            unCheckData.add(data);
            DataConvertUtil.clearRepeating(unCheckData);
        }
    }

    /**
     * 单独点击列表项被选中的添加和移除
     */
    private void addOrRemoveCheckData(FanDetailBean data, boolean isChecked) {
        // Unticking removes only the first entry with a matching ID. Ticking appends without
        // checking for an existing entry, so the list can stay consistent only if each row's tick
        // is toggled one step at a time.
        if (!isChecked) { //取消选中
            for (int i = 0; i < checkData.size(); i++) {
                if (checkData.get(i).getID().equals(data.getID())) {
                    checkData.remove(i);
                    break;
                }
            }
        } else {//选中
            checkData.add(data);
        }
    }

    private void resetCheckData() {
        unCheckData.clear();
        checkData.clear();
    }

    /**
     * Leaves select-all mode and unticks its box. The rows already in the adapter keep their own
     * tick state until the next load.
     */
    private void resetCheck() {
        resetCheckData();
        isCheckAll = false;
        mDataBinding.selectAllCb.setChecked(false);
    }

    private void updateText() {
        if (isCheckAll) {
            // In select-all mode the count is derived from the server total. For example, a
            // filterNum of 120 with 3 rows unticked gives 117 selected.
            selectNum = filterNum - unCheckData.size();
        } else {
            selectNum = checkData.size();
        }

        // Only selection mode shows the selected count. The other modes show just the total and
        // filtered counts.
        if (type == 1) {
            mDataBinding.fansCount.setText("粉丝总数" + Utils.getContentZ(VipCount) + ",共筛选" + filterNum + ",已选" + (selectNum));
        } else {
            mDataBinding.fansCount.setText("粉丝总数" + Utils.getContentZ(VipCount) + ",共筛选" + filterNum);
        }
    }

    private void setCheckAllStatus() {
        // The box appears ticked either when select-all has no exceptions, or when every matching
        // fan was ticked one by one (for example 5 of 5). The second case ticks the box without
        // switching isCheckAll on.
        if (isCheckAll && unCheckData.size() <= 0) {
            mDataBinding.selectAllCb.setChecked(true);
        } else if (!isCheckAll && checkData.size() == filterNum) {
            mDataBinding.selectAllCb.setChecked(true);
        } else {
            mDataBinding.selectAllCb.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_filter) {
            popWindowView.showOrDismiss(mDataBinding.rlFilter); //筛选
        } else if (v.getId() == R.id.ll_select_all) {
            // Toggling select-all always discards both lists first, so switching modes starts from
            // an empty exception list. The adapter then ticks or unticks every loaded row.
            resetCheckData();
            mDataBinding.selectAllCb.setChecked(!mDataBinding.selectAllCb.isChecked());
            isCheckAll = mDataBinding.selectAllCb.isChecked();
            mineAdapter.selectAll(isCheckAll);
            updateText();
        } else if (v.getId() == R.id.btn_confirm) {
            // Both lists, the mode flag, the count, the filter and the search text are sent. This
            // lets the receiver rebuild the same selection, including fans that were never loaded
            // on this screen.
            MessageResult result = new MessageResult();
            result.setCheckAll(isCheckAll);
            result.setCheckData(checkData);
            result.setUnCheckData(unCheckData);
            result.setSelectNum(selectNum);
            result.setFanFilterBean(fanFilterBean);
            result.setFilter(searchStr);
            // 291 is the event code the receiver listens for on the event bus.
            EventBusUtil.post(new EventBusMessage<Object>(291, result));
            finish();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_right) {
            RouterUtil.skipActivity(FanAnalysisActivity.class);
        }
    }

    @Override
    public void onCheckBoxChanged(CheckBox mainPeople, Set<Integer> checkedIds, int changedID) {

    }

    @Override
    public void onSingleCheckBoxChanged(CheckBox mainPeople, int changedID) {
        // The quick-filter boxes are single-select and replace any popup filter. When a box is
        // unticked, only the reset defaults remain, so the list reloads unfiltered and the adapter
        // returns to mode 0.
        popWindowView.clear();
        resetData();
        switch (mainPeople.getId()) {
            case R.id.cb1:
                if (mainPeople.isChecked()) {
                    // The birthday quick filter uses the same 30-day value as the popup's last
                    // birthday option.
                    birthday = 30;
                    fanFilterBean.setBirthday(Utils.getContent(birthday));
                }
                mineAdapter.setMode(mainPeople.isChecked() ? 3 : 0);
                break;
            case R.id.cb2:
                if (mainPeople.isChecked()) {
                    // Without a VIP ID, the purchase filter is sent as the PayVip flag. With one,
                    // it is sent as a top-100 purchase count, the same value as the popup's
                    // top-100 option.
                    if (SYSBeanStore.loginInfo.getVipId() == null) {
                        fanFilterBean.setPayVip("1");
                    } else {
                        PayCount = 100;
                        fanFilterBean.setPayCount(Utils.getContent(PayCount));
                    }
                }
                mineAdapter.setMode(mainPeople.isChecked() ? 1 : 0);
                break;
            case R.id.cb3:
                if (mainPeople.isChecked()) {
                    // The lapsed-customer box follows the same split. Without a VIP ID it sets the
                    // MonthNoPay flag, and with one it sets LossVip to 30, matching the popup's
                    // 30-day lapsed option.
                    if (SYSBeanStore.loginInfo.getVipId() == null) {
                        fanFilterBean.setMonthNoPay("1");
                    } else {
                        LossVip = 30;
                        fanFilterBean.setLossVip(Utils.getContent(LossVip));
                    }
                }
                mineAdapter.setMode(mainPeople.isChecked() ? 2 : 0);
                break;
            case R.id.cb_follow:
                if (mainPeople.isChecked()) {
                    fanFilterBean.setOrderBy("1");
                }
                mineAdapter.setMode(mainPeople.isChecked() ? 4 : 0);
                break;
            default:
                break;
        }
        resetCheck();
        loadfansListData(true);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the debounced search stream, which holds this activity through its
        // observer.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }


    public void loadfansListData(boolean isRefresh) {
        RequestBean bean = new RequestBean();
        // The list request code depends on whether the logged-in user has a VIP ID. The same check
        // picks the quick-filter fields in onSingleCheckBoxChanged, so both places must agree.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            bean.addValue("request", 33189);
        } else {
            bean.addValue("request", 33191);
        }
        // The load state tells the view model whether this is a refresh or a load-more. It is
        // echoed back as "response" in the list observer.
        bean.addValue("response", isRefresh ? LoadState.REFRESH : LoadState.LOADMORE);
        bean.addValue("value1", searchStr);//搜索值
        bean.addValue("value2", fanFilterBean);//筛选条件
        bean.addValue("value3", IsNeedMobileNo);
        viewModel.LoadData(bean);
    }

    /**
     * The level result arrives through the getVipFissionLevelData observer, which builds the
     * popup.
     */
    public void loadLevel() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33192);
        viewModel.LoadData(bean);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current filter, search text and selection.
        loadfansListData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh, whether pulled or caused by the search debounce, also leaves select-all mode
        // and empties both selection lists.
        loadfansListData(true);
        resetCheck();

    }
}
