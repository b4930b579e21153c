// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no reachable registry serves for the support library:
// tabs made from a list of CustomTabEntity; a tap selects the tab and tells the listener,
// setCurrentTab selects one without telling it.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TitleTabStrip {
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) titles.add(entity.getTabTitle());
        setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        highlight(currentTab);
    }


    @Override
    void onTabClick(int position) {
        boolean reselect = position == mCurrentTab;
        highlight(position);
        if (mListener == null) return;
        if (reselect) mListener.onTabReselect(position); else mListener.onTabSelect(position);
    }
}
