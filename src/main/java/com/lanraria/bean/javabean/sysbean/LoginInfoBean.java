/*
 * Holds the signed-in account's session data and lets xUtils map it to the LoginEnity table
 * through @Table and @Column. SYSBeanStore keeps one instance in its static loginInfo field. It
 * writes that instance with saveOrUpdate after clearing the table, and reads it back with
 * findFirst, so after each save the table holds just that row. Every field except Error is a
 * String, so flags, counts and ids are stored and returned as text. Callers must parse them before
 * doing arithmetic or comparing numbers.
 */
package com.lanraria.bean.javabean.sysbean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 登陆信息的实体（代理商）
 */
@Table(name = "LoginEnity")
public class LoginInfoBean implements Serializable {
    @Column(name = "UserName")
    private String UserName;
    /**
     * UserID is the primary key, stored in the column named id. xUtils matches rows on this key
     * during saveOrUpdate, so two beans with the same UserID share one row.
     */
    @Column(isId = true,name = "id")
    private String UserID;
    @Column(name = "MobileNo")
    private String MobileNo;
    @Column(name = "CompanyID")//门店ID
    private String CompanyID;
    @Column(name = "CompanyCode")    //门店编码
    private String CompanyCode;
    @Column(name = "CompanyName")//门店名称
    private String CompanyName;
    /**
     * The shop count is stored as text. A caller that needs a number must parse it and handle null
     * or non-numeric values.
     */
    @Column(name = "ShopCount")//门店个数
    private String ShopCount;
    @Column(name = "ShopID")//代理商id
    private String ShopID;
    @Column(name = "ShopName")//代理商商家名称
    private String ShopName;
    /**
     * The flag is a String, so callers compare text values rather than numbers.
     */
    @Column(name = "VipId")//0：代理商，1：商家
    private String VipId;
    @Column(name = "MANAGER")//公司名称
    private String MANAGER;
    @Column(name = "PROVINCEID")//省区编码
    private String PROVINCEID;
    @Column(name = "CITYID")//城市编码
    private String CITYID;
    @Column(name = "DISTRICTID")//区域编码
    private String DISTRICTID;
    @Column(name = "ADDRESS")//地址
    private String ADDRESS;

    /**
     * The field, its column and its getter and setter all use the same underscored spelling.
     */
    @Column(name = "refresh_token")
    private String refresh_token;//token


    @Column(name = "Broadcast")//云所信息
    private String Broadcast;
    @Column(name = "IsPay")//是否采用微信支付
    private String IsPay;
    @Column(name = "TradeType")//第三方支付类型
    private String TradeType;
    @Column(name = "ServiceWechatName")
    private String ServiceWechatName;//客服微信名称

    @Column(name = "ServiceWechatImg")//客服微信二维码图片
    private String ServiceWechatImg;
    @Column(name = "ServiceWechat")
    private String ServiceWechat;//客服微信
    @Column(name = "ImageUrl")
    private String ImageUrl;//用户头像
    /**
     * Error is the only int field. A bean where it was never set holds 0.
     */
    @Column(name = "Error")
    private int Error;//错误码
    @Column(name = "AutoPwd")
    private String AutoPwd;


    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
    }

    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getMANAGER() {
        return MANAGER;
    }

    public void setMANAGER(String MANAGER) {
        this.MANAGER = MANAGER;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter name differs from the field only in case, so a plain assignment reaches the
     * field. Setters whose parameter has exactly the field's name, such as setPROVINCEID, need
     * this. or they would assign the parameter to itself.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getShopCount() {
        return ShopCount;
    }

    public void setShopCount(String shopCount) {
        ShopCount = shopCount;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getBroadcast() {
        return Broadcast;
    }

    public void setBroadcast(String broadcast) {
        Broadcast = broadcast;
    }

    public String getIsPay() {
        return IsPay;
    }

    public void setIsPay(String isPay) {
        IsPay = isPay;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    public String getServiceWechatName() {
        return ServiceWechatName;
    }

    public void setServiceWechatName(String serviceWechatName) {
        ServiceWechatName = serviceWechatName;
    }

    public String getServiceWechat() {
        return ServiceWechat;
    }

    public void setServiceWechat(String serviceWechat) {
        ServiceWechat = serviceWechat;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getAutoPwd() {
        return AutoPwd;
    }

    public void setAutoPwd(String autoPwd) {
        AutoPwd = autoPwd;
    }

    /**
     * Returns 0 when no error code has been set, because int fields default to 0.
     */
    public int getError() {
        return Error;
    }

    public void setError(int error) {
        Error = error;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getVipId() {
        return VipId;
    }

    public void setVipId(String vipId) {
        VipId = vipId;
    }

    public String getServiceWechatImg() {
        return ServiceWechatImg;
    }

    public void setServiceWechatImg(String serviceWechatImg) {
        ServiceWechatImg = serviceWechatImg;
    }
}
