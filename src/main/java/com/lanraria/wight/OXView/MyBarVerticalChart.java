package com.lanraria.wight.OXView;

import android.content.Context;
import android.util.AttributeSet;

import com.openxu.cview.chart.barchart.BarVerticalChart;

/**
 * 粉丝分析的柱状图
 */
public class MyBarVerticalChart extends BarVerticalChart {

    public MyBarVerticalChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
