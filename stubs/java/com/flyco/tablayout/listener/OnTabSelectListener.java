// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no reachable registry serves for the support library:
// told which tab the user tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
