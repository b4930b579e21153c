/*
 * Shows a case gallery: a rotating banner, a tab row of case types, a searchable list of cases
 * that loads more on demand, and a link to a collection screen. All data goes through CaseModel.
 * Each request method puts an operation code and its arguments into a RequestBean, and three
 * LiveData observers receive the type list, the case list and the banners. The type list fills the
 * tabs and triggers the first filtered case request. Tab selection and debounced search text
 * update typeId and searchStr, which every case-list request reads. Refresh reloads cases and
 * banners, and tapping a case or a URL banner opens its web page in MainActivity.
 */
package com.lanraria.ui.Fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.BaseFragment;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Case.BannerBean;
import com.lanraria.bean.Case.CaseBean;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.LayoutFragmentCaseBinding;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.CaseCollectionCenterActivity;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.GlideImageLoader;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.CaseModel;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xutils.common.util.DensityUtil;

public class AlFragment extends BaseFragment implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener {
    private HomeActivity mContext;
    private LayoutFragmentCaseBinding dataBinding;
    private View layout;
    private List<CaseBean> caseBeanList = new ArrayList<>();
    private List<CaseDetailBean> detailBeanList = new ArrayList<>();
    private CaseAdapter caseAdapter;
    private DesignerPopupWindow mWindow;
    private CaseModel viewModel;

