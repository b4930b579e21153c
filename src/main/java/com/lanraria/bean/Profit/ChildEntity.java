/*
 * Represents a payment-detail entry with sixteen fields that are public and also have getters and
 * setters. Because the setters only assign, reading or writing either way gives the same result.
 * Amounts and counts are strings and BILLDATE is a boxed Long. Besides per-bill fields (member,
 * payment, coupon, commission), it carries the totals NUM, SUMMONEY and SUMBROKERAGEMONEY in the
 * same object. It is Serializable and has no logic.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * @des 收款明细
 */

public class ChildEntity implements Serializable {
    /**
     * NUM is a total stored as text next to per-bill fields; nothing here computes it from
     * PAYMONEY or any other field.
     */
    public String NUM;  //  收入总金额
    public String MOBILENO;  //  会员手机号
    /**
     * Money fields are strings, so sums or comparisons need parsing first; a null or non-numeric
     * value makes a parse such as new BigDecimal(s) throw.
     */
    public String PAYMONEY;  //  实收金额
    public String IMAGEURL;  //  商品图片地址
    public String BILLID;  //  商品id
    public String BILLTYPENAME;  //  商品名称
    public String VIPNAME;  //  会员昵称
    public String SUMMONEY;  //  商品金额
    public String COUPONMONEY;  //  优惠券金额
    public String RN;  //  标识
    /**
     * SUMBROKERAGEMONEY and BROKERAGEMONEY are independent fields; setting the per-bill commission
     * does not change the total.
     */
    public String SUMBROKERAGEMONEY;  //  提成总额
    public String BILLTYPE;  //  账单类型
    /**
     * BILLDATE defaults to null, and unboxing a missing value to long throws NullPointerException.
     */
    public Long BILLDATE;  //  时间戳
    public String BROKERAGEMONEY;  //  提成金额
    /**
     * DATESTR is stored apart from BILLDATE; setting one leaves the other unchanged.
     */
    public String DATESTR;  //  具体日期
    public String PAYTYPENAME;  //  支付类型

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getSUMMONEY() {
        return SUMMONEY;
    }

    public void setSUMMONEY(String SUMMONEY) {
        this.SUMMONEY = SUMMONEY;
    }

    public String getCOUPONMONEY() {
        return COUPONMONEY;
    }

    public void setCOUPONMONEY(String COUPONMONEY) {
        this.COUPONMONEY = COUPONMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSUMBROKERAGEMONEY() {
        return SUMBROKERAGEMONEY;
    }

    public void setSUMBROKERAGEMONEY(String SUMBROKERAGEMONEY) {
        this.SUMBROKERAGEMONEY = SUMBROKERAGEMONEY;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public Long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(Long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getBROKERAGEMONEY() {
        return BROKERAGEMONEY;
    }

    public void setBROKERAGEMONEY(String BROKERAGEMONEY) {
        this.BROKERAGEMONEY = BROKERAGEMONEY;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

}
