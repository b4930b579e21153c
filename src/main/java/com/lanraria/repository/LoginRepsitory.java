/*
 * Sends the login-related requests (phone login, WeChat login, WeChat registration,
 * verification-code fetch, auto login and code check) and routes each response to its own
 * LiveData. Every request method posts a flat parameter map with a distinct request code, and
 * onSuccess and onFail switch on that code to pick the matching LiveData. The login-style
 * responses are parsed into a LoginInfoBean, which may be enriched from a nested shop object. That
 * bean is stored in SYSBeanStore.loginInfo, and the parsed company config goes to
 * SYSBeanStore.companyConfig, so other code reading those globals sees the latest login. Three of
 * the login calls stamp ServerTimeHelper's loginTime just before posting.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.javabean.sysbean.ShopBean;
import com.lanraria.manager.ServerTimeHelper;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录相关的repository
 */
public class LoginRepsitory extends BaseRepository {

    /**
     * Each LiveData below is fed by exactly one request code, from 100001 through 100006 in
     * declaration order.
     */
    private MutableLiveData<ResponseBean> loginPhoneLiveData = new MutableLiveData<>();//手机登录livedata
    private MutableLiveData<ResponseBean> loginWxLiveData = new MutableLiveData<>();//微信登录livedata
    private MutableLiveData<ResponseBean> loginWxRegisterLiveData = new MutableLiveData<>();//微信注册livedata
    private MutableLiveData<ResponseBean> verificationCodeLiveData = new MutableLiveData<>();//获取验证码livedata
    private MutableLiveData<ResponseBean> autoLoginLiveData = new MutableLiveData<>();//自动登录livedata

    private MutableLiveData<ResponseBean> checkVerificationLiveData = new MutableLiveData<>();//验证验证码

    /**
     * 手机号登录
     *
     * @param requestBean
     */
    public void loginPhone(RequestBean requestBean) {
        // The inputs arrive as RequestBean keys "value" through "value3". The phone is sent as
        // AuthCode and the password as VerifyCode.
        String phone = (String) requestBean.getValue("value");
        String pw = (String) requestBean.getValue("value1");
        String versionName = (String) requestBean.getValue("value2");
        String imei = (String) requestBean.getValue("value3");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920102");
        params.put("AuthCode", Utils.getContent(phone));
        params.put("VerifyCode", Utils.getContent(pw));
        params.put("AppType", "1");
        params.put("VersionText", Utils.getContent(versionName));
        params.put("IMEI", Utils.getContent(imei));
        // The platform value comes from a string resource, so it can differ per build without code
        // changes.
        params.put("platform", BaseApplication.getAppContext().getResources().getString(R.string.pt_platform));
        // The remaining user, shop and company fields are sent as empty strings rather than left
        // out of the map.
        params.put("UserID", "");
        params.put("CardMode", "");
        params.put("ShopCount", "");
        params.put("ShopID", "");
        params.put("ShopName", "");
        params.put("UserName", "");
        params.put("CompanyID", "");
        params.put("CompanyCode", "");
        params.put("CompanyName", "");
        params.put("ShopList", "");
        params.put("Broadcast", "");
        params.put("IsNewUI", "");
        params.put("CompanyConfig", "");
        // loginTime is taken when the request is sent, not when the answer comes back.
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        // Request code 100001 routes the response to the phone-login branch of onSuccess and
        // onFail.
        XUitlsHttp.http().post(params, this, this, 100001);
    }


    /**
     * 微信登录
     *
     * @param requestBean
     */
    public void loginWx(RequestBean requestBean) {
        // Only the keys "value", "value2" and "value3" are read; "value1" is not used by this
        // call.
        String wxCode = (String) requestBean.getValue("value");
        String versionName = (String) requestBean.getValue("value2");
        String imei = (String) requestBean.getValue("value3");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920103");
        params.put("Code", Utils.getContent(wxCode));
        params.put("AppType", "1");
        params.put("VersionText", Utils.getContent(versionName));
        params.put("IMEI", Utils.getContent(imei));
        params.put("platform", BaseApplication.getAppContext().getResources().getString(R.string.pt_platform));
        params.put("UserID", "");
        params.put("CardMode", "");
        params.put("ShopCount", "");
        params.put("ShopID", "");
        params.put("ShopName", "");
        params.put("UserName", "");
        params.put("CompanyID", "");
        params.put("CompanyCode", "");
        params.put("CompanyName", "");
        params.put("ShopList", "");
        params.put("Broadcast", "");
        params.put("IsNewUI", "");
        params.put("CompanyConfig", "");
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        // Request code 100002 selects the WeChat-login branch, which may publish a refresh_token
        // instead of user data.
        XUitlsHttp.http().post(params, this, this, 100002);
    }


