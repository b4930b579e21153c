/*
 * Describes one coupon in a coupon list, with its counts, amounts, validity window, rules and
 * claim type. It is a Serializable holder with a getter and setter per field and no logic. Counts,
 * dates and flags are primitives, so unset values read as 0 or false rather than null.
 */
package com.lanraria.bean.Reseller;

import java.io.Serializable;

/**
 * Description: 优惠券列表实体类
 */
public class YHQListBean implements Serializable{

    /**
     * GETQTY : 4           //已领数量
     * QTY : 4               //优惠券总数量
     * SALEQTY : 0             //已使用，销售数量
     * MONEY : 10.0             //优惠券金额
     * ISNEEDPHONE : true         //是否需要手机验证
     * LIMITMONEY : 6.0           //限制额度
     * ISCANCEL : true            //是否已领完
     * BEGINDATE : 1536739200000        //有效开始时间
     * INVALIDDAY : 9                   //失效天
     * REMARK : 满10元可用              //备注
     * ISNEWVIP : false                //是否镇对新用户
     * RN : 1
     * ID : 6F74FEF6DA7548EF907BDE67D63360A2            //优惠券ID
     * ENDDATE : 1538784000000                //失效结束时间
     * TYPE : 0                            //领取方式，0=消费赠送，1=任意领取、任意使用
     */

    private int GETQTY;
    /**
     * QTY, GETQTY and SALEQTY are plain ints. A remaining count is not stored, so a caller must
     * compute it, e.g. the sample's QTY 4 minus GETQTY 4 leaves 0.
     */
    private int QTY;
    private int SALEQTY;
    /**
     * MONEY and LIMITMONEY are text, unlike the numeric counts, so comparing an amount against
     * LIMITMONEY needs both parsed first.
     */
    private String MONEY;
    private boolean ISNEEDPHONE;
    private String LIMITMONEY;
    private boolean ISCANCEL;
    /**
     * BEGINDATE and ENDDATE are primitive long, so an absent date reads as 0 rather than null.
     * INVALIDDAY is also a long, though it holds a day count.
     */
    private long BEGINDATE;
    private long INVALIDDAY;
    private String REMARK;
    private boolean ISNEWVIP;
    private int RN;
    private String ID;
    private long ENDDATE;
    /**
     * TYPE is an int code. The sample note describes only 0 and 1, and nothing in this class
     * rejects other values.
     */
    private int TYPE;

    public int getGETQTY() {
        return GETQTY;
    }

    public void setGETQTY(int GETQTY) {
        this.GETQTY = GETQTY;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public int getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(int SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public boolean isISNEEDPHONE() {
        return ISNEEDPHONE;
    }

    public void setISNEEDPHONE(boolean ISNEEDPHONE) {
        this.ISNEEDPHONE = ISNEEDPHONE;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(long INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public boolean isISNEWVIP() {
        return ISNEWVIP;
    }

    public void setISNEWVIP(boolean ISNEWVIP) {
        this.ISNEWVIP = ISNEWVIP;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}
