/*
 * Carries one record as mutable upper-case fields with getter and setter pairs that store and
 * return values as given. TYPE is the only int. Money, quantity and date values are Strings, and
 * ISSALEGET, ISNEEDPHONE, ISCANCEL and ISNEWVIP are primitive booleans that default to false.
 */
package com.lanraria.bean.activities;

public class SendCouponBean {
    private String SHOPID;
    private boolean ISSALEGET;
    private String QTY;
    /**
     * MONEY and LIMITMONEY are Strings with no numeric check, so "10" and "10.00" are kept
     * distinct and compare unequal as text.
     */
    private String MONEY;
    private boolean ISNEEDPHONE;
    /**
     * DAYQTY, QTY, LIMITQTY and TOTLEQTY are independent Strings, and each accepts null. Nothing
     * here keeps them consistent with one another.
     */
    private String DAYQTY;
    private String LIMITMONEY;
    private boolean ISCANCEL;
    private String BROWSEQTY;
    private String BEGINDATE;
    private String LIMITQTY;
    private String INVALIDDAY;
    private String REMARK;
    private boolean ISNEWVIP;
    private String COMPANYID;
    private String TOTLEQTY;
    private String RN;
    private String ID;
    private String ENDDATE;
    /**
     * TYPE is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0. Callers that map TYPE values must handle 0 for records where it was never set.
     */
    private int TYPE;

    public String getSHOPID() {
        return SHOPID;
    }
    public void setSHOPID(String sHOPID) {
        this.SHOPID = sHOPID;
    }
    public String getQTY() {
        return QTY;
    }
    public void setQTY(String qTY) {
        this.QTY = qTY;
    }
    public boolean isISSALEGET() {
        return ISSALEGET;
    }
    public void setISSALEGET(boolean iSSALEGET) {
        this.ISSALEGET = iSSALEGET;
    }
    public String getMONEY() {
        return MONEY;
    }
    public void setMONEY(String mONEY) {
        this.MONEY = mONEY;
    }
    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }
    public void setISNEEDPHONE(boolean iSNEEDPHONE) {
        this.ISNEEDPHONE = iSNEEDPHONE;
    }
    public String getDAYQTY() {
        return DAYQTY;
    }
    public void setDAYQTY(String dAYQTY) {
        this.DAYQTY = dAYQTY;
    }
    public String getLIMITMONEY() {
        return LIMITMONEY;
    }
    public void setLIMITMONEY(String lIMITMONEY) {
        this.LIMITMONEY = lIMITMONEY;
    }
    public boolean isISCANCEL() {
        return ISCANCEL;
    }
    public void setISCANCEL(boolean iSCANCEL) {
        this.ISCANCEL = iSCANCEL;
    }
    public String getBROWSEQTY() {
        return BROWSEQTY;
    }
    public void setBROWSEQTY(String bROWSEQTY) {
        this.BROWSEQTY = bROWSEQTY;
    }
    public String getBEGINDATE() {
        return BEGINDATE;
    }
    public void setBEGINDATE(String bEGINDATE) {
        this.BEGINDATE = bEGINDATE;
    }
    public String getLIMITQTY() {
        return LIMITQTY;
    }
    public void setLIMITQTY(String lIMITQTY) {
        this.LIMITQTY = lIMITQTY;
    }
    public String getINVALIDDAY() {
        return INVALIDDAY;
    }
    public void setINVALIDDAY(String iNVALIDDAY) {
        this.INVALIDDAY = iNVALIDDAY;
    }
    public String getREMARK() {
        return REMARK;
    }
    public void setREMARK(String rEMARK) {
        this.REMARK = rEMARK;
    }
    public boolean isISNEWVIP() {
        return ISNEWVIP;
    }
    public void setISNEWVIP(boolean iSNEWVIP) {
        this.ISNEWVIP = iSNEWVIP;
    }
    public String getRN() {
        return RN;
    }
    public void setRN(String rN) {
        this.RN = rN;
    }
    public String getID() {
        return ID;
    }
    public void setID(String iD) {
        this.ID = iD;
    }
    public String getENDDATE() {
        return ENDDATE;
    }
    public void setENDDATE(String eNDDATE) {
        this.ENDDATE = eNDDATE;
    }
    public String getTOTLEQTY() {
        return TOTLEQTY;
    }
    public void setTOTLEQTY(String tOTLEQTY) {
        this.TOTLEQTY = tOTLEQTY;
    }
    public int getTYPE() {
        return TYPE;
    }
    /**
     * Takes an int, so text from any source must be parsed before calling. There is no range
     * check, and negative values are stored as given.
     */
    public void setTYPE(int tYPE) {
        this.TYPE = tYPE;
    }
    public String getCOMPANYID() {
        return COMPANYID;
    }
    public void setCOMPANYID(String cOMPANYID) {
        this.COMPANYID = cOMPANYID;
    }


}
