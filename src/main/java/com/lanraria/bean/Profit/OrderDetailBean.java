/*
 * Represents a transaction or payment detail row with 36 private fields covering coupon, activity,
 * bill, payment and commission data, each behind a plain getter and setter. Money values are
 * strings, while COUPONBEGINDATE, COUPONINVALIDDATE, WRITETIME and BILLDATE are boxed Longs. The
 * class implements MultiItemEntity so a multi-type list adapter can pick a layout per row, and
 * getItemType chooses that layout from BILLTYPE alone. It also implements Serializable so a whole
 * row can be serialized.
 */
package com.lanraria.bean.Profit;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanraria.utils.Utils;

import java.io.Serializable;

/**
 * 交易和收款明细
 */

public class OrderDetailBean implements Serializable, MultiItemEntity {
    private String COUPONSHOPNAME;  // 优惠券适用商家名称
    /**
     * The coupon begin and invalid dates are boxed Longs that stay null until set, so comparing or
     * formatting them needs a null check before unboxing.
     */
    private Long COUPONBEGINDATE;  // 开始使用时间
    private Long COUPONINVALIDDATE;  // 过期时间
    private String COUPONREMARK;  // 说明
    private String LIMITMONEY;  // 使用门槛
    private String COUPONTYPE;  // 券类型
    private String ACTIVETYPEID;  // 频道（活动类别）ID
    private String SHARENAME;    // 类别
    private String ACTIVEIMAGE;    // 图片
    /**
     * Amounts from here on are strings, so totals or comparisons need parsing first; a null or
     * non-numeric value makes new BigDecimal(s) throw.
     */
    private String BILLMONEY;    // 账单金额/收入金额
    private String ACTIVENAME;    // 活动标题
    private String PAYMONEY;    // 实际支付金额
    private String ACTIVEGOODSPRICE;    // 商品价值
    /**
     * BILLNO and BILLID are separate fields; setting one does not fill the other.
     */
    private String BILLNO;    // 开单号
    private String BILLID;    // 活动id
    private String BILLTYPENAME;    // 券名
    private String PAYTYPEID;    // 支付方式ID
    private String VIPNAME;    // 昵称
    private String COUPONMONEY;    // 优惠券金额
    private String PAYTYPENAME;    // 支付方式
    /**
     * WRITETIME and BILLDATE are two independent timestamps, and nothing here keeps them in step.
     */
    private Long WRITETIME;    // 消费日期
    private String NOFAVORMONEY;    // 不优惠金额
    /**
     * BILLTYPE is compared as text in getItemType, so only the exact strings "2" and "3" make a
     * TOP row; a value such as "2.0" or " 2" becomes ITEM.
     */
    private String BILLTYPE;    // 类型，2 和 3 显示为顶部条目
    private String ACTICEPRICE;    // 提成价格
    private Long BILLDATE;    // 时间
    private String ACTIVEDEPOSITMONEY;    // 活动定金
    private String BROKERAGEMONEY;    // 提成金额
    private String ACTIVETYPENAME;    // 频道类型
    private String COUPONID;    // 优惠券ID
    private String GETMONEY;
    private String DEDUCTMONEY;
    private String ADDMONEY;
    private String GIFTMONEY;
    private String ADDMONEYCURRMONEY;
    /**
     * COUPONMONEY2 is a separate field from COUPONMONEY; updating one leaves the other unchanged.
     */
    private String COUPONMONEY2;
    private String ACTIVECONFIGID; //活动配置id

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getCOUPONSHOPNAME() {
        return COUPONSHOPNAME;
    }

    public void setCOUPONSHOPNAME(String COUPONSHOPNAME) {
        this.COUPONSHOPNAME = COUPONSHOPNAME;
    }

    public Long getCOUPONBEGINDATE() {
        return COUPONBEGINDATE;
    }

    public void setCOUPONBEGINDATE(Long COUPONBEGINDATE) {
        this.COUPONBEGINDATE = COUPONBEGINDATE;
    }

    public Long getCOUPONINVALIDDATE() {
        return COUPONINVALIDDATE;
    }

    public void setCOUPONINVALIDDATE(Long COUPONINVALIDDATE) {
        this.COUPONINVALIDDATE = COUPONINVALIDDATE;
    }

    public String getCOUPONREMARK() {
        return COUPONREMARK;
    }

