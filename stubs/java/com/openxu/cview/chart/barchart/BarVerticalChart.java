// Stand-in for the OXChart bar chart (com.openxu.cview), which no reachable registry serves:
// draws groups of vertical bars over a base line, one group per x label, each bar of a group in
// its colour and scaled to the largest value; shows a loading text while loading.
package com.openxu.cview.chart.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.openxu.cview.chart.bean.BarBean;

import java.util.ArrayList;
import java.util.List;

public class BarVerticalChart extends View {
    private boolean loading;
    private boolean showLable = true;
    private int barNum = 1;
    private int[] barColor = {Color.parseColor("#5F93E7")};
    private List<List<BarBean>> dataList = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarVerticalChart(Context context) {
        this(context, null);
    }

    public BarVerticalChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** This chart logs nothing, so there is nothing to switch. */
    public void setDebug(boolean debug) {
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public void setBarNum(int barNum) {
        this.barNum = barNum;
    }

    public void setBarColor(int[] barColor) {
        this.barColor = barColor;
    }

    /** Whether each bar's value is written above it. */
    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
    }

    public void setData(List<List<BarBean>> dataList, List<String> strList) {
        this.dataList = dataList == null ? new ArrayList<List<BarBean>>() : dataList;
        this.strList = strList == null ? new ArrayList<String>() : strList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = paint.getTextSize() * 1.5f;
        paint.setTextAlign(Paint.Align.CENTER);
        if (loading) {
            paint.setColor(Color.GRAY);
            canvas.drawText("加载中...", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        float top = getPaddingTop() + textHeight;
        float left = getPaddingLeft();
        int groups = dataList.size();
        if (groups == 0) return;
        float max = 0;
        for (List<BarBean> group : dataList) for (BarBean bar : group) max = Math.max(max, bar.getNum());
        float groupWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) groups;
        float barWidth = groupWidth * 0.6f / Math.max(barNum, 1);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, bottom, getWidth() - getPaddingRight(), bottom, paint);
        for (int g = 0; g < groups; g++) {
            List<BarBean> group = dataList.get(g);
            float start = left + g * groupWidth + groupWidth * 0.2f;
            for (int b = 0; b < group.size() && b < barNum; b++) {
                float value = group.get(b).getNum();
                float barTop = max > 0 ? bottom - (bottom - top) * value / max : bottom;
                paint.setColor(barColor[b % barColor.length]);
                canvas.drawRect(start + b * barWidth, barTop, start + (b + 1) * barWidth, bottom, paint);
                if (showLable) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(String.valueOf(value), start + (b + 0.5f) * barWidth, barTop - 4, paint);
                }
            }
            if (g < strList.size()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(strList.get(g), left + (g + 0.5f) * groupWidth, getHeight() - getPaddingBottom() - 4, paint);
            }
        }
    }
}
