// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no reachable registry serves:
// the view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** The refresh started. */
    void onStart();

    /** The refresh ended; returns how long (ms) the header stays to show the result. */
    int onFinish(boolean success);
}
