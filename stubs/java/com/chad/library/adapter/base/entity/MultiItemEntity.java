// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no reachable registry serves:
// an item of a BaseMultiItemQuickAdapter, telling which of its layouts shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
