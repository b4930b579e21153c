/*
 * Plain holder for a record mixing ids, account details, flags, counts and timestamps. Unlike
 * MDInfo, it has no @Table or @Column annotations and does not extend BaseObservable. It is
 * therefore not mapped to the xUtils database and sends no change notifications. Its fields are
 * typed, so missing numeric values read as 0 and missing flags as false. Boolean getters are named
 * is plus the upper-case field name, for example isISCANCEL.
 */
package com.lanraria.bean.javabean.sysbean;

public class MDInfoBean {

    /**
     * ID is a String here, while SEX, STATUS, VISITCOUNT and VERSION are ints. Only the ints and
     * the long and boolean fields get a non-null default.
     */
    private String ID;
    private String OPENID;
    private String VIPID;
    private String COMPANYID;
    private String SHOPID;
    private String PASSWORD;
    private String NAME;
    /**
     * SEX is an int, so a record without it reads as 0.
     */
    private int SEX;
    private String MOBILENO;
    private String WRITER;
    private String UNIONID;
    private int STATUS;
    private String IMAGEURL;
    /**
     * ISCANCEL is a boolean here, while the field of the same name in MDInfo and ShopBean is a
     * String. Copying between the classes needs a conversion.
     */
    private boolean ISCANCEL;
    private int VISITCOUNT;
    /**
     * WRITETIME, CREATEDATE, INVALIDDATE and SPLITLEVELDATE are primitive longs, so an unset date
     * reads as 0, not null.
     */
    private long WRITETIME;
    private boolean ISAGENT;
    private String OPENID3;
    private boolean ISFOREVER;

    private String SHOPNAME;
    private int VERSION;
    private long CREATEDATE;
    private boolean ISUSEPASSWD;
    private boolean ISNODEL;
    /**
     * MDInfo has an INVALIDDATE field of the same name and type. Its isInvalid check compares that
     * field with the server time, but this class has no such check.
     */
    private long INVALIDDATE;

    private String SPLITLEVELID;
    private long SPLITLEVELDATE;
    private String PROVINCEID;
    private String ADDRESS;
    private String CITYID;
    private String DISTRICTID;

    /**
     * Starts false, so every new bean begins unselected. Only setCheck changes it.
     */
    private boolean isCheck =false;

    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
    }

    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSPLITLEVELID() {
        return SPLITLEVELID;
    }

    public void setSPLITLEVELID(String SPLITLEVELID) {
        this.SPLITLEVELID = SPLITLEVELID;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getUNIONID() {
        return UNIONID;
    }

    public void setUNIONID(String UNIONID) {
        this.UNIONID = UNIONID;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    /**
     * The boolean getter is named is plus the field name, so the property name seen by
     * reflection-based tools is ISCANCEL.
     */
    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public int getVISITCOUNT() {
        return VISITCOUNT;
    }

    public void setVISITCOUNT(int VISITCOUNT) {
        this.VISITCOUNT = VISITCOUNT;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public boolean isISAGENT() {
        return ISAGENT;
    }

    public void setISAGENT(boolean ISAGENT) {
        this.ISAGENT = ISAGENT;
    }

    public String getOPENID3() {
        return OPENID3;
    }

    public void setOPENID3(String OPENID3) {
        this.OPENID3 = OPENID3;
    }

    public boolean isISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(boolean ISFOREVER) {
        this.ISFOREVER = ISFOREVER;
    }

    /**
     * VERSION is an int here but a String in MDInfo and ShopBean.
     */
    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public long getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(long CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isISUSEPASSWD() {
        return ISUSEPASSWD;
    }

    public void setISUSEPASSWD(boolean ISUSEPASSWD) {
        this.ISUSEPASSWD = ISUSEPASSWD;
    }

    public boolean isISNODEL() {
        return ISNODEL;
    }

    public void setISNODEL(boolean ISNODEL) {
        this.ISNODEL = ISNODEL;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public long getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(long INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public long getSPLITLEVELDATE() {
        return SPLITLEVELDATE;
    }

    public void setSPLITLEVELDATE(long SPLITLEVELDATE) {
        this.SPLITLEVELDATE = SPLITLEVELDATE;
    }

    /**
     * VIPID is kept as text, so callers compare it as a String.
     */
    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }
}