    /**
     * 微信注册
     *
     * @param requestBean
     */
    public void loginWxRegister(RequestBean requestBean) {
        String wxCode = (String) requestBean.getValue("value");
        // The refresh token is read from "value6". The WeChat-login branch publishes a
        // refresh_token under "value3" of its own LiveData.
        String wxReToken = (String) requestBean.getValue("value6");

        String versionName = (String) requestBean.getValue("value2");
        String imei = (String) requestBean.getValue("value3");
        String phone = (String) requestBean.getValue("value4");
        String vCode = (String) requestBean.getValue("value5");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920104");


        // Exactly one of Code or refresh_token is sent. An empty or null wxCode switches to
        // refresh_token; for example, wxCode "" with a token "t" sends refresh_token "t" and no
        // Code.
        if (TextUtils.isEmpty(wxCode) || Utils.getContent(wxCode).equals("")) {//wxCode为空时改用refresh_token

            params.put("refresh_token", Utils.getContent(wxReToken));
        } else {
            params.put("Code", Utils.getContent(wxCode));
        }


        params.put("AppType", "1");
        params.put("VersionText", Utils.getContent(versionName));
        params.put("IMEI", Utils.getContent(imei));
        params.put("platform", BaseApplication.getAppContext().getResources().getString(R.string.pt_platform));
        params.put("UserID", "");
        params.put("CardMode", "");
        params.put("ShopCount", "");
        params.put("ShopID", "");
        params.put("ShopName", "");
        params.put("UserName", "");
        params.put("CompanyID", "");
        params.put("CompanyCode", "");
        params.put("CompanyName", "");
        params.put("ShopList", "");
        params.put("Broadcast", "");
        params.put("IsNewUI", "");
        params.put("CompanyConfig", "");
        // Unlike the two login calls, registration also sends the mobile number and SMS code, plus
        // empty FromName and FromValues.
        params.put("MobileNo", Utils.getContent(phone));
        params.put("VerifyCode", Utils.getContent(vCode));
        params.put("FromName", "");
        params.put("FromValues", "");
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        XUitlsHttp.http().post(params, this, this, 100003);
    }


    /**
     * 获取验证码
     *
     * @param requestBean
     */
    public void getVerificationCode(RequestBean requestBean) {
        // Only the mobile number is sent. The response carries no data beyond the success flag and
        // message.
        String phone = (String) requestBean.getValue("value");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920121");
        params.put("MobileNo", Utils.getContent(phone));
        XUitlsHttp.http().post(params, this, this, 100004);
    }

    /**
     * 自动登录
     *
     * @param requestBean
     */
    public void autoLogin(RequestBean requestBean) {
        // Auto login sends MobileNo and AutoPwd with the app and device fields, but not the block
        // of empty user fields. It also leaves loginTime unchanged.
        String MobileNo = (String) requestBean.getValue("value");
        String autoPwd = (String) requestBean.getValue("value1");
        String versionName = (String) requestBean.getValue("value2");
        String imei = (String) requestBean.getValue("value3");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920101");
        params.put("MobileNo", Utils.getContent(MobileNo));
        params.put("AutoPwd", Utils.getContent(autoPwd));
        params.put("AppType", "1");
        params.put("VersionText", Utils.getContent(versionName));
        params.put("IMEI", Utils.getContent(imei));
        params.put("platform", BaseApplication.getAppContext().getResources().getString(R.string.pt_platform));
        XUitlsHttp.http().post(params, this, this, 100005);
    }

