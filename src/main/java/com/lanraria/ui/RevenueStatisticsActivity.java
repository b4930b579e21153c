/*
 * Shows revenue analysis with two tabs, daily (tag 0) and monthly (tag 1), above a ViewPager of
 * RevenueStatisticsFragment pages. The tabs and the pages are linked only through the
 * activity-scoped RevenueModel. Selecting a tab writes its tag as a string into the model's
 * order-type LiveData. The pager's page list comes from FragmentFactory and is kept in a field so
 * the adapter can index it.
 */
package com.lanraria.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityRevenueStatistcsBinding;
import com.lanraria.ui.Fragment.RevenueStatisticsFragment;
import com.lanraria.utils.Utils;
import com.lanraria.utils.factory.FragmentFactory;
import com.lanraria.viewModel.RevenueModel;

import java.util.List;

public class RevenueStatisticsActivity extends BaseActivity<ActivityRevenueStatistcsBinding> {

    /**
     * Obtained with ViewModelProviders.of(this), so every fragment of this activity that asks for
     * RevenueModel gets this same instance.
     */
    private RevenueModel viewModel;
    private List<Fragment> fragments;

    @Override
    protected void init() {
        initView();
        setTitle("收益分析");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_revenue_statistcs;
    }

    public void initView() {
        mDataBinding.setListener(this);
        viewModel = ViewModelProviders.of(this).get(RevenueModel.class);
        // The integer tags set here are turned into "0" and "1" by the tab-selected handler.
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("日分析")).setTag(0));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(Utils.getContent("月分析")).setTag(1));
        // Only a change of selection posts a value; tapping the tab that is already selected does
        // nothing.
        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Concatenating with "" turns the Object tag into its string form, e.g. tag 1
                // becomes "1".
                viewModel.getOrderTypeLiveData().setValue(tab.getTag() + "");
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // The list is stored before the adapter is created, because both getItem and getCount read
        // this field.
        fragments = FragmentFactory.getFragments(RevenueStatisticsFragment.class, 1);
        mDataBinding.pager.setCurrentItem(fragments.size(), true);
        mDataBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the list element itself, so the page at position 0 is the first fragment
                // the factory returned.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Forwards clicks from the listener bound in initView to the base activity's handling.
        super.onClick(v);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

}
