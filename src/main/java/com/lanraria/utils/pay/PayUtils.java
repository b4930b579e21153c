package com.lanraria.utils.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanraria.Base.BaseApplication;
import com.lanraria.bean.pay.WechatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Starts a payment with the order the server prepared. The WeChat result arrives in
 * WXPayEntryActivity.
 */
public class PayUtils {
    private static final PayUtils INSTANCE = new PayUtils();

    public static PayUtils getInstance() {
        return INSTANCE;
    }

    public void wechatPay(WechatPayBean bean) {
        if (bean == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        BaseApplication.getIWXAPI().sendReq(req);
    }

    /** Opens the Alipay order page at the address the server returned. */
    public void aliPay(Activity activity, String orderInfo) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(orderInfo)));
    }
}
