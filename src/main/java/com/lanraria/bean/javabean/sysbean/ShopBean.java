/*
 * Plain holder for one shop's ids, code, name, manager, address parts, coordinates, flags, money
 * and contact fields. It has no persistence annotations and no data binding, unlike MDInfo. All
 * fields are Strings except WRITETIME and INVALIDDATE, which are boxed Long. Those two are null
 * when never set, and unboxing them into a long then throws NullPointerException.
 */
package com.lanraria.bean.javabean.sysbean;

public class ShopBean {


    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String MANAGER;
    private String ADDRESS;
    private String PROVINCEID;
    private String CITYID;
    private String DISTRICTID;
    private String PHONENO;

    /**
     * Coordinates are kept as Strings, as in MDInfo. They must be parsed before any numeric use.
     */
    private String LONGITUDE;

    private String VERSION;
    private String WRITER;
    /**
     * WRITETIME is a boxed Long and may be null. MDInfoBean uses a primitive long for the same
     * name and MDInfo a String.
     */
    private Long WRITETIME;

    private String ISINIT;
    private String ISSTOP;
    private String ISPAYS;
    private String LATITUDE;
    private String ISCANCEL;

    /**
     * MONEY is text. Arithmetic needs parsing first, and a null or non-numeric value fails at the
     * parse.
     */
    private String MONEY;
    private Long INVALIDDATE;

    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    /**
     * WECHATIMG and WECHAT are declared between methods but are ordinary private fields of the
     * class like the others.
     */
    private String WECHATIMG;

    private String WECHAT;


    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(String ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getISPAYS() {
        return ISPAYS;
    }

    public void setISPAYS(String ISPAYS) {
        this.ISPAYS = ISPAYS;
    }

    public String getISINIT() {
        return ISINIT;
    }

    public void setISINIT(String ISINIT) {
        this.ISINIT = ISINIT;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
    }

    public Long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(Long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getMANAGER() {
        return MANAGER;
    }

    public void setMANAGER(String MANAGER) {
        this.MANAGER = MANAGER;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Returns a Long that can be null. Assigning it to MDInfo's long INVALIDDATE through
     * setINVALIDDATE unboxes it and throws on null.
     */
    public Long getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(Long INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public String getWECHATIMG() {
        return WECHATIMG;
    }

    public void setWECHATIMG(String WECHATIMG) {
        this.WECHATIMG = WECHATIMG;
    }

    public String getWECHAT() {
        return WECHAT;
    }

    public void setWECHAT(String WECHAT) {
        this.WECHAT = WECHAT;
    }
}
