/*
 * Carries one record as mutable upper-case fields, exposed by getter and setter pairs that copy
 * values without conversion. Many fields come in pairs with and without an S prefix, and the pairs
 * do not share types. COUPONBEGINDATE is a String while SCOUPONBEGINDATE is a long, and TYPE is a
 * String while STYPE is an int. ENDDATE is a long even though BEGINDATE is a String. Nothing links
 * paired fields, so setting one leaves its partner unchanged.
 */
package com.lanraria.bean.activities;

/**
 * No constructor is declared, so a new instance has null Strings, false flags, and 0 in ENDDATE,
 * SCOUPONBEGINDATE and STYPE.
 */
public class RecommedGiftBean {
    private String SHOPID;
    private String PLAYQTY;
    private boolean ISNEEDPHONE;
    private String IMAGENUM;
    private String COMPANYID;
    private boolean ISCANCEL;
    private String BROWSEQTY;
    private String BEGINDATE;
    private String RULEREMARK;
    private String QTY;
    private boolean ISSALEGET;
    private String SENDQTY;
    private String ID;
    private String USEQTY;
    private boolean ISNEWVIP;
    /**
     * COUPONBEGINDATE, COUPONENDDATE and SCOUPONENDDATE are Strings. Ordering them against the
     * long SCOUPONBEGINDATE needs a conversion that this class does not perform.
     */
    private String COUPONBEGINDATE;
    private String COUPONENDDATE;
    private String RN;
    private String NAME;
    /**
     * SLIMITMONEY, SMONEY, LIMITMONEY and the quantity fields are Strings with no numeric check,
     * so "" or "abc" is accepted and returned as is.
     */
    private String SLIMITMONEY;
    private String SMONEY;
    private boolean ISPREVENT;
    private String COUPONNAME;
    /**
     * This is a primitive long, so an unset value reads as 0, which cannot be told apart from an
     * explicit 0. The String date fields differ: their unset state is null.
     */
    private long SCOUPONBEGINDATE;
    private String SCOUPONENDDATE;
    private String SCOUPONNAME;
    /**
     * ENDDATE is a long while BEGINDATE is a String, so the caller must bring both to one form
     * before comparing them.
     */
    private long ENDDATE;
    private String SINVALIDDAY;
    private String LIMITQTY;
    private String INVALIDDAY;
    /**
     * STYPE is an int that defaults to 0, while TYPE beside it is a String that defaults to null.
     * Code checking whether a value is unset must test each one differently.
     */
    private int STYPE;
    private String TYPE;
    private String LIMITMONEY;
    private String SREMARK;
    private String REMARK;

    public String getCOUPONBEGINDATE() {
        return COUPONBEGINDATE;
    }

    public void setCOUPONBEGINDATE(String cOUPONBEGINDATE) {
        this.COUPONBEGINDATE = cOUPONBEGINDATE;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String sHOPID) {
        this.SHOPID = sHOPID;
    }

    public String getRULEREMARK() {
        return RULEREMARK;
    }

    public void setRULEREMARK(String rULEREMARK) {
        this.RULEREMARK = rULEREMARK;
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

    public String getCOUPONENDDATE() {
        return COUPONENDDATE;
    }

    public void setCOUPONENDDATE(String cOUPONENDDATE) {
        this.COUPONENDDATE = cOUPONENDDATE;
    }

    public String getPLAYQTY() {
        return PLAYQTY;
    }

    public void setPLAYQTY(String pLAYQTY) {
        this.PLAYQTY = pLAYQTY;
    }

    public String getSREMARK() {
        return SREMARK;
    }

    public void setSREMARK(String sREMARK) {
        this.SREMARK = sREMARK;
    }

    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }

    public void setISNEEDPHONE(boolean iSNEEDPHONE) {
        this.ISNEEDPHONE = iSNEEDPHONE;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String lIMITMONEY) {
        this.LIMITMONEY = lIMITMONEY;
    }

    public String getIMAGENUM() {
        return IMAGENUM;
    }

    public void setIMAGENUM(String iMAGENUM) {
        this.IMAGENUM = iMAGENUM;
    }

    public String getCOUPONNAME() {
        return COUPONNAME;
    }

    public void setCOUPONNAME(String cOUPONNAME) {
        this.COUPONNAME = cOUPONNAME;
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

    public String getSLIMITMONEY() {
        return SLIMITMONEY;
    }

    public void setSLIMITMONEY(String sLIMITMONEY) {
        this.SLIMITMONEY = sLIMITMONEY;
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

    public String getSCOUPONNAME() {
        return SCOUPONNAME;
    }

    public void setSCOUPONNAME(String sCOUPONNAME) {
        this.SCOUPONNAME = sCOUPONNAME;
    }

    public boolean isISNEWVIP() {
        return ISNEWVIP;
    }

    public void setISNEWVIP(boolean iSNEWVIP) {
        this.ISNEWVIP = iSNEWVIP;
    }

    public String getSCOUPONENDDATE() {
        return SCOUPONENDDATE;
    }

    public void setSCOUPONENDDATE(String sCOUPONENDDATE) {
        this.SCOUPONENDDATE = sCOUPONENDDATE;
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


    public String getSENDQTY() {
        return SENDQTY;
    }

    public void setSENDQTY(String sENDQTY) {
        this.SENDQTY = sENDQTY;
    }

    public String getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(String uSEQTY) {
        this.USEQTY = uSEQTY;
    }

    public String getSMONEY() {
        return SMONEY;
    }

    public void setSMONEY(String sMONEY) {
        this.SMONEY = sMONEY;
    }

    /**
     * Returns the primitive long directly. A caller expecting the String form that getBEGINDATE
     * returns must convert it.
     */
    public long getENDDATE() {
        return ENDDATE;
    }

    /**
     * Takes a long, so a caller holding a String date must convert it before calling. Passing the
     * same text used for setBEGINDATE does not compile.
     */
    public void setENDDATE(long eNDDATE) {
        this.ENDDATE = eNDDATE;
    }

    public String getSINVALIDDAY() {
        return SINVALIDDAY;
    }

    public void setSINVALIDDAY(String sINVALIDDAY) {
        this.SINVALIDDAY = sINVALIDDAY;
    }

    public int getSTYPE() {
        return STYPE;
    }

    public void setSTYPE(int sTYPE) {
        this.STYPE = sTYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String tYPE) {
        this.TYPE = tYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        this.NAME = nAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        this.COMPANYID = cOMPANYID;
    }

    public long getSCOUPONBEGINDATE() {
        return SCOUPONBEGINDATE;
    }

    public void setSCOUPONBEGINDATE(long sCOUPONBEGINDATE) {
        this.SCOUPONBEGINDATE = sCOUPONBEGINDATE;
    }

    public boolean isISPREVENT() {
        return ISPREVENT;
    }

    public void setISPREVENT(boolean iSPREVENT) {
        this.ISPREVENT = iSPREVENT;
    }


}
