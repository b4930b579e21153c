/*
 * Shows activity templates in tabs, one tab per template type. init registers an observer on the
 * model's type LiveData before getHdmbType() sends the type request. On a successful response it
 * builds one AcademyActivitiesFragment per type, using the type's ID as the argument and its NAME
 * as the tab title, and attaches them to viewPager and tabLayout. The loaded type list is kept in
 * a field, so the "more" click can pass it to a bottom dialog. An event-bus message selects a tab
 * by index.
 */
package com.lanraria.ui.academy;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.MyFragmentAdapter;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.databinding.AcademyActivityActivitiesBinding;
import com.lanraria.dialog.ActivitiesTypeBottomDialog;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.HdModel;

import java.util.ArrayList;
import java.util.List;

public class AcademyActivitiesActivity extends BaseActivity<AcademyActivityActivitiesBinding> {

    /**
     * Starts as an empty list, so the dialog receives a non-null list if "more" is tapped before
     * the types arrive. On success it is replaced by whatever the response holds under "value2".
     */
    private List<HdmbTypeBean> hdmbTypeBeans = new ArrayList<>();
    private HdModel viewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.academy_activity_activities;
    }


    @Override
    protected void init() {
        setTitle("活动模板");
        mDataBinding.setOnClick(this);
        // ViewModelProviders.of(this) scopes HdModel to this activity.
        viewModel = ViewModelProviders.of(this).get(HdModel.class);
        // Hands the model's repository to a BaseLifecycleObserver that follows this activity's
        // lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.gethdmbTypeLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Any state other than LOADSUCCESS leaves the tabs as they are.
                if (loadState == LoadState.LOADSUCCESS){
                    hdmbTypeBeans = (List<HdmbTypeBean>) responseBean.getValue("value2");
                    // A null or empty type list keeps whatever pager adapter was set before.
                    if (hdmbTypeBeans != null && hdmbTypeBeans.size() > 0) {
                        List<Fragment> fragments = new ArrayList<>();
                        String[] titles = new String[hdmbTypeBeans.size()];
                        // Index i pairs fragment i with titles[i]. For example, three types give
                        // three pages titled in the order of the response.
                        for (int i=0;i<hdmbTypeBeans.size();i++){
                            // The type ID, passed through Utils.getContent, becomes the fragment's
                            // TYPE_TYPEID argument.
                            AcademyActivitiesFragment academyActivitiesFragment = AcademyActivitiesFragment.newInstance(Utils.getContent(hdmbTypeBeans.get(i).getID()));
                            fragments.add(academyActivitiesFragment);
                            titles[i] = hdmbTypeBeans.get(i).getNAME();
                        }
                        // Each successful response installs a new adapter. The tab layout is bound
                        // only after the pager has that adapter.
                        mDataBinding.viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles));
                        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager);
                    }
                }
            }
        });
        getHdmbType();
    }


    private void getHdmbType() {
        RequestBean requestBean = new RequestBean();
        // The request code tells the shared model which query to run. The result returns through
        // the observer registered in init.
        requestBean.addValue("request", 33190);
        viewModel.LoadData(requestBean);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_more) {
            ActivitiesTypeBottomDialog activitiesTypeBottomDialog = new ActivitiesTypeBottomDialog();
            // The dialog gets the current list, which stays empty until the types have loaded.
            activitiesTypeBottomDialog.setData(hdmbTypeBeans);
            activitiesTypeBottomDialog.show(getSupportFragmentManager(),"dialog");
        }
    }


    @Override
    public void onEvent(EventBusMessage<Object> eventBusMessage) {
        super.onEvent(eventBusMessage);
        // Only messages of type 297 act here. The message is cast to int and used as the tab
        // index, so it must be an Integer below the tab count.
        if (eventBusMessage.getType() == 297){
            mDataBinding.tabLayout.setCurrentTab((int) eventBusMessage.getMessage());
        }
    }
}
