/*
 * Mutable holder of a date range as two strings plus an int selector. Nothing here parses or
 * checks the strings, and type reads 0 until setType runs.
 */
package com.lanraria.bean.javabean;

/**
 * 选中的时间段：开始、结束日期(yyyy-MM-dd)和所选标签(0 今天、1 昨天、2 本周、3 本月、4 其它)
 */
public class TimeBean {
    private String start;
    private String end;
    private int type;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
