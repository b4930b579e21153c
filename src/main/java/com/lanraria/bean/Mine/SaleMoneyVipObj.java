/*
 * Carries one member's money value, image URL, name and id through plain accessors.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;

public class SaleMoneyVipObj  implements Serializable {

    /**
     * MONEY is a boxed Double that stays null until set. Unboxing getMONEY() into a double, or
     * using it in arithmetic, therefore throws NullPointerException unless the caller checks for
     * null first.
     */
    private Double MONEY;
    private String IMAGEURL;
    private String VIPNAME;
    private String VIPID;

    public Double getMONEY() {
        return MONEY;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public void setMONEY(Double MONEY) {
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
