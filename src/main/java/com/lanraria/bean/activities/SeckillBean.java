/*
 * Carries one record as mutable upper-case fields with setter and getter pairs that store and
 * return values unchanged. PRICE is a primitive double, while GOODSPRICE and the quantity fields
 * stay Strings. Boolean fields are read through get-prefixed methods such as getISNEEDPHONE rather
 * than is-prefixed ones.
 */
package com.lanraria.bean.activities;

public class SeckillBean {
    private String SHOPID;
    private String RULEREMARK;
    /**
     * GOODSPRICE is kept as the String it was set to, while PRICE is a double, so GOODSPRICE must
     * be parsed before the two can be compared. Null or non-numeric text is accepted here.
     */
    private String GOODSPRICE;
    private String IMAGEJSON;
    private String WRITETIME;
    private boolean ISNEEDPHONE;
    private String IMAGENUM;
    private boolean ISCANCEL;
    private String STOCKQTY;
    private String BROWSEQTY;
    private String BEGINDATE;
    private String IMAGE;
    private String COMPANYID;
    private String PLAYQTY;
    private String ID;
    /**
     * BUYQTY, QTY, STOCKQTY and FLAGQTY are separate Strings, and no method here updates one when
     * another changes.
     */
    private String BUYQTY;
    private String ENDDATE;
    private String QTY;
    private String FLAGQTY;
    private String DEPOSITMONEY;
    private String RN;
    private String NAME;
    private boolean ISPRICEBUY;
    private boolean ISPREVENT;
    /**
     * PRICE is a double, so it starts at 0.0 and cannot be null. Decimal amounts are held in
     * binary floating point, so 0.1 + 0.2 gives 0.30000000000000004, and summed prices can drift
     * in the last digits.
     */
    private double PRICE;

    /**
     * Each parameter here has the same name as its field, so this is required. Without it, the
     * line assigns the parameter to itself and the field keeps its old value.
     */
    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setRULEREMARK(String RULEREMARK) {
        this.RULEREMARK = RULEREMARK;
    }

    public String getRULEREMARK() {
        return RULEREMARK;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setIMAGEJSON(String IMAGEJSON) {
        this.IMAGEJSON = IMAGEJSON;
    }

    public String getIMAGEJSON() {
        return IMAGEJSON;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setISNEEDPHONE(boolean ISNEEDPHONE) {
        this.ISNEEDPHONE = ISNEEDPHONE;
    }

    /**
     * Boolean getters in this class use get rather than is. java.beans introspection still treats
     * getISNEEDPHONE as the read method, but a lookup by the name isISNEEDPHONE, as used in the
     * other beans, finds nothing here.
     */
    public boolean getISNEEDPHONE() {
        return ISNEEDPHONE;
    }

    public void setIMAGENUM(String IMAGENUM) {
        this.IMAGENUM = IMAGENUM;
    }

    public String getIMAGENUM() {
        return IMAGENUM;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public boolean getISCANCEL() {
        return ISCANCEL;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setBROWSEQTY(String BROWSEQTY) {
        this.BROWSEQTY = BROWSEQTY;
    }

    public String getBROWSEQTY() {
        return BROWSEQTY;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setPLAYQTY(String PLAYQTY) {
        this.PLAYQTY = PLAYQTY;
    }

    public String getPLAYQTY() {
        return PLAYQTY;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setBUYQTY(String BUYQTY) {
        this.BUYQTY = BUYQTY;
    }

    public String getBUYQTY() {
        return BUYQTY;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getQTY() {
        return QTY;
    }

    public void setFLAGQTY(String FLAGQTY) {
        this.FLAGQTY = FLAGQTY;
    }

    public String getFLAGQTY() {
        return FLAGQTY;
    }

    public void setDEPOSITMONEY(String DEPOSITMONEY) {
        this.DEPOSITMONEY = DEPOSITMONEY;
    }

    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getRN() {
        return RN;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setISPRICEBUY(boolean ISPRICEBUY) {
        this.ISPRICEBUY = ISPRICEBUY;
    }

    public boolean getISPRICEBUY() {
        return ISPRICEBUY;
    }

    public void setISPREVENT(boolean ISPREVENT) {
        this.ISPREVENT = ISPREVENT;
    }

    public boolean getISPREVENT() {
        return ISPREVENT;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }

    public double getPRICE() {
        return PRICE;
    }

}
