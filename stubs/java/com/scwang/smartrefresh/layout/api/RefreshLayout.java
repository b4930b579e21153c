// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no reachable registry serves:
// the refresh layout as its listeners and creators receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
