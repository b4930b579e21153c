/*
 * Holds one row of a profit or commission list and tells a multi-type list adapter which layout
 * that row needs. Every field is public and also has a getter and setter, so values can be read or
 * written either way. getItemType is the only logic. It looks at BILLID alone: a row with no bill
 * id becomes the top type, and any other row becomes a content row.
 */
package com.lanraria.bean.Profit;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProfitListBean implements MultiItemEntity{
    /**
     * NUM : 0
     * PAYMONEY : 0.2
     * IMAGEURL : forntimage/20180904/19b75262720c4dcdbd7e979a1a25c95e.png
     * BILLID : 0
     * BILLTYPENAME : 11
     * SUMMONEY : 0.2
     * COUPONMONEY : 0
     * RN : 1
     * SUMBROKERAGEMONEY : 0.024
     * BILLTYPE : 1
     * BILLDATE : 1536050775570
     * BROKERAGEMONEY : 0.024
     * DATESTR : 2018年09月04日 10:19:35
     * PAYTYPENAME : 微信
     */

    public String NUM;
    /**
     * MOBILENO and VIPNAME are not in the sample above. Like the other text fields, they stay null
     * until a setter or direct assignment fills them.
     */
    public String MOBILENO;
    /**
     * Money amounts such as PAYMONEY, SUMMONEY and BROKERAGEMONEY are kept as text, so any
     * arithmetic on them needs the caller to parse them first.
     */
    public String PAYMONEY;
    public String IMAGEURL;
    public String BILLID;
    public String BILLTYPENAME;
    public String VIPNAME;
    public String SUMMONEY;
    public String COUPONMONEY;
    public String RN;
    public String SUMBROKERAGEMONEY;
    public String BILLTYPE;
    /**
     * BILLDATE is the only non-text field. It uses the boxed Long, so it is null when absent, and
     * unboxing it into a long would then throw a NullPointerException.
     */
    public Long BILLDATE;
    public String BROKERAGEMONEY;
    public String DATESTR;
    public String PAYTYPENAME;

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

    /**
     * These two values are what getItemType returns, so layouts registered with the adapter must
     * use the same two numbers.
     */
    public static final int ITEM_TYPE_TOP = 0;
    public static final int ITEM_TYPE_CONTENT = 1;

    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and "", so either gives ITEM_TYPE_TOP (0). Only
        // emptiness counts, not the value: the sample BILLID "0" is non-empty and yields
        // ITEM_TYPE_CONTENT (1).
        return TextUtils.isEmpty(BILLID) ? ITEM_TYPE_TOP : ITEM_TYPE_CONTENT;
    }
}
