/*
 * Holds new, old and total member counts as strings with plain accessors. It has the same three
 * fields as LastMonthVipObj but also implements Serializable.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * @des 会员走势统计
 */

public class MonthVipObj implements Serializable {
    private String NEWVIPCOUNT;   //  这个月新会员数
    private String OLDVIPCOUNT;  //  老会员数
   /**
    * The counts are stored independently, so VIPCOUNT is not checked against the other two; each
    * is null until set and needs parsing before arithmetic.
    */
   private String VIPCOUNT;  //  会员数


    public String getNEWVIPCOUNT() {
        return NEWVIPCOUNT;
    }

    public void setNEWVIPCOUNT(String NEWVIPCOUNT) {
        this.NEWVIPCOUNT = NEWVIPCOUNT;
    }

    public String getOLDVIPCOUNT() {
        return OLDVIPCOUNT;
    }

    public void setOLDVIPCOUNT(String OLDVIPCOUNT) {
        this.OLDVIPCOUNT = OLDVIPCOUNT;
    }

    public String getVIPCOUNT() {
        return VIPCOUNT;
    }

    public void setVIPCOUNT(String VIPCOUNT) {
        this.VIPCOUNT = VIPCOUNT;
    }
}
