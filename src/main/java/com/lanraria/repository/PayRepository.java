/*
 * Builds a payment order from a RequestBean, posts it through XUitlsHttp and publishes each reply
 * as a ResponseBean on LiveData. requestWechatPay turns the bean into a form map with getMap and
 * posts it with request code 100001, naming this object as both callbacks. onSuccess routes
 * replies by that code to wechatPayParam or aliPayParam, which screens observe through the two
 * getters. Login fields are read from SYSBeanStore.loginInfo while the map is built, so it must be
 * set before any request.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.pay.PayInfoBean;
import com.lanraria.bean.pay.WechatPayBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.GsonUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class PayRepository extends BaseRepository {
    /** 微信支付参数 */
    private MutableLiveData<ResponseBean> wechatPayParam = new MutableLiveData <>();
    /** 阿里支付参数 */
    private MutableLiveData<ResponseBean> aliPayParam = new MutableLiveData <>();


    public void requestWechatPay(RequestBean bean) {
        XUitlsHttp.http().post(XUitlsHttp.WECHAT_PAY_URL,getMap(bean),this,this,100001);
    }

    /**
     * Reads a mode from "values1", an amount string from "values2" and a PayInfoBean from
     * "values3", which falls back to an empty bean. The mode is unboxed to int, so "values1" must
     * be present. Mode 0 derives the quantity from the amount, mode 1 takes the bean's QTY, mode 3
     * fixes it at 1, and any other mode leaves it empty. LinkedHashMap keeps the keys in insertion
     * order.
     */
    private Map<String, String> getMap(RequestBean bean) {
        int value1 = (int) bean.getValue("values1");
        String value2 = Utils.getContent(bean.getValue("values2"));
        PayInfoBean value3 = (PayInfoBean) bean.getValue("values3");
        if (value3 == null) {
            value3 = new PayInfoBean();
        }
        String QTY = "";
        if (value1 == 0) {
            // An empty or non-numeric amount makes this constructor throw. The divide call uses
            // the rounding-mode overload, so the quotient keeps the amount's scale: "12.5" / 0.01
            // gives 1250.0, which then goes through removeZeroOfDot.
            BigDecimal orderMoney = new BigDecimal(value2);
            String yuan = "0.01";
            BigDecimal y = new BigDecimal(yuan);
            orderMoney = orderMoney.divide(y, 4);
            QTY = DataConvertUtil.removeZeroOfDot(orderMoney.toPlainString());
        } else if (value1 == 1) {
            QTY = Utils.getContent(value3.getQTY());
        } else if (value1 == 3) {
            QTY = "1";
        }
        // The charged amount is the quantity times the bean's PRICE, with 2 passed to
        // BigDecimalUtils.multi. The same string is sent as both money and totalFee.
        String money = BigDecimalUtils.toPlainString(BigDecimalUtils.multi(QTY, Utils.getContentZ(value3.getPRICE()), 2));
        Map<String,String> map =new LinkedHashMap <>();
        // Only modes 0 and 1 set interfaceCode; mode 3 posts the map without it.
        if (value1 == 0) {
            map.put("interfaceCode","920128");
        } else if (value1 == 1) {
            map.put("interfaceCode","920130");
        }
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        map.put("shopid",SYSBeanStore.loginInfo.getShopID());
        map.put("paytypeid","213");
        map.put("money",money);
        map.put("userid",SYSBeanStore.loginInfo.getUserID());
        map.put("creater","");
        map.put("address","");
        map.put("linker","");
        map.put("linkphone","");
        map.put("type",Utils.getContent(value3.getTYPE()));
        map.put("remark","");
        // billdate is the current time in epoch milliseconds, as a decimal string.
        map.put("billdate", System.currentTimeMillis()+"");
        map.put("productid", Utils.getContent(value3.getID()));
        map.put("productName",Utils.getContent(value3.getNAME()));
        map.put("qty",QTY);
        map.put("subject",Utils.getContent(value3.getNAME()));
        map.put("totalFee",money);
        map.put("body",Utils.getContent(value3.getNAME()));
        map.put("openId","");
        map.put("orderNo","");
        map.put("tradeType","APP");
        map.put("newApp", "YOUR_WECHAT_APP_ID");
        return map;
    }

    public void requestAliPay(RequestBean bean) {

    }

    /**
     * A fresh ResponseBean is built per reply, so nothing from an earlier reply carries over.
     * setValue means these callbacks must run on the main thread.
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        ResponseBean responseBean = new ResponseBean();
        switch (requestCode) {
            case 100001:
                Log.e("TAG","" +result);
                // Parsed as a WechatPayBean. An empty message counts as success; any other message
                // is toasted and marked LOADFAIL. Either way the bean is stored under "value". Any
                // exception skips that and posts LOADFAIL with no value.
                try {
                    WechatPayBean bean = GsonUtil.toJavaBean(result,WechatPayBean.class);
                    if (TextUtils.isEmpty(bean.getMessage())) {
                        responseBean.addValue("response",LoadState.LOADSUCCESS);
                    }else {
                        responseBean.addValue("response",LoadState.LOADFAIL);
                        Utils.toast(bean.getMessage());
                    }
                    responseBean.addValue("value",bean);
                } catch (Exception e) {
                    Log.e("TAG","调用微信支付错误");
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                wechatPayParam.setValue(responseBean);
                break;
            case 100002:
                // On success the payUrl field is URL-decoded as UTF-8 into "value". On failure the
                // message is toasted, and the block below stores the result parsed as a
                // WechatPayBean instead, ignoring parse errors.
                if (httpBean.success) {
                    JSONObject object = JSON.parseObject(httpBean.content);
                    try {
                        responseBean.addValue("value", URLDecoder.decode(object.getString("payUrl"),"utf-8"));
                        responseBean.addValue("response", LoadState.LOADSUCCESS);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        responseBean.addValue("response",LoadState.LOADFAIL);
                    }
                }else {
                    responseBean.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                try {
                    WechatPayBean bean = GsonUtil.toJavaBean(result,WechatPayBean.class);
                    if (!httpBean.success) {
                        responseBean.addValue("value",bean);
                    }
                } catch (Exception e) {

                }
                aliPayParam.setValue(responseBean);
                break;
            default:
                break;
        }
    }

    /**
     * Every failure, whatever its request code, is posted as LOADFAIL on wechatPayParam.
     */
    @Override
    public void onFail(Object result, int requestCode) {
        super.onFail(result, requestCode);
        ResponseBean responseBean = new ResponseBean();
        responseBean.addValue("response",LoadState.LOADFAIL);
        wechatPayParam.setValue(responseBean);
    }

    public MutableLiveData<ResponseBean> getWechatPayParam() {
        return wechatPayParam;
    }

    public MutableLiveData<ResponseBean> getAliPayParam() {
        return aliPayParam;
    }
}
