/*
 * Carries one discount-type record as a mutable value object of eighteen String fields, two
 * booleans and one int. Each field is reached through a plain getter and setter that neither
 * checks nor converts the value. Values that look numeric stay as text, so a caller that needs a
 * number must parse it, and a null or malformed string will make that parse fail.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;

/**
 * Because the class is Serializable, every field goes into its serialized form, including
 * isChecked and mode. A copy made that way therefore keeps the current checked state and mode.
 */
public class DiscountTypeBean implements Serializable{
    /**
     * Every String field starts as null, and its setter stores the argument exactly as given, with
     * no trimming or validation.
     */
    private String ISSYS;
    private String ID;
    private String SALEMONEY;
    private String EMPMONEYMODE;
    private String WRITER;
    private String SERVICEDISCOUNT;
    private String MONEY;
    private String DAYCOUNT;
    private String REMARK;
    private String WRITETIME;
    private String ISFOREVER;
    private String DISCOUNT;
    private String CODE;
    private String EMPMONEY;
    private String RATE;
    private String NAME;
    private String COMPANYID;
    private String ISDEF;
    /**
     * ISCANCEL is a primitive boolean, unlike the String IS* fields beside it. It therefore
     * defaults to false and can never be null, and its getter is named isISCANCEL.
     */
    private boolean ISCANCEL;
    /**
     * Defaults to false. The accessors isChecked and setChecked follow the boolean bean pattern
     * for a property named checked.
     */
    private boolean isChecked;
    /**
     * Starts at 0; nothing in this class gives meaning to its values or limits their range.
     */
    private int mode;

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getEMPMONEYMODE() {
        return EMPMONEYMODE;
    }

    public void setEMPMONEYMODE(String EMPMONEYMODE) {
        this.EMPMONEYMODE = EMPMONEYMODE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSERVICEDISCOUNT() {
        return SERVICEDISCOUNT;
    }

    public void setSERVICEDISCOUNT(String SERVICEDISCOUNT) {
        this.SERVICEDISCOUNT = SERVICEDISCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getDAYCOUNT() {
        return DAYCOUNT;
    }

    public void setDAYCOUNT(String DAYCOUNT) {
        this.DAYCOUNT = DAYCOUNT;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String ISFOREVER) {
        this.ISFOREVER = ISFOREVER;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getEMPMONEY() {
        return EMPMONEY;
    }

    public void setEMPMONEY(String EMPMONEY) {
        this.EMPMONEY = EMPMONEY;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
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

    public String getISDEF() {
        return ISDEF;
    }

    public void setISDEF(String ISDEF) {
        this.ISDEF = ISDEF;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * This setter changes only this instance. Nothing here clears the flag on other instances, so
     * a caller that wants only one item checked has to enforce that itself.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
