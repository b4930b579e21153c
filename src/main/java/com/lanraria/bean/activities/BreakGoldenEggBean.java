/*
 * Describes one golden-egg smashing activity: daily and extra play allowances, prize and win
 * counts, win probability, time window and state flags. It implements Serializable and holds only
 * fields with a getter and setter each, with no logic. Every value except the four IS flags is a
 * string, including the dates and the probability.
 */
package com.lanraria.bean.activities;

import java.io.Serializable;

/**
 * Description: 砸金蛋活动
 */
public class BreakGoldenEggBean implements Serializable{

    /**
     * DAYPLAYQTY : 5          //每天可砸次数
     * SHOPID : ADA702C00293479C81AFE88F9C9FD0F9
     * PLAYQTY : 0               //已参与人数
     * ISNEEDPHONE : true           //是否需要成为会员
     * IMAGENUM : 2                 //图片数量
     * ISSTARTADDPLAYQTY : true   //是否开启分享多砸金蛋
     * ISCANCEL : true             //活动是否已经结束
     * PRIZEQTY : 10               //奖项数量
     * BROWSEQTY : 2               //浏览数量
     * BEGINDATE : 1536768000000     //活动开始时间
     * WRITETIME : 1536757403993    //活动添加时间
     * RN : 1
     * ID : 86FADE03FD5A4A279E37FB1ADE5DA9EF
     * WINQTY : 0                     //中奖数
     * ENDDATE : 1536681600000
     * NAME :
     * ADDPLAYQTY : 5               //累计多点金蛋
     * PROBABILITY : 96                //中奖概率
     * COMPANYID : B6A6BE284BB043C18BAAD733134A6149 //所属商户 ID
     * ISPREVENT : false                             //活动是否已经开始
     */

    private String DAYPLAYQTY;
    private String SHOPID;
    /**
     * PLAYQTY, PRIZEQTY, BROWSEQTY, WINQTY and IMAGENUM are text counts. An unset one is null, so
     * it needs a null check and parsing before any arithmetic.
     */
    private String PLAYQTY;
    /**
     * ISNEEDPHONE reads false when unset, like the other primitive flags.
     */
    private boolean ISNEEDPHONE;
    private String IMAGENUM;
    /**
     * ISSTARTADDPLAYQTY is stored apart from ADDPLAYQTY, and the class does not tie them, so
     * ADDPLAYQTY keeps its value even when the flag is false.
     */
    private boolean ISSTARTADDPLAYQTY;
    private boolean ISCANCEL;
    private String PRIZEQTY;
    private String BROWSEQTY;
    /**
     * BEGINDATE, WRITETIME and ENDDATE are text rather than long. In the sample ENDDATE is
     * numerically smaller than BEGINDATE, and nothing here checks their order.
     */
    private String BEGINDATE;
    private String WRITETIME;
    private String RN;
    private String ID;
    private String WINQTY;
    private String ENDDATE;
    /**
     * NAME may arrive empty, as in the sample, and nothing here substitutes a default.
     */
    private String NAME;
    /**
     * ADDPLAYQTY and DAYPLAYQTY are separate strings. Joining them directly gives "5" + "5" =
     * "55", so both must be parsed before they are added.
     */
    private String ADDPLAYQTY;
    /**
     * PROBABILITY is text. The sample value 96 carries no unit or scale in this class, so turning
     * it into a rate is left to the caller.
     */
    private String PROBABILITY;
    private String COMPANYID;
    /**
     * Nothing links ISPREVENT and ISCANCEL, so both can be true or both false together.
     */
    private boolean ISPREVENT;

    public String getDAYPLAYQTY() {
        return DAYPLAYQTY;
    }

    public void setDAYPLAYQTY(String DAYPLAYQTY) {
        this.DAYPLAYQTY = DAYPLAYQTY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getPLAYQTY() {
        return PLAYQTY;
    }

    public void setPLAYQTY(String PLAYQTY) {
        this.PLAYQTY = PLAYQTY;
    }

    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }

    public void setISNEEDPHONE(boolean ISNEEDPHONE) {
        this.ISNEEDPHONE = ISNEEDPHONE;
    }

    public String getIMAGENUM() {
        return IMAGENUM;
    }

    public void setIMAGENUM(String IMAGENUM) {
        this.IMAGENUM = IMAGENUM;
    }

    public boolean isISSTARTADDPLAYQTY() {
        return ISSTARTADDPLAYQTY;
    }

    public void setISSTARTADDPLAYQTY(boolean ISSTARTADDPLAYQTY) {
        this.ISSTARTADDPLAYQTY = ISSTARTADDPLAYQTY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getPRIZEQTY() {
        return PRIZEQTY;
    }

    public void setPRIZEQTY(String PRIZEQTY) {
        this.PRIZEQTY = PRIZEQTY;
    }

    public String getBROWSEQTY() {
        return BROWSEQTY;
    }

    public void setBROWSEQTY(String BROWSEQTY) {
        this.BROWSEQTY = BROWSEQTY;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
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

    public String getWINQTY() {
        return WINQTY;
    }

    public void setWINQTY(String WINQTY) {
        this.WINQTY = WINQTY;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getADDPLAYQTY() {
        return ADDPLAYQTY;
    }

    public void setADDPLAYQTY(String ADDPLAYQTY) {
        this.ADDPLAYQTY = ADDPLAYQTY;
    }

    public String getPROBABILITY() {
        return PROBABILITY;
    }

    public void setPROBABILITY(String PROBABILITY) {
        this.PROBABILITY = PROBABILITY;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public boolean isISPREVENT() {
        return ISPREVENT;
    }

    public void setISPREVENT(boolean ISPREVENT) {
        this.ISPREVENT = ISPREVENT;
    }
}
