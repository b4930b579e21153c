/*
 * Read-only holder of a server reply. It has no setters and no constructor arguments, so its
 * private fields can be filled only by reflection, for example by a JSON parser, and otherwise
 * stay null.
 */
package com.lanraria.bean.pay;

/**
 * 微信支付下单接口的应答：message 为空即下单成功，其余是调起微信支付(PayReq)所需的参数
 */
public class WechatPayBean {
    private String message;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getMessage() {
        return message;
    }

    /**
     * The getter names lower-case the field's second word, as in getAppid for appId and
     * getTimestamp for timeStamp.
     */
    public String getAppid() {
        return appId;
    }

    public String getPartnerid() {
        return partnerId;
    }

    public String getPrepayid() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
