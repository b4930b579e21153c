/*
 * Hosts five earnings-statistics pages in a ViewPager tied to a tab strip labelled by listDate.
 * Each page is a CollectMoneyStatisticsFragment built with an index from 1 to 5 and the CzCount
 * passed in by intent. Reaching the last page asks its fragment to open a date picker. The "which"
 * extra can open the screen on a particular tab.
 */
package com.lanraria.ui;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanraria.Base.MyFragment;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.databinding.ActivityCollectMoneyStatisticsBinding;
import com.lanraria.ui.Fragment.CollectMoneyStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectMoneyStatisticsActivity extends BaseActivity<ActivityCollectMoneyStatisticsBinding> {

    /**
     * Tab titles in ViewPager order. Position i shows the fragment created with index i + 1.
     */
    private String[] listDate={"今天","昨天","本月","上月","其他"};
    private List<Fragment> fragments;
    private int page;
    private int which;
    /**
     * Set when the screen opens directly on the last tab, so the page change caused by that jump
     * does not pop up the date dialog.
     */
    private boolean isSkipDialog = false;
    private CzCount czCount;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_collect_money_statistics;
    }

    @Override
    protected void init() {
        which = getIntent().getIntExtra("which",0);
        // Read before initView because every fragment is built from it there.
        mCzCount = (CzCount) getIntent().getSerializableExtra("BUNDLE_CZCOUNT");
        initView();
        setTitle("营业收益");
        // which 3 opens the third tab and which 5 the fifth. Any other value stays on the first.
        if(which==3){
            mDataBinding.tabLayout.setCurrentTab(2);
        }else if(which==5){
            isSkipDialog = true;
            // The page change triggered here is expected to call onPageSelected, which consumes
            // isSkipDialog instead of showing the dialog.
            mDataBinding.tabLayout.setCurrentTab(4);
        }
    }

    private CzCount mCzCount;

    public void initView(){
        fragments = new ArrayList<>();
        fragments.add(CollectMoneyStatisticsFragment.newInstance(1,mCzCount));
        fragments.add(CollectMoneyStatisticsFragment.newInstance(2,mCzCount));
        fragments.add(CollectMoneyStatisticsFragment.newInstance(3,mCzCount));
        fragments.add(CollectMoneyStatisticsFragment.newInstance(4,mCzCount));
        fragments.add(CollectMoneyStatisticsFragment.newInstance(5,mCzCount));
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The flag is cleared by the first page change only, so later visits to the last
                // page do show the dialog.
                if(isSkipDialog){
                    isSkipDialog = false;
                }else {
                    showDateSelect(position);
                    // Keeps the tab strip on the page that was swiped to.
                    mDataBinding.tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager,listDate);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void showDateSelect(int position){
        // Only the last page, e.g. position 4 of 5, opens a date dialog, and only if its fragment
        // is a MyFragment.
        if(position==fragments.size()-1){
            Fragment fragment = fragments.get(position);
            if(fragment instanceof MyFragment){
                ((MyFragment)fragment).showDateDialog();
            }
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