    /**
     * 验证验证码
     *
     * @param requestBean
     */
    public void checkVerificationCode(RequestBean requestBean) {
        // This endpoint takes the number as PhoneNo, while the other calls here use MobileNo.
        String telephone = (String) requestBean.getValue("value");
        String verificationCode = (String) requestBean.getValue("value1");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920122");
        params.put("PhoneNo", Utils.getContent(telephone));
        params.put("Code", Utils.getContent(verificationCode));
        XUitlsHttp.http().post(params, this, this, 100006);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The success flag, content and message used by every branch come from this HttpBean built
        // over the raw result.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 100001: {
                // The bean held by the LiveData is reused and only created when none exists yet,
                // so observers receive the same object each time.
                ResponseBean responseBean = loginPhoneLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // fastjson's getIntValue yields 0 when Error is absent, so a response without
                    // Error takes the full login path.
                    int isNew = jsonObject.getIntValue("Error");

                    // When Error is 1, only the flag and value 1 are published. SYSBeanStore is
                    // left untouched, so any earlier login info stays in place.
                    if (isNew == 1) {
                        responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功
                        responseBean.addValue("value", isNew);
                    } else {
                        LoginInfoBean loginInfoBean = JSON.parseObject(httpBean.content, LoginInfoBean.class);
                        // The chained assignment writes the global company config first and then
                        // keeps the same object, which may be null if CompanyConfig is missing,
                        // for publishing under "value2".
                        CompanyConfig config = SYSBeanStore.companyConfig = JSON.parseObject(jsonObject.getString("CompanyConfig"), CompanyConfig.class);
                        ShopBean bean = JSON.parseObject(jsonObject.getString("ShopObj"), ShopBean.class);
                        // Shop details overwrite the login fields only when ShopObj parses and has
                        // both ADDRESS and MANAGER. For example, a shop with an address but an
                        // empty manager leaves all five fields as parsed from the top-level
                        // response.
                        if (bean != null && !TextUtils.isEmpty(bean.getADDRESS()) && !TextUtils.isEmpty(bean.getMANAGER())) {

                            loginInfoBean.setADDRESS(bean.getADDRESS());
                            loginInfoBean.setPROVINCEID(bean.getPROVINCEID());
                            loginInfoBean.setDISTRICTID(bean.getDISTRICTID());
                            loginInfoBean.setCITYID(bean.getCITYID());
                            loginInfoBean.setMANAGER(bean.getMANAGER());

                        }

                        // The global is set before setValue, so observers reacting to LOADSUCCESS
                        // can already read SYSBeanStore.loginInfo.
                        SYSBeanStore.loginInfo = loginInfoBean;//设置全局用户信息
                        responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功
                        responseBean.addValue("value", isNew);
                        responseBean.addValue("value1", loginInfoBean);
                        responseBean.addValue("value2", config);
                    }
                } else {
                    Utils.toast(httpBean.message);
                    // On failure the server message is shown as a toast and only the flag changes;
                    // earlier "value" entries are not removed here.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                // LiveData.setValue must run on the main thread, so this relies on the HTTP
                // callback being delivered there.
                loginPhoneLiveData.setValue(responseBean);
                break;
            }
            case 100002: {
                ResponseBean responseBean = loginWxLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    int isNew = jsonObject.getIntValue("Error");

                    if (isNew == 1) {
                        // In the Error 1 case the WeChat branch also hands back refresh_token as
                        // "value3", which can be null if the server omits it.
                        String refreshToken = jsonObject.getString("refresh_token");

                        responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功
                        responseBean.addValue("value", isNew);
                        responseBean.addValue("value3", refreshToken);
                    } else {
                        // This path matches the phone path, except that loginInfo is stored before
                        // the company config is parsed.
                        LoginInfoBean loginInfoBean = JSON.parseObject(httpBean.content, LoginInfoBean.class);
                        ShopBean bean = JSON.parseObject(jsonObject.getString("ShopObj"), ShopBean.class);
                        if (bean != null && !TextUtils.isEmpty(bean.getADDRESS()) && !TextUtils.isEmpty(bean.getMANAGER())) {

                            loginInfoBean.setADDRESS(bean.getADDRESS());
                            loginInfoBean.setPROVINCEID(bean.getPROVINCEID());
                            loginInfoBean.setDISTRICTID(bean.getDISTRICTID());
                            loginInfoBean.setCITYID(bean.getCITYID());
                            loginInfoBean.setMANAGER(bean.getMANAGER());

                        }

                        SYSBeanStore.loginInfo = loginInfoBean;//设置全局用户信息
                        CompanyConfig config = SYSBeanStore.companyConfig = JSON.parseObject(jsonObject.getString("CompanyConfig"), CompanyConfig.class);

                        responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功
                        responseBean.addValue("value", isNew);
                        responseBean.addValue("value1", loginInfoBean);
                        responseBean.addValue("value2", config);
                    }
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                loginWxLiveData.setValue(responseBean);
                break;
            }
            // The registration response is not checked for Error; any success is treated as a full
            // login and no "value" entry is set.
            case 100003: {
                ResponseBean responseBean = loginWxRegisterLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);

