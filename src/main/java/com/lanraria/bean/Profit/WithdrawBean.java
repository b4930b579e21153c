/*
 * Describes one withdrawal record: its amount, fees, bill number, a flag, an outside order id, and
 * the times it was written, flagged or failed. It is a Serializable holder with one getter and
 * setter per field and no logic. Any rule about which fields to show or combine is left to its
 * callers.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * Description: 提现明细，提现明细bean
 * 需要显示失败的(WRITETIME+1) [//失败时间 FAILTIME]+[失败原因 FAILMSG]
 * 需要显示体现的[时间 WRITETIME]]
 * 需要显示手续费SERVICEMONEY
 */
public class WithdrawBean implements Serializable{

    /**
     * FAILTIME : 1536951054971  //失败时间
     * FAILMSG2 : 2.0          //银行手续费
     * MONEY : 100.0           //体现总金额
     * BILLID : 0053e13d05fb464ebc9114191d784af8  //提现单号
     * ISFLAG : false
     * WRITETIME : 1536931634680  //提现时间
     * FLAGTIME : 0
     * FAILMSG :    //失败原因
     * SERVICEMONEY : 1.0  //服务费
     * RN : 1
     * OUTORDERID :
     */

    private Long FAILTIME;
    /**
     * The amounts MONEY, SERVICEMONEY and FAILMSG2 are all text, so they need parsing before they
     * can be added or subtracted.
     */
    private String FAILMSG2;
    private String MONEY;
    private String BILLID;
    /**
     * ISFLAG is a primitive boolean, so it reads false both when the record says false and when
     * the value was never set.
     */
    private boolean ISFLAG;
    /**
     * The three time fields FAILTIME, WRITETIME and FLAGTIME are boxed Long, so each is null when
     * absent and must be checked before unboxing or formatting.
     */
    private Long WRITETIME;
    private Long FLAGTIME;
    private String FAILMSG;
    private String SERVICEMONEY;
    private String RN;
    private String OUTORDERID;

    public String getOUTORDERID() {
        return OUTORDERID;
    }

    public void setOUTORDERID(String OUTORDERID) {
        this.OUTORDERID = OUTORDERID;
    }

    public Long getFAILTIME() {
        return FAILTIME;
    }

    public void setFAILTIME(Long FAILTIME) {
        this.FAILTIME = FAILTIME;
    }

    public Long getFLAGTIME() {
        return FLAGTIME;
    }

    public void setFLAGTIME(Long FLAGTIME) {
        this.FLAGTIME = FLAGTIME;
    }

    public String getFAILMSG2() {
        return FAILMSG2;
    }

    public void setFAILMSG2(String FAILMSG2) {
        this.FAILMSG2 = FAILMSG2;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public boolean isISFLAG() {
        return ISFLAG;
    }

    public void setISFLAG(boolean ISFLAG) {
        this.ISFLAG = ISFLAG;
    }

    public Long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(Long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getFAILMSG() {
        return FAILMSG;
    }

    public void setFAILMSG(String FAILMSG) {
        this.FAILMSG = FAILMSG;
    }

    public String getSERVICEMONEY() {
        return SERVICEMONEY;
    }

    public void setSERVICEMONEY(String SERVICEMONEY) {
        this.SERVICEMONEY = SERVICEMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
