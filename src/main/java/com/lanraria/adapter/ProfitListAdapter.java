/*
 * Groups profit data through GroupedListAdapter, passing the header click listeners on to it.
 * Because hasFooter returns false for every group, no group shows a footer row, and the footer
 * layout and bind methods return 0 and do nothing.
 */
package com.lanraria.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lanraria.adapter.BaseAdapter.GroupedListAdapter;
import com.lanraria.bean.Profit.GroupEntity;

import java.util.ArrayList;

public class ProfitListAdapter extends GroupedListAdapter {
    public ProfitListAdapter(Context context, ArrayList<GroupEntity> groups, OnHeadDateClickListner onHeadDateClickListner, OnHeadstatisticsClickListner onHeadstatisticsClickListner) {
        super(context, groups, onHeadDateClickListner, onHeadstatisticsClickListner);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
