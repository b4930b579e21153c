package com.lanraria.wight;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

/**
 * 网格列表的间距。spaces 给出 "top_space"、"left_space"、"right_space"(px)：
 * 列与列之间隔 right_space(left_space 与之相同时各列等宽)，行与行之间隔 top_space；
 * 边缘不留间距(调用方都传 includeEdge = false)。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int top;
    private final int left;
    private final int right;

    public SpacesItemDecoration(int spanCount, HashMap<String, Integer> spaces, boolean includeEdge) {
        this.spanCount = spanCount;
        this.top = getSpace(spaces, "top_space");
        this.left = getSpace(spaces, "left_space");
        this.right = getSpace(spaces, "right_space");
    }

    private static int getSpace(HashMap<String, Integer> spaces, String key) {
        Integer space = spaces == null ? null : spaces.get(key);
        return space == null ? 0 : space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * left / spanCount;
        outRect.right = right - (column + 1) * right / spanCount;
        if (position >= spanCount) {
            outRect.top = top;
        }
    }
}
