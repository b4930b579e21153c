/*
 * Fan analysis screen with a day tab and a month tab above a ViewPager that holds one
 * FanAnalysisFragment, built from the order-type and date intent extras. Selecting a tab writes
 * its tag, "0" or "1", into the order-type LiveData of the activity-scoped FanAnalysisModel. If
 * the incoming order type is neither empty nor "0", the month tab is selected at startup.
 */
package com.lanraria.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityFanAnalysisBinding;
import com.lanraria.ui.Fragment.FanAnalysisFragment;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.FanAnalysisModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝分析
 */
public class FanAnalysisActivity extends BaseActivity<ActivityFanAnalysisBinding> {
    private FanAnalysisModel viewModel;
    private List<Fragment> fragments;
    private String orderTypeValue;
    private String date;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fan_analysis;
    }

    @Override
    protected void init() {
        orderTypeValue = getIntent().getStringExtra("BUNDLE_ORDER_TYPE_VALUE");
        date = getIntent().getStringExtra("BUNDLE_INPUT_DATE");

        initView();
        setTitle("粉丝分析");
    }

    public void initView() {
        mDataBinding.setListener(this);
        // ViewModelProviders.of(this) scopes the model to this activity, so any fragment that
        // requests it with this activity receives the same instance.
        viewModel = ViewModelProviders.of(this).get(FanAnalysisModel.class);

        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("日分析")).setTag(0));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("月分析")).setTag(1));

        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Log.e("Tab切换", "" + tab.getTag());
                // The tag set when the tab was added becomes the value, so the day tab sends "0"
                // and the month tab sends "1".
                viewModel.getOrderTypeLiveData().setValue("" + tab.getTag());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        fragments = new ArrayList<>();

        // The pager holds only this one page, and the tabs are not attached to it in this code.
        fragments.add(FanAnalysisFragment.newInstance(orderTypeValue, date));

        mDataBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // For example, order type "1" selects tab 1; the listener is already registered, so this
        // selection also goes through onTabSelected and writes "1" to the model.
        if (!TextUtils.isEmpty(orderTypeValue) && !"0".equals(orderTypeValue)) {
            if (mDataBinding.tabLayout.getTabAt(1) != null) {
                mDataBinding.tabLayout.getTabAt(1).select();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }



}