    /**
     * Case type filter sent as value1 with each case-list request. It is "-1" until the type list
     * arrives, then the ID of the first tab or of the selected tab.
     */
    private String typeId = "-1";
    /**
     * Feeds each search-text change into the debounced stream; a new subject is created every time
     * the view is created.
     */
    private PublishSubject<String> mPublishSubject;
    /**
     * Subscription to the search stream, disposed in onDestroyView so no refresh fires after the
     * view is gone.
     */
    private Disposable mSearchDisposable;
    /**
     * Latest search text, sent as value2; it stays null until the user types.
     */
    private String searchStr;
    /**
     * Banners from the last successful load; banner click positions index into this list.
     */
    private List<BannerBean> mBannerBeans;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            mContext = (HomeActivity) getActivity();
            layout = mContext.getLayoutInflater().inflate(R.layout.layout_fragment_case, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null)
                parent.removeView(layout);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs on every view creation, including when onCreateView returned the cached
        // layout, and initView and initSubscribe run again after it.
        dataBinding = DataBindingUtil.bind(layout);
        initView();
        initSubscribe();
    }

    @Override
    public void onDestroyView() {
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
            mSearchDisposable = null;
        }
        super.onDestroyView();
    }

    public void initView() {
        // The popup's click callback asks for external storage read and write permission with
        // request code 0; once granted, getPermissionSuccess calls downImage on this popup.
        mWindow = new DesignerPopupWindow(getActivity(), DesignerPopupWindow.MODE_DEFAULT);
        mWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object o, Object o1) {
                getPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
            }
        });
        // Banner高度取屏宽减去左右边距后的46%
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.banner.getLayoutParams();
        // Scaling happens before the integer division, so only the final result is truncated.
        layoutParams.height = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(32)) * 46 / 100;
        // For example, on a 1080 px wide screen where 32 dp is 96 px, the height is (1080 - 96) *
        // 46 / 100 = 45264 / 100 = 452 px.
        dataBinding.banner.setLayoutParams(layoutParams);
        //设置图片加载器
        dataBinding.banner.setDelayTime(3000);
        dataBinding.banner.setImageLoader(new GlideImageLoader());
        // Outline clipping needs Lollipop or later; on older versions the banner keeps square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dataBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline follows the view's current size with a 10 px corner radius, and
                    // setClipToOutline clips the images to it.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            (float) 10);
                }
            });
            dataBinding.banner.setClipToOutline(true);
        }
        //设置Banner监听
        dataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores clicks that come before banners load or at a position past the end of
                // the list.
                if (mBannerBeans == null || mBannerBeans.size() <= position)
                    return;
                String mode = mBannerBeans.get(position).getMODE();
                // A "CLICK" banner shows the popup anchored at the banner. Any other mode opens
                // the banner's URL, and only when it has one.
                if ("CLICK".equals(mode)) {
                    mWindow.show(dataBinding.banner);
                } else {
                    if (!TextUtils.isEmpty(mBannerBeans.get(position).getURL())) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("weburl", mBannerBeans.get(position).getURL());
                        startActivity(intent);
                    }
                }
            }
        });
        // Through the binding, this fragment becomes the layout's click, load-more and refresh
        // listener.
        dataBinding.setListener(this);
        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        caseAdapter = new CaseAdapter();
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick()) return;
                // The item is read from the adapter's current data, so the position matches the
                // list shown after the last replaceData.
                CaseDetailBean detailBean = (CaseDetailBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, MainActivity.class);
                // The detail address goes out together with which = 1 and a title, all as extras
                // for MainActivity.
                intent.putExtra("weburl", WebUrlUtils.getCaseDetailUrl(detailBean.getID()));
                intent.putExtra("which", 1);
                intent.putExtra("title", "案例详情");
                startActivity(intent);
            }
        });
        initViewModel();
        requestCaseList();
        // This is sent before the type list arrives, so the first detail request carries typeId
        // "-1" and a null search string; the first type's request follows the type list.
        requestCaseListDetail();
        requestBanner();
        dataBinding.edtSearch.addTextChangedListener(textWatcher);
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CaseModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                // Each ResponseBean holds its LoadState under "response" and its payload under
                // value keys; only a LOADSUCCESS result changes the screen.
                LoadState state = bean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    caseBeanList = bean.getValue("value1");
                    if (caseBeanList != null && caseBeanList.size() > 0) {
                        // The first type becomes the current filter, and its cases are requested.
                        // The tab listener is attached only after every tab is added, so adding
                        // tabs sends no detail request.
                        typeId = caseBeanList.get(0).getID();
                        // Old tabs are cleared first so a repeated load does not duplicate them.
                        // Each new tab keeps its type ID as its tag for the tab listener.
                        dataBinding.tabLayout.removeAllTabs();
                        for (int i = 0; i < caseBeanList.size(); i++) {
                            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent(caseBeanList.get(i).getNAME())).setTag(caseBeanList.get(i).getID()));
                        }
                        setTabLayoutListener();
                        requestCaseListDetail();
                    }
                }
            }
        });

        viewModel.getCaseListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = bean.getValue("response");
                // Both indicators are closed on every result, so whichever of refresh or load-more
                // started the request stops; it is marked failed unless the load succeeded.
                dataBinding.smartLayout.finishRefresh(state == LoadState.LOADSUCCESS);
                dataBinding.smartLayout.finishLoadMore(state == LoadState.LOADSUCCESS);
                if (state == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = bean.getValue("value1");
                    detailBeanList = bean.getValue("value2");
                    // Load-more stays enabled while the server total is larger than the list
                    // received. A total of 25 with 20 items enables it, and a total of 20 with 20
                    // items disables it.
                    dataBinding.smartLayout.setEnableLoadMore(pageInfo.getTotalNumber() > detailBeanList.size());
                    caseAdapter.replaceData(detailBeanList);
                }

            }
        });

        viewModel.getBannerLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState state = bean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // URLs are collected in banner order, so a click position maps back to the
                    // same BannerBean.
                    mBannerBeans = bean.getValues("value");
                    List<String> images = new ArrayList<>();
                    for (BannerBean beanb : mBannerBeans) {
                        images.add(beanb.getIMAGE());
                    }

                    dataBinding.banner.setImages(images).start();
                }
            }
        });

    }

    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Typing "abc" quickly yields a single refresh 800 ms after the last key. Results are
        // delivered on the main thread because the refresh touches views and the view model.
        mPublishSubject
                .debounce(800, TimeUnit.MILLISECONDS)// 超过此时间没有新的事件发射则采纳该事件并投递到下游
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSearchDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // onRefresh ignores its argument; the current typeId and searchStr are
                        // read when the request is built.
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

    public void setTabLayoutListener() {
        dataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag holds the type ID set when the tabs were built, and it becomes the
                // filter for this request and later ones.
                typeId = Utils.getContent(tab.getTag());
                requestCaseListDetail();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    public void requestCaseList() {
        RequestBean bean = new RequestBean();
        // Asks for the case type list; the result reaches the getListLiveData observer.
        bean.addValue("request", 25123);
        viewModel.LoadData(bean);
    }

    public void requestCaseListDetail() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33189);
        // Same operation as onLoadMore; the two differ only in the LoadState under "response". The
        // result reaches the getCaseListLiveData observer.
        bean.addValue("response", LoadState.REFRESH);
        bean.addValue("value1", typeId);
        bean.addValue("value2", searchStr);
        viewModel.LoadData(bean);
    }

    public void requestBanner() {
        RequestBean bean = new RequestBean();
        // Banner results reach the getBannerLiveData observer.
        bean.addValue("request", 33190);
        viewModel.LoadData(bean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_profit:    // 收益明细
                if (Utils.isFastClick()) return;
                startActivity(new Intent(mContext, CaseCollectionCenterActivity.class));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the current type and search text with LOADMORE, so loading more keeps the active
        // filters.
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33189);
        bean.addValue("response", LoadState.LOADMORE);
        bean.addValue("value1", typeId);
        bean.addValue("value2", searchStr);
        viewModel.LoadData(bean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The search stream also calls this with null; both the case list and the banners are
        // reloaded.
        requestCaseListDetail();
        requestBanner();
    }

    @Override
    public void getPermissionSuccess(Object formCode) {
        super.getPermissionSuccess(formCode);
        // Downloading starts only after the storage permission request succeeds.
        mWindow.downImage();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change is stored and emitted; the debounce set up in initSubscribe decides
            // when a refresh actually runs.
            searchStr = s.toString();
            mPublishSubject.onNext(searchStr);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button shows while the box has text. Tapping it empties the box, which
            // runs this watcher again: searchStr becomes an empty string, a refresh follows after
            // the debounce, and the button hides.
            if (dataBinding.edtSearch.getText().toString().length() > 0) {
                dataBinding.btnDelete.setVisibility(View.VISIBLE);
                dataBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dataBinding.edtSearch.setText("");
                    }
                });
            } else
                dataBinding.btnDelete.setVisibility(View.GONE);
        }
    };
}
