/*
 * Case search screen: a keyword typed into the title bar or picked from saved history is sent to
 * CaseModel with code 33189 and type "-1", and the results fill a load-more list. Saved keywords
 * live in searchHistory, which is read from DBManagerUtil at start, shown as tags in a
 * TagFlowLayout and written back through saveSearchHistory after each addition or deletion. isEdit
 * switches the tags between searching and deleting. The observer on getCaseListLiveData hides the
 * progress, closes the load indicators, sets load-more from PageInfo.isNextPage and swaps between
 * the result list and the no-data view.
 */
package com.lanraria.ui.academy;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.bean.Case.CaseSearchBean;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.databinding.ActivityAcademyCaseSearchBinding;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.KeyboardUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.CaseModel;
import com.lanraria.wight.CommonNoDataView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AcademyCaseSearchActivity extends BaseActivity<ActivityAcademyCaseSearchBinding> {

    /**
     * When true, history tags show delete icons and tapping a tag does not search; toggled by
     * tv_edit.
     */
    private boolean isEdit;
    /**
     * Last submitted keyword; search reads this field, so each path sets it before calling search,
     * and load-more reuses it unchanged.
     */
    private String keyWord = "";
    /**
     * Newest first, as new keywords go in at index 0; after initFlowLayout the same instance backs
     * mTagAdapter, so it is changed in place and never reassigned.
     */
    private List<CaseSearchBean> searchHistory = new ArrayList<>();

    private CaseAdapter mCaseAdapter;
    private CaseModel mCaseViewModel;
    private TagAdapter mTagAdapter;


    @Override
    public int setLayoutId() {
        return R.layout.activity_academy_case_search;
    }

    @Override
    public void init() {
        // initFlowLayout creates mTagAdapter, which the tv_edit click uses, and initViewModel sets
        // mCaseViewModel, which search uses.
        initView();
        initFlowLayout();
        initRecycler();
        initViewModel();
    }

    private void initView() {
        KeyboardUtil.showKeyboard(this, mDataBinding.includeTitleSearch.edtSearch);

        mDataBinding.includeTitleSearch.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.includeTitleSearch.btnRight.setVisibility(View.VISIBLE);
        mDataBinding.includeTitleSearch.btnNfc.setVisibility(View.GONE);
        mDataBinding.includeTitleSearch.setOnClick(this);
        mDataBinding.includeTitleSearch.btnRight.setText("搜索");
        mDataBinding.includeTitleSearch.edtSearch.setHint("请输入案例名称或行业类型");

        // The title bar and the root layout both route clicks to onClick below.
        mDataBinding.setOnClick(this);
        mDataBinding.rlNoGoods.setType(CommonNoDataView.TYPE_CASE_SEARCH);

        // textWatcher is a field initialised when the activity is constructed, so it exists by the
        // time init runs.
        mDataBinding.includeTitleSearch.edtSearch.addTextChangedListener(textWatcher);
    }

    private void initFlowLayout() {

        // The stored list replaces the empty initial one before the tag adapter wraps it.
        searchHistory = DBManagerUtil.getCaseSearchBeanList();
        // The history block is shown only when at least one keyword is stored.
        isNoSearchHistory(searchHistory.size() > 0);

        mDataBinding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // In edit mode the tap is consumed without searching, leaving only the delete icon
                // active.
                if (isEdit) return true;

                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                // A tapped keyword fills the box, moves the cursor to its end and runs a fresh
                // search without being added to history again.
                keyWord = textView.getText().toString().trim();
                mDataBinding.includeTitleSearch.edtSearch.setText(keyWord);
                mDataBinding.includeTitleSearch.edtSearch.setSelection(keyWord.length());
                search(true);
                return true;
            }
        });

        mTagAdapter = new TagAdapter<CaseSearchBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, CaseSearchBean searchBean) {
                // A new view is inflated for every tag; with a null parent, the root layout params
                // from the XML are not applied.
                View view = LayoutInflater.from(AcademyCaseSearchActivity.this)
                        .inflate(R.layout.view_academy_case_search_history, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                ImageView deleteView = (ImageView) view.findViewById(R.id.iv_del);
                textView.setText(searchBean.getKEYWORD());

                // Icon visibility follows isEdit at build time; notifyDataChanged rebuilds the
                // tags after each toggle so they follow the new mode.
                deleteView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the first entry whose keyword, passed through Utils.getContent,
                        // equals this tag's; the break stops after one removal, so a list holding
                        // "a" twice loses only the earlier "a".
                        for (int index = 0; index < searchHistory.size(); index++) {
                            if (Utils.getContent(searchHistory.get(index).getKEYWORD()).equals(searchBean.getKEYWORD())) {
                                searchHistory.remove(index);
                                mTagAdapter.notifyDataChanged();
                                // The reduced list is stored right away.
                                saveSearchHistory();
                                break;
                            }
                        }
                    }
                });
                return view;
            }
        };
        mDataBinding.tagFlowLayout.setAdapter(mTagAdapter);
    }

    private void initRecycler() {
        mCaseAdapter = new CaseAdapter();
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recycler.setAdapter(mCaseAdapter);
        mCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick()) return;

                CaseDetailBean caseDetailBean = (CaseDetailBean) adapter.getData().get(position);
                Intent intent = new Intent(AcademyCaseSearchActivity.this, MainActivity.class);
                intent.putExtra("weburl", WebUrlUtils.getCaseDetailUrl(caseDetailBean.getID()));
                intent.putExtra("which", 1);
                intent.putExtra("title", "案例详情");
                startActivity(intent);
            }
        });
        // Pull-down refresh is off; a new search starts only from the button, the Enter key or a
        // history tag.
        mDataBinding.smartRefreshLayout.setEnableRefresh(false);
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more repeats the last keyword with the LOADMORE state.
                search(false);
            }
        });

    }

    private void initViewModel() {
        mCaseViewModel = ViewModelProviders.of(this).get(CaseModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mCaseViewModel.getRepository()));

        mCaseViewModel.getCaseListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // showProgress runs only for refresh searches, yet hideProgress runs on every
                // delivery.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                mDataBinding.smartRefreshLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mDataBinding.smartRefreshLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);

                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("value1");
                    List<CaseDetailBean> beanList = (List<CaseDetailBean>) responseBean.getValue("value2");
                    // Load-more follows PageInfo.isNextPage here, not a comparison of the total
                    // with the list size as in the tab fragment.
                    mDataBinding.smartRefreshLayout.setEnableLoadMore(pageInfo.isNextPage());
                    mCaseAdapter.replaceData(beanList);
                    // An empty result hides the list and shows the no-data view; any results do
                    // the reverse.
                    isNoGoods(beanList.size() <= 0);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_right:
                // Input that trims to empty shows a toast and sends nothing.
                keyWord = mDataBinding.includeTitleSearch.edtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    Utils.toast("请输入搜索内容");
                    return;
                }
                // The in-memory list keeps the new entry even if it repeats an older one; what is
                // stored is DataConvertUtil.clearRepeating applied to the list.
                searchHistory.add(0, new CaseSearchBean(this.keyWord));
                saveSearchHistory();
                search(true);
                break;

            case R.id.tv_edit:
                // Switches between search and delete modes; the label shows the action that ends
                // the current mode, and the tags are rebuilt to show or hide their delete icons.
                isEdit = !isEdit;
                mDataBinding.tvEdit.setText(isEdit ? "完成" : "编辑");
                mTagAdapter.notifyDataChanged();
                break;

            default:
        }
    }

    private void isNoSearchHistory(boolean isVisble) {
        mDataBinding.llHistory.setVisibility(isVisble ? View.VISIBLE : View.GONE);
    }

    private void isNoGoods(boolean isVisble) {
        mDataBinding.rlNoGoods.setVisibility(isVisble ? View.VISIBLE : View.GONE);
        mDataBinding.smartRefreshLayout.setVisibility(isVisble ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacting only to ACTION_DOWN keeps the matching ACTION_UP from searching a second time;
        // Enter is caught for the whole activity, follows the same path as the search button and
        // is consumed.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyWord = mDataBinding.includeTitleSearch.edtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyWord)) {
                Utils.toast("请输入搜索内容");
                return true;
            }
            searchHistory.add(0, new CaseSearchBean(this.keyWord));
            saveSearchHistory();
            search(true);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 搜索
     */
    private void search(boolean isRefresh) {
        // Every search, load-more included, hides the keyboard and the history block.
        KeyboardUtil.hintKeyboard(this, mDataBinding.includeTitleSearch.edtSearch, false);
        isNoSearchHistory(false);

        if (isRefresh) showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33189);
        requestBean.addValue("response", isRefresh ? LoadState.REFRESH : LoadState.LOADMORE);
        requestBean.addValue("value1", "-1");
        requestBean.addValue("value2", keyWord);
        mCaseViewModel.LoadData(requestBean);
    }

    private void saveSearchHistory() {
        // The whole list is rewritten on each save, after passing through
        // DataConvertUtil.clearRepeating.
        DBManagerUtil.saveCaseSearchBeanList(DataConvertUtil.clearRepeating(searchHistory));
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The clear button shows only while the box has text; its listener is set again on
            // every non-empty change, and clearing the text hides the button through this same
            // callback.
            if (mDataBinding.includeTitleSearch.edtSearch.getText().toString().length() > 0) {
                mDataBinding.includeTitleSearch.btnDelete.setVisibility(View.VISIBLE);
                mDataBinding.includeTitleSearch.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDataBinding.includeTitleSearch.edtSearch.setText("");

                    }
                });
            } else {
                mDataBinding.includeTitleSearch.btnDelete.setVisibility(View.GONE);
            }
        }
    };

}
