/*
 * Represents one point of an income series: an amount, a month number and a month label, all
 * strings with plain accessors and no logic.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * 收入统计中需要的List数据
 */

public class MoneyTimeBean implements Serializable {
    private String MONEY; //单个类型的总金额
    /**
     * Here BILLDATE is a String, unlike the Long BILLDATE in OrderDetailBean, so values from the
     * two classes cannot be assigned to each other without parsing.
     */
    private String BILLDATE;//月份数字
    private String TIME;//月份

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }
}
