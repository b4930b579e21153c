// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no reachable registry serves for the support library:
// tabs bound to a ViewPager: one per page, titled by the adapter or by the given titles; a tap
// shows that page and the current page is highlighted.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends TitleTabStrip {
    private ViewPager mViewPager;
    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            highlight(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            titles.add(title == null ? "" : title);
        }
        bind(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        bind(viewPager, Arrays.asList(titles));
    }

    private void bind(ViewPager viewPager, List<? extends CharSequence> titles) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
        mCurrentTab = viewPager.getCurrentItem();
        setTitles(titles);
    }

    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        highlight(currentTab);
    }

    @Override
    void onTabClick(int position) {
        setCurrentTab(position);
    }
}
