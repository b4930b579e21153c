/*
 * Carries one record as mutable upper-case fields, read and written through getter and setter
 * pairs that copy values in and out with no parsing, validation or conversion. Quantities, prices,
 * dates and IDs are all Strings, so callers must parse them. Only ISNEEDPHONE, ISCANCEL,
 * ISPRICEBUY and ISPREVENT are primitive booleans. No constructor is declared, so the implicit
 * no-argument one leaves every String null and every flag false until a setter runs.
 */
package com.lanraria.bean.activities;

/**
 * No equals or hashCode is declared, so two instances holding identical values are still unequal
 * under equals and count as distinct hash keys.
 */
public class CollageGroupBean {
    private String SHOPID;
    private String RULEREMARK;
    /**
     * GOODSPRICE and PRICE are both Strings and the class never relates them. Comparing "19.90"
     * with "25" therefore needs parsing first, and null or non-numeric text passes straight
     * through the setters.
     */
    private String GOODSPRICE;
    private String IMAGEJSON;
    private String WRITETIME;
    private String FLAGQTY;
    /**
     * This flag is a primitive, so an unset value reads as false. A record where it was never
     * assigned looks the same as one explicitly set to false.
     */
    private boolean ISNEEDPHONE;
    private String IMAGENUM;
    private boolean ISCANCEL;
    private String STOCKQTY;
    private String BROWSEQTY;
    /**
     * BEGINDATE, ENDDATE and WRITETIME are plain Strings with no format enforced here, so the
     * caller must parse them before ordering them.
     */
    private String BEGINDATE;
    private String IMAGE;
    private String PAYTYPE;
    private String COMPANYID;
    private String PRICE;
    private String ID;
    private String ENDDATE;
    private String QTY;
    private String PLAYQTY;
    private String DEPOSITMONEY;
    private String RN;
    private String NAME;
    private boolean ISPRICEBUY;
    private String NEEDVIPQTY;
    private boolean ISPREVENT;

    public String getNEEDVIPQTY() {
        return NEEDVIPQTY;
    }

    /**
     * The parameter is spelled nEEDVIPQTY, so the unqualified NEEDVIPQTY on the next line resolves
     * to the field. If the parameter were renamed to match the field, the line would assign the
     * parameter to itself and leave the field null.
     */
    public void setNEEDVIPQTY(String nEEDVIPQTY) {
        NEEDVIPQTY = nEEDVIPQTY;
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

    public String getPAYTYPE() {
        return PAYTYPE;
    }
    public void setPAYTYPE(String pAYTYPE) {
        this.PAYTYPE = pAYTYPE;
    }
    public String getPLAYQTY() {
        return PLAYQTY;
    }
    public void setPLAYQTY(String pLAYQTY) {
        this.PLAYQTY = pLAYQTY;
    }
    /**
     * Boolean getters in this class use the is prefix plus the full field name, giving names like
     * isISNEEDPHONE. Any lookup of accessors by name must use that exact spelling.
     */
    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }
    public void setISNEEDPHONE(boolean iSNEEDPHONE) {
        this.ISNEEDPHONE = iSNEEDPHONE;
    }
    public String getIMAGENUM() {
        return IMAGENUM;
    }
    public void setIMAGENUM(String iMAGENUM) {
        this.IMAGENUM = iMAGENUM;
    }
    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean iSCANCEL) {
        this.ISCANCEL = iSCANCEL;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }
    public void setSTOCKQTY(String sTOCKQTY) {
        this.STOCKQTY = sTOCKQTY;
    }
    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }
    public void setDEPOSITMONEY(String dEPOSITMONEY) {
        this.DEPOSITMONEY = dEPOSITMONEY;
    }
    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String iMAGE) {
        this.IMAGE = iMAGE;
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

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        this.WRITETIME = wRITETIME;
    }

    public String getFLAGQTY() {
        return FLAGQTY;
    }

    public void setFLAGQTY(String fLAGQTY) {
        this.FLAGQTY = fLAGQTY;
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

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        this.NAME = nAME;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String gOODSPRICE) {
        this.GOODSPRICE = gOODSPRICE;
    }

    public String getIMAGEJSON() {
        return IMAGEJSON;
    }

    public void setIMAGEJSON(String iMAGEJSON) {
        this.IMAGEJSON = iMAGEJSON;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        this.COMPANYID = cOMPANYID;
    }

    public boolean isISPRICEBUY() {
        return ISPRICEBUY;
    }

    public void setISPRICEBUY(boolean iSPRICEBUY) {
        this.ISPRICEBUY = iSPRICEBUY;
    }

    public boolean isISPREVENT() {
        return ISPREVENT;
    }

    public void setISPREVENT(boolean iSPREVENT) {
        this.ISPREVENT = iSPREVENT;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String pRICE) {
        this.PRICE = pRICE;
    }


}
