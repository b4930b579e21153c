/*
 * Carries a mobile number and a mobile name as a fans-list request parameter; both are set by the
 * constructor, and afterwards only the number has a setter.
 */
package com.lanraria.bean.Mine.message;

/**
 * 获取粉丝列表
 */

public class ParamFansBean {
    private String MobileName;
    private String MobileNo;

    /**
     * The constructor takes the number first, then the name, so swapped arguments compile
     * silently.
     */
    public ParamFansBean(String MobileNo, String MobileName) {
        this.MobileNo = MobileNo;
        this.MobileName = MobileName;
    }

    public String getMobileName() {
        return MobileName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }
}
