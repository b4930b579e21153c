/*
 * Shows the main categories in a four-column grid, lets the user check exactly one, and submits
 * its ID. initData attaches two observers to SelectMainCategoryModel and then asks for the list.
 * The item click handler stores the chosen item and its ID in fields that the confirm button and
 * the success observer read later. When the change is accepted, the "BUNDLE_WHICH" mode decides
 * the exit: mode 1 posts the chosen item on EventBus and closes only this screen, while any other
 * mode opens HomeActivity and calls finishAll.
 */
package com.lanraria.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.SelectMainCategoryListAdapter;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.databinding.ActivitySelectMainCategoryBinding;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.SelectMainCategoryModel;
import com.lanraria.wight.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @name SelectMainCategoryActivity 选择主要类目
 */

public class SelectMainCategoryActivity extends BaseActivity<ActivitySelectMainCategoryBinding> {

    SelectMainCategoryListAdapter selectMainCategoryListAdapter;
    SelectMainCategoryModel selectMainCategoryModel;
    /**
     * Cleaned ID of the most recently tapped item; it stays empty until a tap and is sent as
     * "value1" on confirm.
     */
    String Id="";
    /**
     * Most recently tapped item, later posted with event type 276 when which is 1.
     */
    HdmbTypeBean bean;
    /**
     * Read from "BUNDLE_WHICH", defaulting to -1; only 1 shows the toolbar and returns through
     * EventBus, and every other value leads on to HomeActivity.
     */
    int which=0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_main_category;
    }

    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        which = getIntent().getIntExtra("BUNDLE_WHICH", -1);
        addActivity(SelectMainCategoryActivity.this);
        initView();
        initData();
    }

    private void initView() {
        if (which==1){
            mDataBinding.toolbar.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.toolbar.setVisibility(View.INVISIBLE);
        }
        selectMainCategoryListAdapter = new SelectMainCategoryListAdapter(this);
        // The four columns match the span count of 4 given to SpacesItemDecoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Per-side spacing of 15 each, in whatever unit SpacesItemDecoration applies.
        HashMap<String, Integer> mMap = new HashMap<>();
        mMap.put("top_space", 15);
        mMap.put("bottom_space", 15);
        mMap.put("left_space", 15);
        mMap.put("right_space", 15);
        mDataBinding.recycler.addItemDecoration(new SpacesItemDecoration(4, mMap, false));
        mDataBinding.recycler.setLayoutManager(gridLayoutManager);
        mDataBinding.recycler.setAdapter(selectMainCategoryListAdapter);
        selectMainCategoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Unchecking every item before checking the tapped one keeps at most one checked;
                // notifyDataSetChanged then redraws every cell so the old tick disappears.
                selectMainCategoryListAdapter.allNoCheck();
                // Cast because the listener's adapter is untyped; the data comes from setNewData
                // with HdmbTypeBean lists.
                bean = (HdmbTypeBean) adapter.getData().get(position);
                Id= Utils.getContent(bean.getID());
                bean.setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        selectMainCategoryModel = ViewModelProviders.of(this).get(SelectMainCategoryModel.class);
        // Ties the model's repository to this activity's lifecycle through BaseLifecycleObserver.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(selectMainCategoryModel.getRepository()));
        selectMainCategoryModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Only LOADSUCCESS replaces the grid's data; any other state leaves the current
                // list showing.
                if (loadState == LoadState.LOADSUCCESS) {
                    List<HdmbTypeBean> hdmbTypeList = (List<HdmbTypeBean>) responseBean.getValue("value1");
                    selectMainCategoryListAdapter.setNewData(hdmbTypeList);
                }
            }
        });
        // Receives the result of the 33189 confirm request sent by comfirmModify.
        selectMainCategoryModel.getMainCategoryModifyLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    if (which==1){

                        // The event carries the chosen bean itself, not the cleaned Id string.
                        EventBus.getDefault().post(new EventBusMessage<>(276,bean));
                        finish();
                    }else {
                        Intent intent = new Intent(SelectMainCategoryActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finishAll();

                    }
                }
            }
        });
        // The first request is made only after both observers are attached.
        getData();
    }

    private void getData() {
        RequestBean requestBean = new RequestBean();
        // Request code 25123 with no other values asks the model for the category list.
        requestBean.addValue("request",25123);
        selectMainCategoryModel.LoadData(requestBean);
    }

    private void comfirmModify() {
        RequestBean requestBean = new RequestBean();
        // Request code 33189 carries the selected ID; its result comes back on the modify
        // LiveData, not the list one.
        requestBean.addValue("request", 33189);
        requestBean.addValue("value1",Id);
        selectMainCategoryModel.LoadData(requestBean);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rtv_confirm:
                // Selection is checked before the fast-click guard, so the toast appears on every
                // tap while nothing is chosen.
                if (!isCheck()){
                    Utils.toast("请选择其中的一个类目");
                    return;
                }
                if (Utils.isFastClick()) {
                    return;
                }
                comfirmModify();
                break;
        }

    }

    /**
     * Scans the adapter data and stops at the first checked item; an empty list returns false.
     */
    private boolean isCheck(){
        boolean  check=false;
        for (int i=0;i<selectMainCategoryListAdapter.getData().size();i++){
            HdmbTypeBean bean = selectMainCategoryListAdapter.getData().get(i);
            if (bean.isCheck()){
                check=true;
                break;
            }
        }
        return check;
    }

}
