/*
 * Serializable record holding an activity's identifiers, coupon terms, counters and dates, plus a
 * second set of S-prefixed fields that mirror LIMITMONEY, MONEY, INVALIDDAY, REMARK and TYPE and
 * add SCOUPONNAME and PRICE. Each accessor reads or writes one field and nothing copies values
 * between the two sets, so they can differ freely. Money, quantity and day values are strings,
 * dates are longs and most flags are booleans. Setters use this because each parameter shares its
 * field's name.
 */
package com.lanraria.bean.poster;

import java.io.Serializable;

public class jsonObj implements Serializable {
    private String ID;
    private String ACTIVEID;
    private String SHOPID;
    /**
     * ISSALEGET, ISNEWVIP and ISNEEDPHONE are primitive booleans, so an unset record reads false
     * for each.
     */
    private boolean ISSALEGET;
    private boolean ISNEWVIP;
    private boolean ISNEEDPHONE;
    private String COMPANYID;
    private String TYPE;
    private String LIMITMONEY;
    private String MONEY;
    private String QTY;
    private String INVALIDDAY;
    private String REMARK;
    private String IMAGE;
    /**
     * ISCANCEL is a String here while PrizeListBean keeps a boolean of the same name, so copying
     * between them needs a conversion; its accessors take and return the string as is.
     */
    private String ISCANCEL;
    /**
     * Primitive longs read 0 when unset; no check keeps BEGINDATE at or before ENDDATE.
     */
    private long BEGINDATE;
    private long ENDDATE;
    /**
     * LIMITQTY, BROWSEQTY and PLAYQTY are strings, so nothing here parses, counts or compares
     * them.
     */
    private String LIMITQTY;
    private String BROWSEQTY;
    private String PLAYQTY;
    private String NAME;
    private String ACTIVECONFIGID;
    /**
     * The accessors are isStop and setStop, so the bean property is stop; setStop needs this
     * because its parameter shadows the field.
     */
    private boolean isStop;

    /**
     * S-prefixed fields are independent of their unprefixed counterparts: setting SMONEY leaves
     * MONEY unchanged, and the reverse holds too.
     */
    private String SLIMITMONEY;
    private String SMONEY;
    private String SINVALIDDAY;
    private String SREMARK;
    private String SCOUPONNAME;
    /**
     * PRICE is text like the other amounts; no parsing or rounding happens here.
     */
    private String PRICE;
    private String STYPE;

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String iMAGE) {
        IMAGE = iMAGE;
    }

    public String getSTYPE() {
        return STYPE;
    }

    /**
     * The parameter shares the field's name, so this.STYPE is needed; a bare STYPE = STYPE would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setSTYPE(String STYPE) {
        this.STYPE = STYPE;
    }

    public String getSLIMITMONEY() {
        return SLIMITMONEY;
    }

    public void setSLIMITMONEY(String SLIMITMONEY) {
        this.SLIMITMONEY = SLIMITMONEY;
    }

    public String getSMONEY() {
        return SMONEY;
    }

    public void setSMONEY(String SMONEY) {
        this.SMONEY = SMONEY;
    }

    public String getSINVALIDDAY() {
        return SINVALIDDAY;
    }

    public void setSINVALIDDAY(String SINVALIDDAY) {
        this.SINVALIDDAY = SINVALIDDAY;
    }

    public String getSREMARK() {
        return SREMARK;
    }

    public void setSREMARK(String SREMARK) {
        this.SREMARK = SREMARK;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isISSALEGET() {
        return ISSALEGET;
    }

    public void setISSALEGET(boolean ISSALEGET) {
        this.ISSALEGET = ISSALEGET;
    }

    public boolean isISNEWVIP() {
        return ISNEWVIP;
    }

    public void setISNEWVIP(boolean ISNEWVIP) {
        this.ISNEWVIP = ISNEWVIP;
    }

    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }

    public void setISNEEDPHONE(boolean ISNEEDPHONE) {
        this.ISNEEDPHONE = ISNEEDPHONE;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    /**
     * Stores the string as given; there is no mapping from boolean values.
     */
    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getLIMITQTY() {
        return LIMITQTY;
    }

    public void setLIMITQTY(String LIMITQTY) {
        this.LIMITQTY = LIMITQTY;
    }

    public String getBROWSEQTY() {
        return BROWSEQTY;
    }

    public void setBROWSEQTY(String BROWSEQTY) {
        this.BROWSEQTY = BROWSEQTY;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getACTIVEID() {
        return ACTIVEID;
    }

    public void setACTIVEID(String ACTIVEID) {
        this.ACTIVEID = ACTIVEID;
    }

    public String getPLAYQTY() {
        return PLAYQTY;
    }

    public void setPLAYQTY(String PLAYQTY) {
        this.PLAYQTY = PLAYQTY;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean isStop) {
        this.isStop = isStop;
    }

    public String getACTIVECONFIGID() {
        return ACTIVECONFIGID;
    }

    public void setACTIVECONFIGID(String ACTIVECONFIGID) {
        this.ACTIVECONFIGID = ACTIVECONFIGID;
    }

    /**
     * SCOUPONNAME has no unprefixed counterpart in this class; PrizeListBean holds a COUPONNAME
     * instead.
     */
    public String getSCOUPONNAME() {
        return SCOUPONNAME;
    }

    public void setSCOUPONNAME(String SCOUPONNAME) {
        this.SCOUPONNAME = SCOUPONNAME;
    }
}
