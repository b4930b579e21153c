// Stand-in for the OXChart bar chart (com.openxu.cview), which no reachable registry serves:
// one bar: its value and its name.
package com.openxu.cview.chart.bean;

public class BarBean {
    private float num;
    private String name;

    public BarBean(float num, String name) {
        this.num = num;
        this.name = name;
    }

    public float getNum() {
        return num;
    }
}
