/*
 * Holds four business figures: a sale count, a sale amount, a money amount and a commission
 * amount. Each is a string behind a plain getter and setter, with no logic. Its fields use mixed
 * case, unlike the upper-case fields of the other Profit beans.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * @des 经营数据表
 */

public class OperatingIncomeBean implements Serializable {
    /**
     * SaleNum is a count held as text, so it needs parsing, e.g. Integer.parseInt, before
     * arithmetic, and it is null if never set.
     */
    private String SaleNum;
    private String SaleMoney;
    private String Money;
    private String BrokerageMoney;



    public String getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(String SaleNum) {
        this.SaleNum = SaleNum;
    }

    public String getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(String SaleMoney) {
        this.SaleMoney = SaleMoney;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getBrokerageMoney() {
        return BrokerageMoney;
    }

    public void setBrokerageMoney(String BrokerageMoney) {
        this.BrokerageMoney = BrokerageMoney;
    }
}
