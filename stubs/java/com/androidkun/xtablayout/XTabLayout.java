// Stand-in for XTabLayout (com.androidkun.xtablayout), which no reachable registry serves:
// a row of text tabs; a tap or Tab.select() selects a tab and tells the listener, the selected tab
// is drawn bold and underlined.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    /**
     * Text and indicator colours are fixed here, while the library takes them from layout
     * attributes; this stub passes those attributes to the view but never reads them.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF4F4F");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private Tab mSelectedTab;
    private int mIndicatorPosition = -1;
    private OnTabSelectedListener mListener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        mStrip.addView(tab.mView, lp);
        if (mSelectedTab == null) {
            selectTab(tab);
        } else {
            updateViews();
        }
    }

    /** Removes every tab; none is selected afterwards, and the listener is not told. */
    public void removeAllTabs() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
        mIndicatorPosition = -1;
        invalidate();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Moves the highlight to a tab (e.g. to follow scrolled content) without selecting it or telling the listener. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        // positionOffset is ignored, so the underline jumps straight to the whole tab, whereas in
        // the library it slides that fraction of the way toward the next tab.
        if (position < 0 || position >= mTabs.size()) return;
        mIndicatorPosition = position;
        if (updateSelectedText) updateViews();
        View view = mTabs.get(position).mView;
        smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
        invalidate();
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        mSelectedTab = tab;
        mIndicatorPosition = tab.mPosition;
        updateViews();
        invalidate();
        if (mListener == null) return;
        if (previous == tab) {
            mListener.onTabReselected(tab);
        } else {
            if (previous != null) mListener.onTabUnselected(previous);
            mListener.onTabSelected(tab);
        }
    }

    private void updateViews() {
        for (Tab tab : mTabs) {
            boolean on = tab.mPosition == mIndicatorPosition;
            tab.mView.setSelected(on);
            tab.mView.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            tab.mView.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mIndicatorPosition < 0 || mIndicatorPosition >= mTabs.size()) return;
        View view = mTabs.get(mIndicatorPosition).mView;
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(view.getLeft(), getHeight() - h, view.getRight(), getHeight(), mIndicatorPaint);
    }

    public static class Tab {
        private final XTabLayout mParent;
        private final TextView mView;
        private Object mTag;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = new TextView(parent.getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setTextColor(NORMAL_COLOR);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        /** No custom view is ever set on these tabs, so this is null. */
        public View getCustomView() {
            return null;
        }

        public void select() {
            if (mPosition >= 0) mParent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