    public void setCOUPONREMARK(String COUPONREMARK) {
        this.COUPONREMARK = COUPONREMARK;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public String getCOUPONTYPE() {
        return COUPONTYPE;
    }

    public void setCOUPONTYPE(String COUPONTYPE) {
        this.COUPONTYPE = COUPONTYPE;
    }

    public String getACTIVETYPEID() {
        return ACTIVETYPEID;
    }

    public void setACTIVETYPEID(String ACTIVETYPEID) {
        this.ACTIVETYPEID = ACTIVETYPEID;
    }

    public String getSHARENAME() {
        return SHARENAME;
    }

    public void setSHARENAME(String SHARENAME) {
        this.SHARENAME = SHARENAME;
    }

    public String getACTIVEIMAGE() {
        return ACTIVEIMAGE;
    }

    public void setACTIVEIMAGE(String ACTIVEIMAGE) {
        this.ACTIVEIMAGE = ACTIVEIMAGE;
    }

    public String getBILLMONEY() {
        return BILLMONEY;
    }

    public void setBILLMONEY(String BILLMONEY) {
        this.BILLMONEY = BILLMONEY;
    }

    public String getACTIVENAME() {
        return ACTIVENAME;
    }

    public void setACTIVENAME(String ACTIVENAME) {
        this.ACTIVENAME = ACTIVENAME;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getACTIVEGOODSPRICE() {
        return ACTIVEGOODSPRICE;
    }

    public void setACTIVEGOODSPRICE(String ACTIVEGOODSPRICE) {
        this.ACTIVEGOODSPRICE = ACTIVEGOODSPRICE;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getCOUPONMONEY() {
        return COUPONMONEY;
    }

    public void setCOUPONMONEY(String COUPONMONEY) {
        this.COUPONMONEY = COUPONMONEY;
    }

    public Long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(Long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getNOFAVORMONEY() {
        return NOFAVORMONEY;
    }

    public void setNOFAVORMONEY(String NOFAVORMONEY) {
        this.NOFAVORMONEY = NOFAVORMONEY;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getACTICEPRICE() {
        return ACTICEPRICE;
    }

    public void setACTICEPRICE(String ACTICEPRICE) {
        this.ACTICEPRICE = ACTICEPRICE;
    }

    public Long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(Long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getACTIVEDEPOSITMONEY() {
        return ACTIVEDEPOSITMONEY;
    }

    public void setACTIVEDEPOSITMONEY(String ACTIVEDEPOSITMONEY) {
        this.ACTIVEDEPOSITMONEY = ACTIVEDEPOSITMONEY;
    }

    public String getBROKERAGEMONEY() {
        return BROKERAGEMONEY;
    }

    public void setBROKERAGEMONEY(String BROKERAGEMONEY) {
        this.BROKERAGEMONEY = BROKERAGEMONEY;
    }

    public String getACTIVETYPENAME() {
        return ACTIVETYPENAME;
    }

    public void setACTIVETYPENAME(String ACTIVETYPENAME) {
        this.ACTIVETYPENAME = ACTIVETYPENAME;
    }

    public String getCOUPONID() {
        return COUPONID;
    }

    public void setCOUPONID(String COUPONID) {
        this.COUPONID = COUPONID;
    }

    public String getGETMONEY() {
        return GETMONEY;
    }

    public void setGETMONEY(String GETMONEY) {
        this.GETMONEY = GETMONEY;
    }

    public String getDEDUCTMONEY() {
        return DEDUCTMONEY;
    }

    public void setDEDUCTMONEY(String DEDUCTMONEY) {
        this.DEDUCTMONEY = DEDUCTMONEY;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getADDMONEYCURRMONEY() {
        return ADDMONEYCURRMONEY;
    }

    public void setADDMONEYCURRMONEY(String ADDMONEYCURRMONEY) {
        this.ADDMONEYCURRMONEY = ADDMONEYCURRMONEY;
    }

    public String getCOUPONMONEY2() {
        return COUPONMONEY2;
    }

    public void setCOUPONMONEY2(String COUPONMONEY2) {
        this.COUPONMONEY2 = COUPONMONEY2;
    }

    /**
     * Here TOP is 1 and ITEM is 2, while in AccountStatisticsBean ITEM is 0 and TOP is 1, so the
     * same number means a different row kind in the two classes.
     */
    public static final int TOP = 1;
    public static final int ITEM = 2;

    public String getACTIVECONFIGID() {
        return ACTIVECONFIGID;
    }

    public void setACTIVECONFIGID(String ACTIVECONFIGID) {
        this.ACTIVECONFIGID = ACTIVECONFIGID;
    }

    /**
     * Called by the multi-type adapter for each row to pick a layout; it reads only BILLTYPE, so
     * changing any other field never changes the row kind.
     */
    @Override
    public int getItemType() {
        // The result of Utils.getContent(BILLTYPE) is compared to "2", then again to "3"; for
        // example, BILLTYPE "3" fails the first check, passes the second and returns TOP.
        if (Utils.getContent(BILLTYPE).equals("2") || Utils.getContent(BILLTYPE).equals("3")) {
            return TOP;
        }
        // Any other content, e.g. "1", falls through to ITEM.
        return ITEM;
    }
}
