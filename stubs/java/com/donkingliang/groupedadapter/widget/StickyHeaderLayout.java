// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no reachable registry serves:
// a layout around a RecyclerView with a GroupedRecyclerViewAdapter that, when sticky, keeps the
// header of the group at the top of the list pinned above the rows.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private boolean mSticky = true;
    private RecyclerView mRecyclerView;
    private BaseViewHolder mHeaderHolder;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) getChildAt(0);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyHeader();
                }
            });
        }
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        updateStickyHeader();
    }

    private void updateStickyHeader() {
        if (mRecyclerView == null) return;
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        int group = -1;
        if (mSticky && adapter instanceof GroupedRecyclerViewAdapter && mRecyclerView.getChildCount() > 0) {
            int first = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
            if (first != RecyclerView.NO_POSITION) {
                group = ((GroupedRecyclerViewAdapter) adapter).getGroupPositionForPosition(first);
            }
        }
        if (group < 0 || !((GroupedRecyclerViewAdapter) adapter).hasHeader(group)) {
            if (mHeaderHolder != null) mHeaderHolder.itemView.setVisibility(View.GONE);
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        if (mHeaderHolder == null) {
            mHeaderHolder = grouped.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(mHeaderHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // The pinned header is rebound and shown at the top, but it is never pushed up by the next
        // group's header as the library's sticky header is.
        grouped.onBindHeaderViewHolder(mHeaderHolder, group);
        mHeaderHolder.itemView.setVisibility(View.VISIBLE);
    }
}
