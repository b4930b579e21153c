/*
 * Describes one bargain activity in which participants cut a price: its goods, prices, stock,
 * participation counts, time window, images and rules. It is a plain holder with a getter and
 * setter per field and no logic, and it does not implement Serializable. Nearly every value,
 * including dates, counts and prices, is kept as text. Only the four IS flags are primitive
 * booleans, and those read false when unset.
 */
package com.lanraria.bean.activities;

public class BargainBean {

    /**
     * NEEDVIPQTY : 999999              //需要的成为会员数量
     * SHOPID : ADA702C00293479C81AFE88F9C9FD0F9            //所属店铺ID
     * RULEREMARK : 谁是会员店主          //人人帮砍规则
     * QTY : 10
     * PAYTYPE : 2             //购买方式，2不能边砍边买
     * PLAYQTY : 0             //参与人数，砍价总人数
     * ISNEEDPHONE : true           //是否需要手机验证
     * IMAGENUM : 9                 //图片数量
     * ISCANCEL : true               //活动是否已经结束
     * STOCKQTY : 0                 //库存数
     * DEPOSITMONEY : 0                   //定金(原价)
     * IMAGE : 7F2AE07ACE864B0A83D74A330B59D44A
     * BROWSEQTY : 6                            //浏览数量
     * BEGINDATE : 1536854400000                //活动开始时间
     * WRITETIME : 1536889004870                //添加活动时间
     * FLAGQTY : 0                               //砍价成功人数
     * RN : 1
     * ID : 7707DBD6510B4E3FAAD8ED55375F64A3           //砍价活动ID
     * ENDDATE : 1536854400000                          //活动结束时间
     * NAME : 测试砍价10元8件测试                                //活动商品名称
     * GOODSPRICE : 10.0                                    //原价
     * IMAGEJSON : forntimage/20180913/58506332f6734a6f8fc3a9ee352f83d9.jpg           //图片
     * COMPANYID : B6A6BE284BB043C18BAAD733134A6149                  //所属商家
     * ISPRICEBUY : true                               //是否零元购
     * ISPREVENT : false                              //活动是否已经开始
     * PRICE : 0.01                                     //每次砍多少钱
     */

    private String NEEDVIPQTY;
    private String SHOPID;
    private String RULEREMARK;
    /**
     * QTY, STOCKQTY, PLAYQTY, FLAGQTY, BROWSEQTY and IMAGENUM are all strings. They must be parsed
     * before any count arithmetic, and an absent value is null rather than 0.
     */
    private String QTY;
    /**
     * PAYTYPE is a text code rather than an int, so matching the sample's code 2 means comparing
     * with the string "2", not the number.
     */
    private String PAYTYPE;
    private String PLAYQTY;
    private boolean ISNEEDPHONE;
    private String IMAGENUM;
    /**
     * ISCANCEL and ISPREVENT are independent booleans, and nothing here stops both being true or
     * both being false at once.
     */
    private boolean ISCANCEL;
    private String STOCKQTY;
    /**
     * GOODSPRICE, PRICE and DEPOSITMONEY are text. Comparing them as strings orders them by
     * characters, e.g. "10.0" sorts before "9.0", so they must be parsed before comparing or
     * calculating.
     */
    private String DEPOSITMONEY;
    private String IMAGE;
    private String BROWSEQTY;
    /**
     * BEGINDATE, ENDDATE and WRITETIME are strings here, whereas the coupon and all-activities
     * beans use long for dates. They need parsing before any date formatting or comparison.
     */
    private String BEGINDATE;
    private String WRITETIME;
    private String FLAGQTY;
    /**
     * RN is text here, while YHQListBean keeps its RN as an int.
     */
    private String RN;
    private String ID;
    private String ENDDATE;
    private String NAME;
    private String GOODSPRICE;
    /**
     * IMAGEJSON in the sample is a single relative path, not JSON text, while IMAGE holds a
     * separate identifier. The class only stores both as given.
     */
    private String IMAGEJSON;
    private String COMPANYID;
    /**
     * ISPRICEBUY reads false when unset, the same as the other flags.
     */
    private boolean ISPRICEBUY;
    private boolean ISPREVENT;
    private String PRICE;

    public String getNEEDVIPQTY() {
        return NEEDVIPQTY;
    }

    public void setNEEDVIPQTY(String NEEDVIPQTY) {
        this.NEEDVIPQTY = NEEDVIPQTY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getRULEREMARK() {
        return RULEREMARK;
    }

    public void setRULEREMARK(String RULEREMARK) {
        this.RULEREMARK = RULEREMARK;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPAYTYPE() {
        return PAYTYPE;
    }

    public void setPAYTYPE(String PAYTYPE) {
        this.PAYTYPE = PAYTYPE;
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

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }

    public void setDEPOSITMONEY(String DEPOSITMONEY) {
        this.DEPOSITMONEY = DEPOSITMONEY;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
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

    public String getFLAGQTY() {
        return FLAGQTY;
    }

    public void setFLAGQTY(String FLAGQTY) {
        this.FLAGQTY = FLAGQTY;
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

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    public String getIMAGEJSON() {
        return IMAGEJSON;
    }

    public void setIMAGEJSON(String IMAGEJSON) {
        this.IMAGEJSON = IMAGEJSON;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public boolean isISPRICEBUY() {
        return ISPRICEBUY;
    }

    public void setISPRICEBUY(boolean ISPRICEBUY) {
        this.ISPRICEBUY = ISPRICEBUY;
    }

    public boolean isISPREVENT() {
        return ISPREVENT;
    }

    public void setISPREVENT(boolean ISPREVENT) {
        this.ISPREVENT = ISPREVENT;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }
}
