/*
 * Drives a grouped RecyclerView over a list of GroupEntity, where each group shows a header, its
 * ChildEntity rows and a footer. Only the header receives data, which is the group's date string.
 * Group and child counts treat null lists as empty, and each row kind has a fixed layout.
 */
package com.lanraria.adapter.BaseAdapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.ChildEntity;
import com.lanraria.bean.Profit.GroupEntity;

import java.util.ArrayList;
import java.util.List;

public class IncomeAndExpenditureDetailsGroupedListAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<GroupEntity> mGroups;

    public IncomeAndExpenditureDetailsGroupedListAdapter(Context context, ArrayList<GroupEntity> mGroups) {
        super(context);
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        // A null list means zero groups, so no rows are bound.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        // A group whose children list is null still shows its header and its footer, because both
        // hasHeader and hasFooter return true.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The header and child layouts belong to this screen, while the footer reuses
        // adapter_grouplist_footer, the same footer layout as GroupedListAdapter.
        return R.layout.adapter_incomeandexpendituregrounplist_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_grouplist_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_incomeandexpendituregrounplist_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity group = mGroups.get(groupPosition);
        // DATESTR goes to the view as is, whereas GroupedListAdapter first passes it through
        // Utils.getContent.
        holder.setText(R.id.tv_date, group.getDATESTR() );

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity group = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
    }

}
