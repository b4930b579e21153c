// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no reachable registry serves:
// the default refresh header, a line of text telling the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shows the refresh state as one centred line of text; unlike the library's header, it has no
 * arrow, no progress image, no last-update time line and no constructor for XML inflation.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";
    private static final String REFRESH_HEADER_FAILED = "刷新失败";
    private static final int FINISH_DURATION = 500;

    private final TextView mTitleText;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText(REFRESH_HEADER_PULLING);
        addView(mTitleText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart() {
        mTitleText.setText(REFRESH_HEADER_REFRESHING);
    }

    @Override
    public int onFinish(boolean success) {
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        return FINISH_DURATION;
    }
}
