package com.lanraria.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import java.lang.reflect.Field;

/** Small helpers for the fans and messages screen tests. */
public final class Screens {
    private Screens() {
    }

    /** The data binding a BaseActivity holds in mDataBinding. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Activity activity) throws Exception {
        Class<?> c = activity.getClass();
        while (c.getSuperclass() != null && !c.getName().equals("com.lanraria.BaseActivity")) {
            c = c.getSuperclass();
        }
        Field f = c.getDeclaredField("mDataBinding");
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    /** Lays the list out on a phone-sized screen and returns the view of the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
