/*
 * Feeds a grouped RecyclerView in which every GroupEntity in the supplied list becomes a header
 * row, then its ChildEntity rows, then a footer row. The library asks getGroupCount and
 * getChildrenCount for the list's shape, picks a layout for each row kind, and then calls the
 * matching bind method for each row. Headers show the group's date, its count and its money
 * totals. Children show one record each and pass the tapped ChildEntity to the statistics listener
 * given to the constructor. The constructor stores the caller's list itself rather than a copy of
 * it.
 */
package com.lanraria.adapter.BaseAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lanraria.R;
import com.lanraria.bean.Profit.ChildEntity;
import com.lanraria.bean.Profit.GroupEntity;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Every callback reads this list, and the library's positions index straight into it, so any
     * change to it must be followed by a notify call on the adapter.
     */
    private ArrayList<GroupEntity> mGroups;
    /**
     * Receives the ChildEntity of a tapped child row; it must be non-null whenever a child can be
     * tapped, because onClick calls it without a check.
     */
    private OnHeadstatisticsClickListner onHeadstatisticsClickListner;
    private OnHeadDateClickListner onHeadDateClickListner;

    public GroupedListAdapter(Context context, ArrayList<GroupEntity> mGroups, OnHeadDateClickListner onHeadDateClickListner, OnHeadstatisticsClickListner onHeadstatisticsClickListner) {
        super(context);
        this.mGroups = mGroups;
        this.onHeadDateClickListner = onHeadDateClickListner;
        this.onHeadstatisticsClickListner = onHeadstatisticsClickListner;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so no header, child or footer is ever bound.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as an empty group, which still shows its header and footer
        // because both hasHeader and hasFooter return true.
        List<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Returning true here gives every group a header row, so onBindHeaderViewHolder runs once
        // per group.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_grouplist_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_grouplist_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_grouplist_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity group = mGroups.get(groupPosition);
        holder.setText(R.id.tv_date, Utils.getContent(group.getDATESTR()));
        // Each count or total gets a fixed label, and each money line puts Utils.getRMBUinit()
        // before the amount.
        holder.setText(R.id.tv_collectionnumber, "收款笔数：" + Utils.getContentZ(group.getNUM()));
        holder.setText(R.id.tv_commissionexpenses, "佣金支出：" + Utils.getRMBUinit() + Utils.getContent(group.getSUMBROKERAGEMONEY()));
        holder.setText(R.id.tv_collectionstatistics, "收款共计：" + Utils.getRMBUinit() + Utils.getContent(group.getSUMMONEY()));
        // The income and expense lines repeat SUMMONEY and SUMBROKERAGEMONEY, the same values
        // shown above as the collection total and the commission.
        holder.setText(R.id.tv_income, "收入：" + Utils.getRMBUinit() + Utils.getContent(group.getSUMMONEY()));
        holder.setText(R.id.tv_expend, "支出：" + Utils.getRMBUinit() + Utils.getContent(group.getSUMBROKERAGEMONEY()));
        holder.itemView.findViewById(R.id.ll_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity group = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A child is looked up by both positions; this is only reached when the children list
        // exists, because getChildrenCount reports 0 for a null one.
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        ImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        TextView tv_money = holder.itemView.findViewById(R.id.tv_money);
        holder.setText(R.id.tv_name, Utils.getContent(child.getVIPNAME()));
        holder.setText(R.id.tv_pay_type, Utils.getContent(child.getBILLTYPENAME()));
        // A plus sign is added only when DataConvertUtil.convertDouble of the pay amount is above
        // zero; if it yields 12.5 for "12.5" the text is "+12.5", while "-3" or "0" is shown
        // unchanged.
        holder.setText(R.id.tv_balance_money, DataConvertUtil.convertDouble(child.getPAYMONEY())>0?"+" + Utils.getContent(child.getPAYMONEY()):Utils.getContent(child.getPAYMONEY()));
        holder.setText(R.id.tv_time, Utils.getHoursandminutes(child.getBILLDATE()));
        // A commission of "0" sets the view to GONE, which frees its space; any other value sets
        // it back to VISIBLE, which a recycled row that was hidden earlier needs.
        if (Utils.getContentZ(child.getBROKERAGEMONEY()).equals("0")){
            tv_money.setVisibility(View.GONE);
        }else {
            tv_money.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_money, Utils.getContent("佣金" + child.getBROKERAGEMONEY()));
        }
        // mContext comes from the library superclass.
        Utils.ImageLoader(mContext, iv_img, Utils.getContent(child.getIMAGEURL()));
        // The listener is set again on every bind, so the captured child always matches the row's
        // current data after recycling.
        holder.itemView.findViewById(R.id.ll_child).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Utils.isFastClick() is true the tap is dropped, so rapid repeated taps do
                // not reach the listener.
                if (Utils.isFastClick())
                    return;
                onHeadstatisticsClickListner.OnHeadstatistics(child);
            }
        });
    }

    /**
     * Implemented by the caller to react to a tap on a child record.
     */
    public interface OnHeadstatisticsClickListner {
        void OnHeadstatistics(ChildEntity childEntity);

    }

    public interface OnHeadDateClickListner {
        void OnHeadDateClild(GroupEntity groupEntity);

    }


}
