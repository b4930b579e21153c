// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no reachable registry serves for the support library:
// one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
