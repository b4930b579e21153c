/*
 * Gathers the options of a member filter as Strings that default to null, with no checks on what
 * is stored. Most fields are public and also have accessors, so setting one directly or through
 * its setter gives the same result. Only MonthNoPay and PayVip are private and can be reached only
 * through their accessors.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;

public class FanFilterBean  implements Serializable {
    /**
     * Capitalised fields such as OrderBy keep their spelling in the accessor names. Their setters
     * take lower-case parameters, so the assignment needs no this qualifier.
     */
    public String OrderBy;  //排序
    public String HideVip;      //门店
    public String BuyVip;       //新增时间
    private String MonthNoPay;   //持卡月数
    private String PayVip;       //未消费天数
    /**
     * sex, like the other code fields, is kept as text such as "0" or "1". Nothing here parses or
     * compares the value, so an option that was never set stays null rather than taking any
     * default code.
     */
    public String sex;      //性别 0女 1男
    public String vipFlag;  //会员身份 0游客 1会员
    public String discountTypeName;     //会员卡等级
    public String birthday;//出生年月：   0今天  1本周  2本月 3本年  4指定日期
    public String payCount; //消费次数
    public String lossVip;  //流失会员
    public String status;   //消费行为
    public String showMoney; //显示消费金额
    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    public String getHideVip() {
        return HideVip;
    }

    public void setHideVip(String hideVip) {
        HideVip = hideVip;
    }

    public String getBuyVip() {
        return BuyVip;
    }

    public void setBuyVip(String buyVip) {
        BuyVip = buyVip;
    }

    public String getMonthNoPay() {
        return MonthNoPay;
    }

    public void setMonthNoPay(String monthNoPay) {
        MonthNoPay = monthNoPay;
    }

    public String getPayVip() {
        return PayVip;
    }

    public void setPayVip(String payVip) {
        PayVip = payVip;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getDiscountTypeName() {
        return discountTypeName;
    }

    public void setDiscountTypeName(String discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getLossVip() {
        return lossVip;
    }

    public void setLossVip(String lossVip) {
        this.lossVip = lossVip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(String showMoney) {
        this.showMoney = showMoney;
    }
}
