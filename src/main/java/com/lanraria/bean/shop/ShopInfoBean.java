/*
 * Holds one shop record as a plain mutable bean: String identifiers, contact and location text,
 * two long values and four boolean status flags, each reached through a matching getter and setter
 * that neither validates nor converts. No field is transient, so default Java serialization writes
 * every one of them and the whole record can go wherever a Serializable is accepted. Fields never
 * set keep Java defaults (null for String, 0 for long, false for boolean), so a reader cannot tell
 * an unset flag from one set to false.
 */
package com.lanraria.bean.shop;

import java.io.Serializable;

public class ShopInfoBean implements Serializable {

    private String ID;           //	店铺ID
    private String CODE;         //	简称
    private String NAME;         //	名称
    private String ADDRESS;      //	地址
    private String COMPANYID;    //	公司ID
    private String CITYID;       //	城市ID
    private String DISTRICTID;   //	区域ID
    private String PROVINCEID;   //	省份ID
    private String MANAGER;      //	联系人
    /**
     * Coordinates are kept as text; nothing in this class parses them or checks their range, so a
     * caller that needs numbers must convert them and handle bad input itself.
     */
    private String LONGITUDE;    //	经度
    private String LATITUDE;     //	纬度
    private String VERSION;      //	版本号
    private String WRITER;       //	录入人
    /**
     * One of only two long fields; this class fixes no unit or epoch, so the value is whatever the
     * producer stored.
     */
    private long WRITETIME;      //	录入时间
    private String PHONENO;      //	联系电话
    private String WECHAT;       //	微信号
    private String WECHATIMG;    //	微信图片
    /**
     * The long INVALIDDATE and the String INVALIDDATE2 are set separately; no code here derives
     * one from the other or keeps the two consistent.
     */
    private long INVALIDDATE;    //	解锁过期日期
    private String USERNAME;     //	录入人名字
    /**
     * The amount is a String, so no rounding or arithmetic happens here; a caller that computes
     * with it must parse it first.
     */
    private String MONEY;        //	应缴锁店费用
    /**
     * The boolean flags follow the JavaBeans naming for boolean properties, an is-prefixed getter
     * such as isISCANCEL paired with a set-prefixed setter.
     */
    private boolean ISCANCEL;    //	是否取消锁店
    private String INVALIDDATE2; //	过期时间
    private boolean ISSTOP;      //	是否停用
    private boolean ISPAYS;      //	是否已缴费
    private boolean ISINIT;      //	是否已初始化
    private String TRADEIDNAME;  //	行业名称
    /**
     * Has no description; it is only stored and handed back through setTRADEID2 and getTRADEID2.
     */
    private String TRADEID2;

    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getINVALIDDATE2() {
        return INVALIDDATE2;
    }

    public void setINVALIDDATE2(String INVALIDDATE2) {
        this.INVALIDDATE2 = INVALIDDATE2;
    }

    public boolean isISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public boolean isISPAYS() {
        return ISPAYS;
    }

    public void setISPAYS(boolean ISPAYS) {
        this.ISPAYS = ISPAYS;
    }

    public boolean isISINIT() {
        return ISINIT;
    }

    public void setISINIT(boolean ISINIT) {
        this.ISINIT = ISINIT;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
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

    public long getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(long INVALIDDATE) {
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

    public String getTRADEID2() {
        return TRADEID2;
    }

    public void setTRADEID2(String TRADEID2) {
        this.TRADEID2 = TRADEID2;
    }

    public String getTRADEIDNAME() {
        return TRADEIDNAME;
    }

    public void setTRADEIDNAME(String TRADEIDNAME) {
        this.TRADEIDNAME = TRADEIDNAME;
    }
}
