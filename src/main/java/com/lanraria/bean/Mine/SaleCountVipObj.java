/*
 * Carries one member's sale count, image URL, money, name and id through plain accessors that
 * perform no checks.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;

public class SaleCountVipObj  implements Serializable {

    private String SALECOUNT;
    private String IMAGEURL;
    /**
     * MONEY is a primitive int while SALECOUNT is a String, so MONEY defaults to 0 and cannot be
     * null or hold a fraction. SaleMoneyVipObj, by contrast, keeps MONEY as a Double.
     */
    private int MONEY;
    private String VIPNAME;
    private String VIPID;

    public String getSALECOUNT() {
        return SALECOUNT;
    }

    public void setSALECOUNT(String SALECOUNT) {
        this.SALECOUNT = SALECOUNT;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public int getMONEY() {
        return MONEY;
    }

    public void setMONEY(int MONEY) {
        this.MONEY = MONEY;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }
}
