/*
 * Represents a payment-detail record with thirteen private fields, each behind a plain getter and
 * setter. The fields cover member phone and name, bill ID, type and type name, image address,
 * paid, coupon and commission amounts, the date in two forms and the payment type name. Amounts
 * are strings and BILLDATE is a boxed Long. The fields match ChildEntity's minus its NUM, SUMMONEY
 * and SUMBROKERAGEMONEY totals, but neither class converts to the other. It is Serializable and
 * has no logic.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * 收款明细实体类
 */

public class CollectMoneyBean implements Serializable {

    private String MOBILENO;
    /**
     * Amounts are text, so callers must parse them before arithmetic, and null means the field was
     * never set.
     */
    private String PAYMONEY;
    private String IMAGEURL;
    private String BILLID;
    private String BILLTYPENAME;
    private String VIPNAME;
    private String COUPONMONEY;
    private String RN;
    private String BILLTYPE;
    /**
     * BILLDATE stays null until set; check it before unboxing or formatting.
     */
    private Long BILLDATE;
    private String BROKERAGEMONEY;
    /**
     * DATESTR is independent of BILLDATE, so updating the timestamp does not refresh this string.
     */
    private String DATESTR;
    private String PAYTYPENAME;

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
