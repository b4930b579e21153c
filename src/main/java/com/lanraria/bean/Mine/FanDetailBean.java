/*
 * Describes one member entry as a set of nullable String fields plus a single boolean check flag,
 * and each accessor stores its value unchanged. Numeric-looking fields such as PAYMONEY, PAYCOUNT
 * and RN are Strings, so sorting or summing by them needs parsing first, and a null or malformed
 * value will fail that parse. Serialization carries the check flag along with the data.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;

public class FanDetailBean implements Serializable {
    private String WRITETIME;//新增时间的来源

    /**
     * isCheck and setCheck form a boolean property named check. Their field is declared further
     * down, which Java allows because field order in a class body does not affect access from
     * methods.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Defaults to false for a new instance, and nothing in this class sets it otherwise.
     */
    private boolean isCheck;

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    /**
     * BIRTHDATE, like every String field here, is stored exactly as given; no date format is
     * imposed or checked.
     */
    private String BIRTHDATE;
    private String SPLITLEVELID;// 指定一个ID值，用于上面显示名字，一个显示颜色
    private String SHOPID;//门店
    private String SEX;//性别
    private String PAYMONEY;//消费金额
    private String MOBILENO;//手机号
    private String IMAGEURL;//头像
    private String LASTTIME;//上次到店时间
    private String RN;// 顺序号
    private String ID;
    private String NAME;//姓名
    private String PAYCOUNT;// 消费次数
    private String SHOPNAME;//门店
    private String SPLITLEVELNAME;//  消费等级
    private String COMPANYID;//  公司ID

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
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

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    /**
     * The PAYCOUNT getter and setter sit on either side of the PAYMONEY pair. This ordering has no
     * effect, since each setter writes only its own field.
     */
    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSPLITLEVELNAME() {
        return SPLITLEVELNAME;
    }

    public void setSPLITLEVELNAME(String SPLITLEVELNAME) {
        this.SPLITLEVELNAME = SPLITLEVELNAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

}
