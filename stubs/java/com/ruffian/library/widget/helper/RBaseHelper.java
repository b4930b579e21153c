// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no reachable registry serves:
// sets the background of an R* view from code.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    private final View mView;
    private final GradientDrawable mBackgroundNormal = new GradientDrawable();

    public RBaseHelper(View view) {
        mView = view;
    }

    /** Fills the view's background with this colour. */
    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundNormal.setColor(color);
        mView.setBackground(mBackgroundNormal);
        return this;
    }
}