                    LoginInfoBean loginInfoBean = JSON.parseObject(httpBean.content, LoginInfoBean.class);
                    ShopBean bean = JSON.parseObject(jsonObject.getString("ShopObj"), ShopBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getADDRESS()) && !TextUtils.isEmpty(bean.getMANAGER())) {

                        loginInfoBean.setADDRESS(bean.getADDRESS());
                        loginInfoBean.setPROVINCEID(bean.getPROVINCEID());
                        loginInfoBean.setDISTRICTID(bean.getDISTRICTID());
                        loginInfoBean.setCITYID(bean.getCITYID());
                        loginInfoBean.setMANAGER(bean.getMANAGER());

                    }
                    SYSBeanStore.loginInfo = loginInfoBean;//设置全局用户信息
                    CompanyConfig config = SYSBeanStore.companyConfig = JSON.parseObject(jsonObject.getString("CompanyConfig"), CompanyConfig.class);
                    responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功
                    responseBean.addValue("value1", loginInfoBean);
                    responseBean.addValue("value2", config);


                    responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功


                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                loginWxRegisterLiveData.setValue(responseBean);
                break;
            }
            // A successful code request also toasts the server message, so the user sees
            // confirmation as well as errors.
            case 100004: {
                ResponseBean responseBean = verificationCodeLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                verificationCodeLiveData.setValue(responseBean);
                break;
            }

            // Auto login goes straight to the full login path on success and stores both the login
            // info and the company config globally.
            case 100005: {
                ResponseBean responseBean = autoLoginLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);

                    LoginInfoBean loginInfoBean = JSON.parseObject(httpBean.content, LoginInfoBean.class);
                    ShopBean bean = JSON.parseObject(jsonObject.getString("ShopObj"), ShopBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getADDRESS()) && !TextUtils.isEmpty(bean.getMANAGER())) {

                        loginInfoBean.setADDRESS(bean.getADDRESS());
                        loginInfoBean.setPROVINCEID(bean.getPROVINCEID());
                        loginInfoBean.setDISTRICTID(bean.getDISTRICTID());
                        loginInfoBean.setCITYID(bean.getCITYID());
                        loginInfoBean.setMANAGER(bean.getMANAGER());

                    }
                    SYSBeanStore.loginInfo = loginInfoBean;//设置全局用户信息

                    CompanyConfig config = SYSBeanStore.companyConfig = JSON.parseObject(jsonObject.getString("CompanyConfig"), CompanyConfig.class);

                    responseBean.addValue("response", LoadState.LOADSUCCESS);//说明接口已经请求成功
                    responseBean.addValue("value1", loginInfoBean);
                    responseBean.addValue("value2", config);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                autoLoginLiveData.setValue(responseBean);
                break;
            }

            // Only the flag is published; the checked code produces no data of its own.
            case 100006: {
                ResponseBean responseBean = checkVerificationLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                checkVerificationLiveData.setValue(responseBean);
                break;
            }

            // Responses with unknown request codes are ignored.
            default:
                break;
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // The base handler runs first, then the request code picks which LiveData is marked as
        // failed.
        super.onFail(result, requestCode);
        switch (requestCode) {
            case 100001:
                postFail(loginPhoneLiveData);
                break;
            case 100002:
                postFail(loginWxLiveData);
                break;
            case 100003:
                postFail(loginWxRegisterLiveData);
                break;
            case 100004:
                postFail(verificationCodeLiveData);
                break;
            case 100005:
                postFail(autoLoginLiveData);
                break;
            // For the code check, LOADFAIL is set on the reused bean and published with setValue
            // instead of through postFail.
            case 100006: {
                ResponseBean responseBean = checkVerificationLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                responseBean.addValue("response", LoadState.LOADFAIL);
                checkVerificationLiveData.setValue(responseBean);
                break;
            }
        }
    }

    /**
     * The getters return the live instances themselves, so observers attach to the same objects
     * that onSuccess and onFail update.
     */
    public MutableLiveData<ResponseBean> getLoginPhoneLiveData() {
        return loginPhoneLiveData;
    }

    public MutableLiveData<ResponseBean> getLoginWxLiveData() {
        return loginWxLiveData;
    }

    public MutableLiveData<ResponseBean> getLoginWxRegisterLiveData() {
        return loginWxRegisterLiveData;
    }

    public MutableLiveData<ResponseBean> getVerificationCodeLiveData() {
        return verificationCodeLiveData;
    }

    public MutableLiveData<ResponseBean> getAutoLoginLiveData() {
        return autoLoginLiveData;
    }

    public MutableLiveData<ResponseBean> getCheckVerificationLiveDataLiveData() {
        return checkVerificationLiveData;
    }
}
