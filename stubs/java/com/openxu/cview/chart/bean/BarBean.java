// Stand-in for the OXChart bar chart (com.openxu.cview), which no reachable registry serves:
// one bar: its value (the chart draws no bar names).
package com.openxu.cview.chart.bean;

public class BarBean {
    private final float num;

    public BarBean(float num, String name) {
        this.num = num;
    }

    public float getNum() {
        return num;
    }
}
