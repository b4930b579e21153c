/*
 * Shows income and expense records in a grouped list, reusing the grouped adapter base with group
 * footers turned off.
 */
package com.lanraria.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lanraria.adapter.BaseAdapter.IncomeAndExpenditureDetailsGroupedListAdapter;
import com.lanraria.bean.Profit.GroupEntity;

import java.util.ArrayList;

/**
 * 收支明细 ,
 */

public class IncomeAndExpenditureDetailsAdapter extends
        IncomeAndExpenditureDetailsGroupedListAdapter {

    public IncomeAndExpenditureDetailsAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context, groups);
    }

    /**
     * Footers are off for every group, which is why the footer layout returns 0 and footer binding
     * does nothing.
     */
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
