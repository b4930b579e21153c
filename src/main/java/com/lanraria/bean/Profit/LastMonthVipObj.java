/*
 * Holds new, old and total member counts as strings with plain accessors and no logic. It has the
 * same three fields as MonthVipObj but does not implement Serializable.
 */
package com.lanraria.bean.Profit;

/**
 * @des 新老会员统计
 */

public class LastMonthVipObj {
    private String NEWVIPCOUNT;   //  这个月新会员数
    private String OLDVIPCOUNT;  //  老会员数
   /**
    * The three counts are set independently; nothing checks that VIPCOUNT equals NEWVIPCOUNT plus
    * OLDVIPCOUNT, and each must be parsed before arithmetic.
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
