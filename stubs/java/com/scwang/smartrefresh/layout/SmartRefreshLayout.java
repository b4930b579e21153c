// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no reachable registry serves:
// a layout around one content view that starts its refresh listener when pulled down or asked
// (autoRefresh) and its load-more listener when pulled up, scrolled to the end of a RecyclerView or
// asked (autoLoadMore), showing a header or footer until the caller finishes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private int mDragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (mFooter == null) {
            mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mHeader.getView().setVisibility(GONE);
        mFooter.getView().setVisibility(GONE);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only RecyclerView content gets this load at the end of the list. The library
                    // also does this for other scrolling content.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    /** Starts a refresh now, calling the refresh listener before it returns, unless it is off or busy. */
    public void autoRefresh() {
        // The library's autoRefresh first plays a pull animation and calls the listener
        // afterwards, so there the listener runs after the call has returned.
        if (!mEnableRefresh || mRefreshing || mLoading) return;
        mRefreshing = true;
        // The header is only made visible above the content. Unlike the library, nothing slides
        // and the content does not move.
        showIndicator(mHeader.getView());
        mHeader.onStart();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    /** Starts loading more now, calling the load-more listener before it returns, unless it is off, busy or all is loaded. */
    public void autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) return;
        if (mNoMoreData) {
            showIndicator(mFooter.getView());
            hideLater(mFooter.getView(), 1000);
            return;
        }
        mLoading = true;
        showIndicator(mFooter.getView());
        mFooter.onStart();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(true);
            }
        }, delayed);
    }

    public void finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            hideLater(mHeader.getView(), mHeader.onFinish(success));
        }
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (mLoading) {
            mLoading = false;
            hideLater(mFooter.getView(), mFooter.onFinish(success));
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
    }

    private void showIndicator(View indicator) {
        indicator.setVisibility(VISIBLE);
        indicator.bringToFront();
    }

    private void hideLater(final View indicator, int delay) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indicator == mHeader.getView() ? !mRefreshing : !mLoading) indicator.setVisibility(GONE);
            }
        }, Math.max(delay, 0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mContent != null) {
            float dy = ev.getY() - mDownY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                mDragDirection = 1;
            } else if (dy < -slop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                mDragDirection = -1;
            }
        }
        return mDragDirection != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) return super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = (ev.getY() - mDownY) * mDragDirection;
            // The content never follows the finger here, unlike the library. A pull only counts
            // once the finger is lifted more than 60dp past where it went down.
            if (pulled > 60 * getResources().getDisplayMetrics().density) {
                if (mDragDirection > 0) autoRefresh(); else autoLoadMore();
            }
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mDragDirection = 0;
        }
        return true;
    }
}
