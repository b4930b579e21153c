/*
 * Draws the standard RecyclerView divider from a drawable resource, leaving insetLeft pixels of
 * empty space at its left and insetRight pixels at its right.
 */
package com.lanraria.utils.recycle;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

/**
 * DividerItemDecoration with the divider drawable indented by insetLeft/insetRight pixels.
 */
public class MyLinearItemDecoration extends DividerItemDecoration {

    public MyLinearItemDecoration(Context context, int orientation, @DrawableRes int drawableId, int insetLeft, int insetRight) {
        super(context, orientation);
        // The top and bottom insets are 0, so the divider keeps the drawable's own height.
        setDrawable(new InsetDrawable(ContextCompat.getDrawable(context, drawableId), insetLeft, 0, insetRight, 0));
    }
}
