package com.lanraria.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Plain coloured divider lines of a given thickness: HORIZONTAL lines between the rows of a
 * vertical list, VERTICAL lines between the columns of a horizontal one.
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation == LinearLayoutManager.HORIZONTAL ? VERTICAL : HORIZONTAL);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(dividerColor);
        divider.setSize(dividerHeight, dividerHeight);
        setDrawable(divider);
    }
}
