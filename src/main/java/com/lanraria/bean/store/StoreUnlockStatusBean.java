/*
 * Carries one unlock-status result as a plain mutable bean of SMS fields, a payment value, an
 * expiry text and two boolean flags, each with an unchecked getter and setter; unlike ShopInfoBean
 * it is not Serializable.
 */
package com.lanraria.bean.store;

public class StoreUnlockStatusBean {
    private String SMSSIGN;
    private int SMSNUMBER;
    /**
     * Kept as a String rather than a boolean, so no truth value is derived here.
     */
    private String ISPAY;
    private String INVALIDDATE2;

    private boolean  ISJOINWECHAT;
    private boolean  ISUNLOCK;

    public String getSMSSIGN() {
        return SMSSIGN;
    }

    public void setSMSSIGN(String SMSSIGN) {
        this.SMSSIGN = SMSSIGN;
    }

    public int getSMSNUMBER() {
        return SMSNUMBER;
    }

    public void setSMSNUMBER(int SMSNUMBER) {
        this.SMSNUMBER = SMSNUMBER;
    }

    public String getISPAY() {
        return ISPAY;
    }

    public void setISPAY(String ISPAY) {
        this.ISPAY = ISPAY;
    }

    public String getINVALIDDATE2() {
        return INVALIDDATE2;
    }

    public void setINVALIDDATE2(String INVALIDDATE2) {
        this.INVALIDDATE2 = INVALIDDATE2;
    }

    public boolean isISJOINWECHAT() {
        return ISJOINWECHAT;
    }

    public void setISJOINWECHAT(boolean ISJOINWECHAT) {
        this.ISJOINWECHAT = ISJOINWECHAT;
    }

    public boolean isISUNLOCK() {
        return ISUNLOCK;
    }

    public void setISUNLOCK(boolean ISUNLOCK) {
        this.ISUNLOCK = ISUNLOCK;
    }
}
