// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no reachable registry serves:
// the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void onStart();

    int onFinish(boolean success);

    /** Shows whether everything is loaded. */
    void setNoMoreData(boolean noMoreData);
}
