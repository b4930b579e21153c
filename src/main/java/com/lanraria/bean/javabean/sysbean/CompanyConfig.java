/*
 * Holds one company's sales and membership settings and maps them through xUtils database
 * annotations onto the table CompanyConfig, so the object can be stored in and loaded from the
 * local database. Each @Column field is stored under the column name given in its annotation, and
 * COMPANYID is the primary key, kept in the column id. Every field has a plain setter and getter
 * that copy the value without checks, so codes outside their listed ranges are accepted as given.
 * Primitive fields start at false or 0 on a new instance, whatever defaults the field notes
 * mention.
 */
package com.lanraria.bean.javabean.sysbean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils reads and writes the table named in this string, not one derived from the class name.
 * Renaming the class keeps the same table, while changing this string points the class at a
 * different one.
 */
@Table(name = "CompanyConfig")
public class CompanyConfig implements Serializable {
    /**
     * Marked as the primary key in column id. Because the key is a String, xUtils does not
     * generate it, so setCOMPANYID must be called before the object is saved, and each row needs a
     * distinct value, as for any primary key.
     */
    @Column(isId = true, name = "id")
    private String COMPANYID;//1，公司表COMPANY的主键 2.GUID
    @Column(name = "PAYTYPEID")
    private String PAYTYPEID;//默认销售付款方式
    @Column(name = "DISCOUNTTYPEID")
    private String DISCOUNTTYPEID;//默认销售折扣方式
    @Column(name = "INTEGRALTYPEID")
    private String INTEGRALTYPEID;//默认销售积分方式
    @Column(name = "AUTOGENGOODSCODE")
    private boolean AUTOGENGOODSCODE;//false 是否自动生成商品编号
    @Column(name = "AUTOGENVIPCODE")
    private boolean AUTOGENVIPCODE;//false 是否自动生成会员编号
    /**
     * The SMS flags are independent booleans; nothing here makes AUTOSENDSMS override
     * AUTOSENDADDSMS, AUTOSENDPAYSMS or AUTOSENDCHANAGESMS.
     */
    @Column(name = "AUTOSENDSMS")
    private boolean AUTOSENDSMS;//false 是否自动发送消费短信
    @Column(name = "ISNEEDSALER")
    private boolean ISNEEDSALER;//false 是否必须选择营业员
    @Column(name = "AUTOSENDADDSMS")
    private boolean AUTOSENDADDSMS;//false 会员充值后是否自动发送短信
    @Column(name = "AUTOSENDPAYSMS")
    private boolean AUTOSENDPAYSMS;//false 会员购物后是否自动发送短信
    @Column(name = "AUTOSENDCHANAGESMS")
    private boolean AUTOSENDCHANAGESMS;//false 修改密码后是否自动发送短信
    @Column(name = "ORDERTYPEID1")
    private String ORDERTYPEID1;//劳动节 商家自己填写吧 同时备注文字
    @Column(name = "ORDERTYPEID2")
    private String ORDERTYPEID2;//七夕 商家自己填写吧 同时备注文字
    @Column(name = "ORDERTYPEID3")
    private String ORDERTYPEID3;//端午 商家自己填写吧 同时备注文字
    @Column(name = "ORDERTYPEID4")
    private String ORDERTYPEID4;//中秋 商家自己填写吧 同时备注文字
    private int ORDERMODE;//订单模式,0,仅开单 1,仅点餐 2,互通 默认1
    private int DESKMODE;//餐桌模式,0,单个模式 1,单双混合 默认0
    /**
     * Being a primitive boolean, the field cannot hold null; a new or unfilled instance reads
     * false, so the null case in the note shows up here as false.
     */
    @Column(name = "ISSAOBEIPAY")
    private boolean ISSAOBEIPAY;//如果为NULL，不显示扫呗支付方式
    @Column(name = "OWEPAYTYPEID")
    private String OWEPAYTYPEID;//挂账付款方式，默认去扫呗的时候用
    @Column(name = "ISPAYINTEGRAL")
    private boolean ISPAYINTEGRAL;//是否允许使用积分当币
    /**
     * Only whole-number rates fit in this int; a rate such as 0.5 cannot be represented.
     */
    @Column(name = "INTEGRALRATE")
    private int INTEGRALRATE;//积分当币汇率，1积分等于多少钱
    /**
     * A new instance holds 0, which is neither of the two listed codes.
     */
    @Column(name = "SCANBUYPAYTYPE")
    private int SCANBUYPAYTYPE;//微信1 支付宝2
    @Column(name = "EMPADDRATE")
    private int EMPADDRATE;//多少钱得一积分
    @Column(name = "EMPSALERATE")
    private int EMPSALERATE;//提成，考核
    /**
     * Switching to 2 for catering stores is not done in this class; whoever fills the object must
     * set it.
     */
    @Column(name = "SCANPRINTTYPE")
    private int SCANPRINTTYPE;//扫码打印小票类型,0默认 1整单 2按部门分单（整个门店切换成餐饮门店时，默认该参数为2）
    @Column(name = "ALLOWSALEDATE")
    private boolean ALLOWSALEDATE;//是否允许选择营业日（默认false）
    @Column(name = "ISMOREROOM")
    private boolean ISMOREROOM;//是否多维度（多维度设计入口，旧版是否扫描原，新版是私有化）
    /**
     * Starts at 0 on a new instance, not 3; the default named in the note must come from the code
     * that fills the object.
     */
    @Column(name = "AUTOGOODSNUMBER")
    private int AUTOGOODSNUMBER;//自动生成商品长度，默认3
    @Column(name = "ISAUTOGOODSCODE")
    private boolean ISAUTOGOODSCODE;//会员区号是否自增，默认false
    /**
     * Null until set, matching the noted default; because it is a String, leading zeros in a code
     * such as 010 are kept.
     */
    @Column(name = "AUTOGOODSCODE")
    private String AUTOGOODSCODE;//会员区号，默认null
    @Column(name = "ZEROTYPE")
    private int ZEROTYPE;//抹零方式，0不抹零，1抹零，默认0
    /**
     * Held as an int, so the tolerance is a whole number; it starts at 0 here, not the noted 1.
     */
    @Column(name = "RECONCILIARATE")
    private int RECONCILIARATE;//对账最高误差，默认1
    @Column(name = "ISAUTOVIPLEVELUP")
    private boolean ISAUTOVIPLEVELUP;//会员是否自动升级
    /**
     * Values other than 0, 1 and 2 are stored without complaint; the setter does no range check.
     */
    @Column(name = "VIPLEVELUPTYPE")
    private int VIPLEVELUPTYPE;//会员升级条件，0累计消费，1累计充值，2均可
    @Column(name = "ISDIFFERENTADDMONEY")
    private boolean ISDIFFERENTADDMONEY;//零钱包和不挂账不赠送是否独立
    @Column(name = "ISVIPVISIT")
    private boolean ISVIPVISIT;//结账之后是否需要维护会员跟进
    @Column(name = "ISUSEVIPPRICE")
    private boolean ISUSEVIPPRICE;//是否优先使用会员价格，默认false
    @Column(name = "THEMETYPE")
    private int THEMETYPE;
    /**
     * Starts false on a new instance, not the noted true, until a setter or a loaded row sets it.
     */
    @Column(name = "NOTNEGATIVESTOCK")
    private boolean NOTNEGATIVESTOCK;//是否允许重复开单的时候超库存开单，默认true
    /**
     * One int carries both a day count and the sentinel -1, so readers must test for -1 before
     * treating the value as days. For example, 180 means a limit of 180 days, while -1 is not a
     * count of days.
     */
    @Column(name = "CANCELDAY")
    private int CANCELDAY;//是否允许现金方式退货天数，-1是否允许，默认180
    @Column(name = "ISSPLIT")
    private boolean ISSPLIT;//商户是否有权限打开充值拆单功能，默认 false
    @Column(name = "ISAGENT")
    private boolean ISAGENT;//商户是否为代理商，默认false
    /**
     * Whole-number ratio only; nothing here applies it to a transaction amount.
     */
    @Column(name = "AGENTRATE")
    private int AGENTRATE;//商户每笔交易代理商抽佣比例，默认0
    /**
     * Kept beside PAYTYPEID but set through its own setter; nothing here keeps the id and the name
     * in step, so updating one leaves the other as it was.
     */
    @Column(name = "PAYTYPENAME")
    private String PAYTYPENAME;//默认销售付款方式名称
    @Column(name = "DISCOUNTTYPENAME")
    private String DISCOUNTTYPENAME;//默认销售折扣方式名称
    /**
     * Stored as an int, so only whole-number rates fit; INTEGRALTYPERATE below is the same.
     */
    @Column(name = "DISCOUNTTYPERATE")
    private int DISCOUNTTYPERATE;//默认折扣率
    @Column(name = "INTEGRALTYPENAME")
    private String INTEGRALTYPENAME;//默认销售积分方式名称,
    @Column(name = "INTEGRALTYPERATE")
    private int INTEGRALTYPERATE;//默认积分率
    /**
     * Holiday names 1 to 4 are set apart from ORDERTYPEID1 to ORDERTYPEID4; no code here ties a
     * name to its id.
     */
    @Column(name = "ORDERTYPENAME1")
    private String ORDERTYPENAME1;//劳动节名称
    @Column(name = "ORDERTYPENAME2")
    private String ORDERTYPENAME2;//七夕名称
    @Column(name = "ORDERTYPENAME3")
    private String ORDERTYPENAME3;//端午名称
    @Column(name = "ORDERTYPENAME4")
    private String ORDERTYPENAME4;//中秋名称

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPANYID() {
        return this.COMPANYID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getPAYTYPEID() {
        return this.PAYTYPEID;
    }

    public void setDISCOUNTTYPEID(String DISCOUNTTYPEID) {
        this.DISCOUNTTYPEID = DISCOUNTTYPEID;
    }

    public String getDISCOUNTTYPEID() {
        return this.DISCOUNTTYPEID;
    }

    public void setINTEGRALTYPEID(String INTEGRALTYPEID) {
        this.INTEGRALTYPEID = INTEGRALTYPEID;
    }

    public String getINTEGRALTYPEID() {
        return this.INTEGRALTYPEID;
    }

    public void setAUTOGENGOODSCODE(boolean AUTOGENGOODSCODE) {
        this.AUTOGENGOODSCODE = AUTOGENGOODSCODE;
    }

    /**
     * Boolean getters here use the get prefix rather than is; both are valid JavaBean accessor
     * names for a boolean.
     */
    public boolean getAUTOGENGOODSCODE() {
        return this.AUTOGENGOODSCODE;
    }

    public void setAUTOGENVIPCODE(boolean AUTOGENVIPCODE) {
        this.AUTOGENVIPCODE = AUTOGENVIPCODE;
    }

    public boolean getAUTOGENVIPCODE() {
        return this.AUTOGENVIPCODE;
    }

    public void setAUTOSENDSMS(boolean AUTOSENDSMS) {
        this.AUTOSENDSMS = AUTOSENDSMS;
    }

    public boolean getAUTOSENDSMS() {
        return this.AUTOSENDSMS;
    }

    public void setISNEEDSALER(boolean ISNEEDSALER) {
        this.ISNEEDSALER = ISNEEDSALER;
    }

    public boolean getISNEEDSALER() {
        return this.ISNEEDSALER;
    }

    public void setAUTOSENDADDSMS(boolean AUTOSENDADDSMS) {
        this.AUTOSENDADDSMS = AUTOSENDADDSMS;
    }

    public boolean getAUTOSENDADDSMS() {
        return this.AUTOSENDADDSMS;
    }

    public void setAUTOSENDPAYSMS(boolean AUTOSENDPAYSMS) {
        this.AUTOSENDPAYSMS = AUTOSENDPAYSMS;
    }

    public boolean getAUTOSENDPAYSMS() {
        return this.AUTOSENDPAYSMS;
    }

    public void setAUTOSENDCHANAGESMS(boolean AUTOSENDCHANAGESMS) {
        this.AUTOSENDCHANAGESMS = AUTOSENDCHANAGESMS;
    }

    public boolean getAUTOSENDCHANAGESMS() {
        return this.AUTOSENDCHANAGESMS;
    }

    public void setORDERTYPEID1(String ORDERTYPEID1) {
        this.ORDERTYPEID1 = ORDERTYPEID1;
    }

    public String getORDERTYPEID1() {
        return this.ORDERTYPEID1;
    }

    public void setORDERTYPEID2(String ORDERTYPEID2) {
        this.ORDERTYPEID2 = ORDERTYPEID2;
    }

    public String getORDERTYPEID2() {
        return this.ORDERTYPEID2;
    }

    public void setORDERTYPEID3(String ORDERTYPEID3) {
        this.ORDERTYPEID3 = ORDERTYPEID3;
    }

    public String getORDERTYPEID3() {
        return this.ORDERTYPEID3;
    }

    public void setORDERTYPEID4(String ORDERTYPEID4) {
        this.ORDERTYPEID4 = ORDERTYPEID4;
    }

    public String getORDERTYPEID4() {
        return this.ORDERTYPEID4;
    }

    public void setORDERMODE(int ORDERMODE) {
        this.ORDERMODE = ORDERMODE;
    }

    public int getORDERMODE() {
        return this.ORDERMODE;
    }

    /**
     * As with ORDERMODE, the value set here is not part of the table mapping.
     */
    public void setDESKMODE(int DESKMODE) {
        this.DESKMODE = DESKMODE;
    }

    public int getDESKMODE() {
        return this.DESKMODE;
    }

    public void setISSAOBEIPAY(boolean ISSAOBEIPAY) {
        this.ISSAOBEIPAY = ISSAOBEIPAY;
    }

    public boolean getISSAOBEIPAY() {
        return this.ISSAOBEIPAY;
    }

    public void setOWEPAYTYPEID(String OWEPAYTYPEID) {
        this.OWEPAYTYPEID = OWEPAYTYPEID;
    }

    public String getOWEPAYTYPEID() {
        return this.OWEPAYTYPEID;
    }

    public void setISPAYINTEGRAL(boolean ISPAYINTEGRAL) {
        this.ISPAYINTEGRAL = ISPAYINTEGRAL;
    }

    public boolean getISPAYINTEGRAL() {
        return this.ISPAYINTEGRAL;
    }

    public void setINTEGRALRATE(int INTEGRALRATE) {
        this.INTEGRALRATE = INTEGRALRATE;
    }

    public int getINTEGRALRATE() {
        return this.INTEGRALRATE;
    }

    public void setSCANBUYPAYTYPE(int SCANBUYPAYTYPE) {
        this.SCANBUYPAYTYPE = SCANBUYPAYTYPE;
    }

    public int getSCANBUYPAYTYPE() {
        return this.SCANBUYPAYTYPE;
    }

    public void setEMPADDRATE(int EMPADDRATE) {
        this.EMPADDRATE = EMPADDRATE;
    }

    public int getEMPADDRATE() {
        return this.EMPADDRATE;
    }

    public void setEMPSALERATE(int EMPSALERATE) {
        this.EMPSALERATE = EMPSALERATE;
    }

    public int getEMPSALERATE() {
        return this.EMPSALERATE;
    }

    public void setSCANPRINTTYPE(int SCANPRINTTYPE) {
        this.SCANPRINTTYPE = SCANPRINTTYPE;
    }

    public int getSCANPRINTTYPE() {
        return this.SCANPRINTTYPE;
    }

    public void setALLOWSALEDATE(boolean ALLOWSALEDATE) {
        this.ALLOWSALEDATE = ALLOWSALEDATE;
    }

    public boolean getALLOWSALEDATE() {
        return this.ALLOWSALEDATE;
    }

    public void setISMOREROOM(boolean ISMOREROOM) {
        this.ISMOREROOM = ISMOREROOM;
    }

    public boolean getISMOREROOM() {
        return this.ISMOREROOM;
    }

    public void setAUTOGOODSNUMBER(int AUTOGOODSNUMBER) {
        this.AUTOGOODSNUMBER = AUTOGOODSNUMBER;
    }

    public int getAUTOGOODSNUMBER() {
        return this.AUTOGOODSNUMBER;
    }

    public void setISAUTOGOODSCODE(boolean ISAUTOGOODSCODE) {
        this.ISAUTOGOODSCODE = ISAUTOGOODSCODE;
    }

    public boolean getISAUTOGOODSCODE() {
        return this.ISAUTOGOODSCODE;
    }

    public void setAUTOGOODSCODE(String AUTOGOODSCODE) {
        this.AUTOGOODSCODE = AUTOGOODSCODE;
    }

    public String getAUTOGOODSCODE() {
        return this.AUTOGOODSCODE;
    }

    public void setZEROTYPE(int ZEROTYPE) {
        this.ZEROTYPE = ZEROTYPE;
    }

    public int getZEROTYPE() {
        return this.ZEROTYPE;
    }

    public void setRECONCILIARATE(int RECONCILIARATE) {
        this.RECONCILIARATE = RECONCILIARATE;
    }

    public int getRECONCILIARATE() {
        return this.RECONCILIARATE;
    }

    public void setISAUTOVIPLEVELUP(boolean ISAUTOVIPLEVELUP) {
        this.ISAUTOVIPLEVELUP = ISAUTOVIPLEVELUP;
    }

    public boolean getISAUTOVIPLEVELUP() {
        return this.ISAUTOVIPLEVELUP;
    }

    public void setVIPLEVELUPTYPE(int VIPLEVELUPTYPE) {
        this.VIPLEVELUPTYPE = VIPLEVELUPTYPE;
    }

    public int getVIPLEVELUPTYPE() {
        return this.VIPLEVELUPTYPE;
    }

    public void setISDIFFERENTADDMONEY(boolean ISDIFFERENTADDMONEY) {
        this.ISDIFFERENTADDMONEY = ISDIFFERENTADDMONEY;
    }

    public boolean getISDIFFERENTADDMONEY() {
        return this.ISDIFFERENTADDMONEY;
    }

    public void setISVIPVISIT(boolean ISVIPVISIT) {
        this.ISVIPVISIT = ISVIPVISIT;
    }

    public boolean getISVIPVISIT() {
        return this.ISVIPVISIT;
    }

    public void setISUSEVIPPRICE(boolean ISUSEVIPPRICE) {
        this.ISUSEVIPPRICE = ISUSEVIPPRICE;
    }

    public boolean getISUSEVIPPRICE() {
        return this.ISUSEVIPPRICE;
    }

    public void setTHEMETYPE(int THEMETYPE) {
        this.THEMETYPE = THEMETYPE;
    }

    public int getTHEMETYPE() {
        return this.THEMETYPE;
    }

    public void setNOTNEGATIVESTOCK(boolean NOTNEGATIVESTOCK) {
        this.NOTNEGATIVESTOCK = NOTNEGATIVESTOCK;
    }

    public boolean getNOTNEGATIVESTOCK() {
        return this.NOTNEGATIVESTOCK;
    }

    public void setCANCELDAY(int CANCELDAY) {
        this.CANCELDAY = CANCELDAY;
    }

    /**
     * Returns the raw int, passing the -1 sentinel through unchanged, so callers must compare
     * against it before doing day arithmetic.
     */
    public int getCANCELDAY() {
        return this.CANCELDAY;
    }

    public void setISSPLIT(boolean ISSPLIT) {
        this.ISSPLIT = ISSPLIT;
    }

    public boolean getISSPLIT() {
        return this.ISSPLIT;
    }

    public void setISAGENT(boolean ISAGENT) {
        this.ISAGENT = ISAGENT;
    }

    public boolean getISAGENT() {
        return this.ISAGENT;
    }

    public void setAGENTRATE(int AGENTRATE) {
        this.AGENTRATE = AGENTRATE;
    }

    public int getAGENTRATE() {
        return this.AGENTRATE;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getPAYTYPENAME() {
        return this.PAYTYPENAME;
    }

    public void setDISCOUNTTYPENAME(String DISCOUNTTYPENAME) {
        this.DISCOUNTTYPENAME = DISCOUNTTYPENAME;
    }

    public String getDISCOUNTTYPENAME() {
        return this.DISCOUNTTYPENAME;
    }

    public void setDISCOUNTTYPERATE(int DISCOUNTTYPERATE) {
        this.DISCOUNTTYPERATE = DISCOUNTTYPERATE;
    }

    public int getDISCOUNTTYPERATE() {
        return this.DISCOUNTTYPERATE;
    }

    public void setINTEGRALTYPENAME(String INTEGRALTYPENAME) {
        this.INTEGRALTYPENAME = INTEGRALTYPENAME;
    }

    public String getINTEGRALTYPENAME() {
        return this.INTEGRALTYPENAME;
    }

    public void setINTEGRALTYPERATE(int INTEGRALTYPERATE) {
        this.INTEGRALTYPERATE = INTEGRALTYPERATE;
    }

    public int getINTEGRALTYPERATE() {
        return this.INTEGRALTYPERATE;
    }

    public void setORDERTYPENAME1(String ORDERTYPENAME1) {
        this.ORDERTYPENAME1 = ORDERTYPENAME1;
    }

    public String getORDERTYPENAME1() {
        return this.ORDERTYPENAME1;
    }

    public void setORDERTYPENAME2(String ORDERTYPENAME2) {
        this.ORDERTYPENAME2 = ORDERTYPENAME2;
    }

    public String getORDERTYPENAME2() {
        return this.ORDERTYPENAME2;
    }

    public void setORDERTYPENAME3(String ORDERTYPENAME3) {
        this.ORDERTYPENAME3 = ORDERTYPENAME3;
    }

    public String getORDERTYPENAME3() {
        return this.ORDERTYPENAME3;
    }

    public void setORDERTYPENAME4(String ORDERTYPENAME4) {
        this.ORDERTYPENAME4 = ORDERTYPENAME4;
    }

    /**
     * Returns whatever was last set or loaded, or null when neither has happened.
     */
    public String getORDERTYPENAME4() {
        return this.ORDERTYPENAME4;
    }
}
