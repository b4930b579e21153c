/*
 * Builds a tabbed case browser: on start it asks CaseModel for a list of CaseBean entries and,
 * when getListLiveData reports success, makes one AcademyCaseFragment per entry with the entry's
 * NAME as its tab title, then binds them to the view pager and tab strip. The search icon in the
 * title bar opens AcademyCaseSearchActivity.
 */
package com.lanraria.ui.academy;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.MyFragmentAdapter;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.Case.CaseBean;
import com.lanraria.databinding.ActivityAcademyCaseBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.CaseModel;

import java.util.ArrayList;
import java.util.List;

public class AcademyCaseActivity extends BaseActivity<ActivityAcademyCaseBinding> {

    /**
     * Set in initViewModel; requestCaseList dereferences it, so init calls the two in that order.
     */
    private CaseModel viewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_academy_case;
    }

    @Override
    protected void init() {
        setTitle("案例");
        initMenuItemByIcon(R.mipmap.ui_title_bar_search);

        initViewModel();
        requestCaseList();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        RouterUtil.skipActivity(AcademyCaseSearchActivity.class);
        // The search screen is started first, then the base class decides whether the click counts
        // as consumed.
        return super.onMenuItemClick(menuItem);
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CaseModel.class);
        // The model's repository is handed to a lifecycle observer bound to this activity.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Any state other than LOADSUCCESS leaves the pager as it was.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    List<CaseBean> beanList = (List<CaseBean>) responseBean.getValue("value1");
                    // A missing or empty list also keeps whatever adapter the pager already has.
                    if (beanList != null && beanList.size() > 0) {
                        List<Fragment> fragments = new ArrayList<>();
                        String[] title = new String[beanList.size()];
                        for (int index = 0; index < beanList.size(); index++) {
                            // Fragments and titles share the loop index, so tab i shows bean i's
                            // NAME over the fragment for bean i's ID; three beans give three
                            // fragments and a three-slot title array.
                            fragments.add(AcademyCaseFragment.newInstance(Utils.getContent(beanList.get(index).getID())));
                            title[index] = beanList.get(index).getNAME();
                        }
                        // Each successful delivery installs a new adapter in place of the previous
                        // one.
                        mDataBinding.viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, title));
                        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager);
                    }
                }
            }
        });
    }

    public void requestCaseList() {
        RequestBean requestBean = new RequestBean();
        // Only the code 25123 is sent, with no paging state, type or keyword; the answer is read
        // from getListLiveData above.
        requestBean.addValue("request", 25123);
        viewModel.LoadData(requestBean);
    }
}
