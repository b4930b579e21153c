/*
 * Describes one store activity entry, with its type, configuration, time window, cancel state,
 * image reference and coupon details. It holds only fields with getters and setters and no logic,
 * and it does not implement Serializable.
 */
package com.lanraria.bean.activities;

public class AllActivitiesBean {
    /**
     * SHOPID : 84C70C84D20549C0A71D6BCEA7B672A1
     * ACTIVETYPEID : 2
     * DAYQTY : 0
     * ACTIVECONFIGID : 1EA8D3BE812C4A7A9122C72433D490B2
     * ISCANCEL : 1
     * BEGINDATE : 1537030429000
     * RN : 1
     * ID : B6A6BE284BB043C18BAAD733134A6149
     * ENDDATE : 1538054400050
     * TOTLEQTY : 0
     * ACTIVETYPENAME : 商品更新价格
     * NAME : 立减20元
     * COMPANYID : B6A6BE284BB043C18BAAD733134A6149
     * IMAGE : E3F22CA6F8D94347A79DDA0E75AE6F5E
     * COUPONTYPE : 2
     * COUPONMONEY : 20
     */

    private String SHOPID;
    private String ACTIVETYPEID;
    /**
     * The quantity fields DAYQTY and TOTLEQTY are text, so a zero arrives as the string "0" rather
     * than the int 0, and an absent one is null.
     */
    private String DAYQTY;
    private String ACTIVECONFIGID;
    /**
     * ISCANCEL is an int here, not a boolean as in the coupon, bargain and egg beans. Callers
     * therefore compare it against a number, such as the sample's 1, instead of testing a flag.
     */
    private int ISCANCEL;
    /**
     * BEGINDATE and ENDDATE are primitive long, so an unset value reads as 0.
     */
    private long BEGINDATE;
    private String RN;
    private String ID;
    private long ENDDATE;
    private String TOTLEQTY;
    private String ACTIVETYPENAME;
    private String NAME;
    /**
     * COMPANYID sits beside SHOPID and ID. In the sample COMPANYID equals ID, but nothing in this
     * class requires that.
     */
    private String COMPANYID;
    private String IMAGE;
    /**
     * COUPONTYPE is an int code while COUPONMONEY is text. The sample pairs type 2 with an amount
     * of 20, and the class does not check how the two relate.
     */
    private int COUPONTYPE;
    private String COUPONMONEY;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getACTIVETYPEID() {
        return ACTIVETYPEID;
    }

    public void setACTIVETYPEID(String ACTIVETYPEID) {
        this.ACTIVETYPEID = ACTIVETYPEID;
    }

    public String getDAYQTY() {
        return DAYQTY;
    }

    public void setDAYQTY(String DAYQTY) {
        this.DAYQTY = DAYQTY;
    }

    public String getACTIVECONFIGID() {
        return ACTIVECONFIGID;
    }

    public void setACTIVECONFIGID(String ACTIVECONFIGID) {
        this.ACTIVECONFIGID = ACTIVECONFIGID;
    }

    public int getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(int ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTOTLEQTY() {
        return TOTLEQTY;
    }

    public void setTOTLEQTY(String TOTLEQTY) {
        this.TOTLEQTY = TOTLEQTY;
    }

    public String getACTIVETYPENAME() {
        return ACTIVETYPENAME;
    }

    public void setACTIVETYPENAME(String ACTIVETYPENAME) {
        this.ACTIVETYPENAME = ACTIVETYPENAME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public int getCOUPONTYPE() {
        return COUPONTYPE;
    }

    public void setCOUPONTYPE(int COUPONTYPE) {
        this.COUPONTYPE = COUPONTYPE;
    }

    public String getCOUPONMONEY() {
        return COUPONMONEY;
    }

    public void setCOUPONMONEY(String COUPONMONEY) {
        this.COUPONMONEY = COUPONMONEY;
    }
}
