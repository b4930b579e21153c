/*
 * Submits the user's WeChat name for withdrawals and requests a withdrawal to WeChat, each
 * reporting its outcome on its own LiveData. Both request methods choose the interface code and
 * identity field by whether the stored login info has a VipId. They post under request codes
 * 100001 and 100002, and onSuccess routes each code to its LiveData. Only a LoadState under the
 * key response is published; no payload values are added.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class FillInWXRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> fillInWXLiveData;//填写内提微信
    private MutableLiveData<ResponseBean> withdrawtoWXData;//提现到微信

    public FillInWXRepository() {
        fillInWXLiveData = new MutableLiveData<>();
        withdrawtoWXData = new MutableLiveData<>();
    }

    /**
     * 填写微信接口  是粉丝使用的接口和会员使用的接口
     */
    public void requestfillInWXData(RequestBean requestBean) {
        // Without a VipId, no VipId or Code is sent; with one, the verification code from value2
        // goes out as Code. In both cases the WeChat name from value1 is sent as BankPeople, with
        // BankName fixed to 微信.
        Map<String, String> sMap = new HashMap<>();
        String code = (String) requestBean.getValue("value2");
        // A null check is the only test between the two user kinds, so an empty VipId string still
        // takes the VIP branch.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            sMap.put("InterfaceCode", "920134");
        } else {
            sMap.put("InterfaceCode", "920138");
            sMap.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
            sMap.put("Code", Utils.getContent(code));
        }
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sMap.put("BankName", "微信");
        sMap.put("BankPeople", Utils.getContent(requestBean.getValue("value1")));
        XUitlsHttp.http().post(sMap, this, this, 100001);
    }

    /**
     * 内提到微信接口
     */

    public void requestWithdrawtoWX(RequestBean requestBean) {
        // The amount comes from value1 and the client IP from value2; both are cast to String, so
        // the caller must store them as strings or the cast throws ClassCastException.
        String money = (String) requestBean.getValue("value1");
        String currentip = (String) requestBean.getValue("value2");
        Map<String, String> sMap = new HashMap<>();
        // Without a VipId the request identifies the user by UserId; with one, it uses VipId
        // instead. Company and shop are sent either way.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            sMap.put("InterfaceCode", "000311");
            sMap.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        } else {
            sMap.put("InterfaceCode", "000313");
            sMap.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sMap.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        sMap.put("ip", Utils.getContent(currentip));
        sMap.put("amount", Utils.getContent(money));
        XUitlsHttp.http().post(sMap, this, this, 100002);

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean;
        JSONObject object;
        switch (requestCode) {
            case 100001:
                responseBean = fillInWXLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                // For the WeChat name submission, success depends only on httpBean.success; no
                // response code inside the body is checked.
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                fillInWXLiveData.setValue(responseBean);
                break;
            case 100002:
                responseBean = withdrawtoWXData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    object = JSON.parseObject(httpBean.content);
                    // The withdrawal reply carries its own ResponseCode: 200 marks success, while
                    // 300 and 400 both mark failure and toast the server's ResponseMsg.
                    String code = object.getString("ResponseCode");
                    if (code.equals("200")) {
                        responseBean.addValue("response", LoadState.LOADSUCCESS);
                    } else if (code.equals("300")) {
                        String msg = object.getString("ResponseMsg");
                        responseBean.addValue("response", LoadState.LOADFAIL);
                        Utils.toast(msg);
                    } else if (code.equals("400")) {
                        String msg = object.getString("ResponseMsg");
                        responseBean.addValue("response", LoadState.LOADFAIL);
                        Utils.toast(msg);
                    }
                } else {
                    // A failed HTTP result toasts the wrapper's message instead of a ResponseMsg
                    // from the body.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                withdrawtoWXData.setValue(responseBean);
                break;
        }
    }

    /**
     * Both LiveData objects are created once in the constructor and never replaced, so an observer
     * can subscribe before any request is sent.
     */
    public MutableLiveData<ResponseBean> getFillInWXLiveData() {
        return fillInWXLiveData;
    }

    public MutableLiveData<ResponseBean> getWithdrawtoWXData() {
        return withdrawtoWXData;
    }
}
