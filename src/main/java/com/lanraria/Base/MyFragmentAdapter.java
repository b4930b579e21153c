/*
 * Serves pages to a ViewPager from a fragment list and a parallel title array, both fixed when the
 * adapter is built: the pager asks getCount for the page total, then calls getItem and
 * getPageTitle with the same index.
 */
package com.lanraria.Base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; titles[i] is the tab title of fragments.get(i).
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the list, not the array, so titles needs at least
        // fragments.size() entries or this index throws.
        return titles[position];
    }
}
