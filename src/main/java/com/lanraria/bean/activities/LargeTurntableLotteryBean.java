/*
 * Carries one record as mutable upper-case fields with plain getter and setter pairs, and is
 * Serializable so instances can pass through Java object serialization. Counters such as
 * DAYPLAYQTY, PLAYQTY, PRIZEQTY, WINQTY and ADDPLAYQTY, and the PROBABILITY value, are stored as
 * Strings and never parsed here. ISNEEDPHONE, ISSTARTADDPLAYQTY, ISCANCEL and ISPREVENT are
 * primitive booleans that read false until set.
 */
package com.lanraria.bean.activities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to deserialize.
 */
public class LargeTurntableLotteryBean implements Serializable {
    private String DAYPLAYQTY;
    private String SHOPID;
    private String RULEREMARK;
    private String PLAYQTY;
    /**
     * PROBABILITY is a String with no range or format check, so a value like "0.05" or "5" is
     * stored exactly as given and the caller decides how to read it.
     */
    private String PROBABILITY;
    private boolean ISNEEDPHONE;
    private String IMAGENUM;
    private String WRITETIME;
    /**
     * ISSTARTADDPLAYQTY and ADDPLAYQTY are independent fields, and setting one never changes the
     * other.
     */
    private boolean ISSTARTADDPLAYQTY;
    private boolean ISCANCEL;
    private String PRIZEQTY;
    private String BROWSEQTY;
    private String BEGINDATE;
    private String WINQTY;
    private String COMPANYID;
    private String ID;
    private String ADDPLAYQTY;
    private String ENDDATE;
    private String RN;
    private String NAME;
    private boolean ISPREVENT;

    public String getDAYPLAYQTY() {
        return DAYPLAYQTY;
    }

    public void setDAYPLAYQTY(String dAYPLAYQTY) {
        this.DAYPLAYQTY = dAYPLAYQTY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    /**
     * These setters assign without this because each parameter name differs in case from its
     * field, so the bare name refers to the field. A parameter renamed to match the field would
     * shadow it, and the assignment would no longer reach the field.
     */
    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }

    public String getRULEREMARK() {
        return RULEREMARK;
    }

    public void setRULEREMARK(String rULEREMARK) {
        RULEREMARK = rULEREMARK;
    }

    public String getPLAYQTY() {
        return PLAYQTY;
    }

    public void setPLAYQTY(String pLAYQTY) {
        PLAYQTY = pLAYQTY;
    }

    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }

    public void setISNEEDPHONE(boolean iSNEEDPHONE) {
        ISNEEDPHONE = iSNEEDPHONE;
    }

    public String getIMAGENUM() {
        return IMAGENUM;
    }

    public void setIMAGENUM(String iMAGENUM) {
        IMAGENUM = iMAGENUM;
    }

    public boolean isISSTARTADDPLAYQTY() {
        return ISSTARTADDPLAYQTY;
    }

    public void setISSTARTADDPLAYQTY(boolean iSSTARTADDPLAYQTY) {
        ISSTARTADDPLAYQTY = iSSTARTADDPLAYQTY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean iSCANCEL) {
        ISCANCEL = iSCANCEL;
    }

    public String getPRIZEQTY() {
        return PRIZEQTY;
    }

    public void setPRIZEQTY(String pRIZEQTY) {
        PRIZEQTY = pRIZEQTY;
    }

    public String getBROWSEQTY() {
        return BROWSEQTY;
    }

    public void setBROWSEQTY(String bROWSEQTY) {
        BROWSEQTY = bROWSEQTY;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String bEGINDATE) {
        BEGINDATE = bEGINDATE;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getWINQTY() {
        return WINQTY;
    }

    public void setWINQTY(String wINQTY) {
        WINQTY = wINQTY;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String eNDDATE) {
        ENDDATE = eNDDATE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getADDPLAYQTY() {
        return ADDPLAYQTY;
    }

    public void setADDPLAYQTY(String aDDPLAYQTY) {
        ADDPLAYQTY = aDDPLAYQTY;
    }

    public String getPROBABILITY() {
        return PROBABILITY;
    }

    public void setPROBABILITY(String pROBABILITY) {
        PROBABILITY = pROBABILITY;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public boolean isISPREVENT() {
        return ISPREVENT;
    }

    public void setISPREVENT(boolean iSPREVENT) {
        ISPREVENT = iSPREVENT;
    }
}
