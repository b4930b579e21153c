/*
 * Describes one purchasable package as a Serializable value object: code, name, id, type, status,
 * price, counts, write time and remarks, each with a plain getter and setter. No field is derived
 * from another, so DAYS is not checked against 3, 6, 9 or 12, and DAYORQTY is set independently of
 * it.
 */
package com.lanraria.bean.javabean;

import java.io.Serializable;

public class UltimateDetailBean implements Serializable {
    private String CODE;//套餐编码
    private int DAYORQTY;//套餐到期天数
    private int DAYS;//适用天数，3，6，9，12
    private String ID;//id
    private String NAME;//套餐名称
    private int TYPE;
    /**
     * Primitive, so an unset status reads false rather than null.
     */
    private boolean STATUS;
    /**
     * A double, so prices such as 0.1 are binary approximations; round to cents before showing or
     * comparing them.
     */
    private double PRICE;
    /**
     * A raw long; nothing here turns it into a date or checks its unit.
     */
    private long WRITETIME;
    private int VERSION;
    private String REMARK;
    /**
     * Separate from DAYORQTY; the two ints are stored and read independently.
     */
    private int QTY;
    private String REMARKPRICE;//为软件版本支付扫码支付语音通知
    private String WRITER;

    public String getREMARKPRICE() {
        return REMARKPRICE;
    }

    public void setREMARKPRICE(String REMARKPRICE) {
        this.REMARKPRICE = REMARKPRICE;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public int getDAYORQTY() {
        return DAYORQTY;
    }

    public void setDAYORQTY(int DAYORQTY) {
        this.DAYORQTY = DAYORQTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getDAYS() {
        return DAYS;
    }

    public void setDAYS(int DAYS) {
        this.DAYS = DAYS;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public double getPRICE() {
        return PRICE;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }
}
