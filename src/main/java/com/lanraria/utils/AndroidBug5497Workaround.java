/*
 * Keeps an activity's content above the soft keyboard by resizing the first child of the content
 * frame to the height of the visible window area. A global layout listener calls the resize check
 * after each layout pass. The check compares the visible height with the last one it applied, and
 * on a change it sets the child's layout height and requests a new layout.
 */
package com.lanraria.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 通过监听软键盘的出现和消失，计算差值，来达到布局向上移动的效果
 */
public class AndroidBug5497Workaround {

//    To use this class, simply invoke AndroidBug5497Workaround.assistActivity(this);
//    on an Activity's onCreate() method.

    public static void assistActivity(Activity activity) {
        // The instance is reachable only through the listener it registers, so the content view
        // must already be inflated when this is called.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;
    private android.widget.FrameLayout.LayoutParams frameLayoutParams;
    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        // The params object is kept and changed in place. The cast holds because the child's
        // parent is the content FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * 当键盘出现或消失时，计算布局高度
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            //获取根视图的完整高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            //因为无键盘时显示高度为全部高度，现在显示高度与其差值就是键盘高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height counts as the keyboard. For example,
            // with root 2000 and visible 1200 the gap is 800, which is more than 500, so the
            // height becomes 1200. With visible 1900 the gap is 100, so the height goes back to
            // 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                //否则显示满屏幕（无虚拟键盘）
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Stored only after a change, so layout passes with an unchanged visible height do
            // nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 计算可见高度，即未被键盘覆盖的高度
     * @return  可见高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible frame is the part of the window not covered by the keyboard or system bars.
        return (r.bottom - r.top);
    }

}
