/*
 * Represents one row of an accounting list, with bill, member, payment and amount fields held as
 * strings and the bill date as a boxed Long. It implements the adapter library's MultiItemEntity
 * so a multi-type list can pick a layout per row. It also implements Serializable so whole rows
 * can be serialized. getItemType is the only logic: it marks a row as a TOP row or an ITEM row
 * from BILLID alone.
 */
package com.lanraria.bean.Profit;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 账目核算
 */

public class AccountStatisticsBean implements MultiItemEntity, Serializable {

    private String MOBILENO;
    private String IMAGEURL;
    private String BILLID;
    private String BILLTYPENAME;
    private String VIPNAME;
    private String PAYTYPENAME;
    private String PAYMONEY;
    private String SALEMONEY;
    private String MONEY;
    private String RN;
    private String BILLTYPE;
    /**
     * BILLDATE is a boxed Long that stays null until set; unboxing it without a check throws
     * NullPointerException.
     */
    private Long BILLDATE;

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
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

    /**
     * DATESTR is a separate date string; nothing here derives it from BILLDATE or keeps the two in
     * step.
     */
    private String DATESTR;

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

    /**
     * These are the view-type numbers a multi-type adapter receives; getItemType returns only TOP
     * or ITEM.
     */
    public static final int ITEM = 0;
    public static final int TOP = 1;
    public static final int BOTTOM = 2;

    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and "", so a row whose BILLID was never set or
        // is empty gets TOP (1), while any non-empty ID such as "1001" gets ITEM (0).
        if (TextUtils.isEmpty(BILLID)) return TOP;
        return ITEM;
    }
}
