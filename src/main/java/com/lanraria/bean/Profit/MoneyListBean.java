/*
 * Represents one entry of an income breakdown: a category name with its own amount, plus an
 * overall total, all strings with plain accessors.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * 收入统计中需要的List数据
 */

public class MoneyListBean implements Serializable {
    private String MONEY; //单个类型的总金额
    private String BILLTYPENAME;//类型名称
    /**
     * SumMoney is stored on each entry rather than computed from the MONEY values, so it can
     * disagree with their sum; its setter assigns without this because the field is capitalised.
     */
    private String SumMoney; // 总金额

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getSumMoney() {
        return SumMoney;
    }

    public void setSumMoney(String sumMoney) {
        SumMoney = sumMoney;
    }
}
