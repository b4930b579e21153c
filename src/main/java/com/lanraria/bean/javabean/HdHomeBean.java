/*
 * Holds three values as strings with plain accessors; the fields have package access, so classes
 * in this package can also read or write them without the getters.
 */
package com.lanraria.bean.javabean;

public class HdHomeBean {

    /**
     * VipCount : 3
     * SaleMoney : 4877
     * Money : 
     */

    String VipCount;//会员
    String SaleMoney;//总营业额
    /**
     * Only stored here; no method in this class computes it from the other two fields.
     */
    String Money;
    //已达到币量=总营业额*单码费率+赠送币量

    public String getVipCount() {
        return VipCount;
    }

    public void setVipCount(String VipCount) {
        this.VipCount = VipCount;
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
}
