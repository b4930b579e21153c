/*
 * Holds seven text values with getters and setters that store and return them unchanged. Date and
 * time values such as WRITETIME and BILLDATE stay as strings, so nothing here parses, orders or
 * validates them, and any field not set reads null. No field depends on another, so the setters
 * can be called in any order.
 */
package com.lanraria.bean.fans;

public class FansNewsBean {

    private String IMAGEURL;
    private String LASEBROWSE;
    private String VIPNAME;
    private String WRITETIME;
    private String VIPID;
    private String SM;
    private String BILLDATE;

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getLASEBROWSE() {
        return LASEBROWSE;
    }

    public void setLASEBROWSE(String LASEBROWSE) {
        this.LASEBROWSE = LASEBROWSE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
