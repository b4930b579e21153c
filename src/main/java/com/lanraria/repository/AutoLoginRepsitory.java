/*
 * Sends the saved credentials with app and device details under request type 100005, and on
 * success installs the returned login and company configuration as global state. onSuccess writes
 * SYSBeanStore.loginInfo and SYSBeanStore.companyConfig before publishing. Other repositories
 * build their requests from the shop, company, user and VIP ids in that login. Both callbacks
 * reuse the bean held by autoLoginLiveData and set a LOADSUCCESS or LOADFAIL state.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.javabean.sysbean.ShopBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动登录
 */
public class AutoLoginRepsitory extends BaseRepository {
    /**
     * Carries the login result: the response state, and on success the login bean in value1 and
     * the company config in value2.
     */
    private MutableLiveData<ResponseBean> autoLoginLiveData = new MutableLiveData<>();

    public void autoLogin(RequestBean requestBean) {
        // The RequestBean supplies mobile number, auto-login password, version text and IMEI under
        // value through value3; each passes through Utils.getContent.
        String userName = (String) requestBean.getValue("value");
        String password = (String) requestBean.getValue("value1");
        String versionText = (String) requestBean.getValue("value2");
        String IEMI = (String) requestBean.getValue("value3");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920101");
        map.put("MobileNo", Utils.getContent(userName));
        map.put("AutoPwd", Utils.getContent(password));
        map.put("AppType", "1");
        map.put("VersionText", Utils.getContent(versionText));
        map.put("IMEI", Utils.getContent(IEMI));
        // The platform value comes from the app's string resources rather than the request.
        map.put("platform", BaseApplication.getAppContext().getResources().getString(R.string.pt_platform));
        XUitlsHttp.http().post(map, this, this,
                100005);
    }

    @Override
    public void onSuccess(String t, int requestType) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        if (requestType == 100005) {
            ResponseBean responseBean = autoLoginLiveData.getValue();
            if (responseBean == null) responseBean = new ResponseBean();
            if (httpBean.success) {
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                //解析登录实体
                LoginInfoBean loginInfoBean = JSON.parseObject(httpBean.content, LoginInfoBean.class);
                ShopBean shop = JSON.parseObject(jsonObject.getString("ShopObj"), ShopBean.class);
                // The shop's address, region ids and manager are copied only when both address and
                // manager are non-empty, so a partial shop record leaves the login bean's own
                // values in place.
                if (shop != null && !TextUtils.isEmpty(shop.getADDRESS()) && !TextUtils.isEmpty(shop.getMANAGER())) {
                    loginInfoBean.setADDRESS(shop.getADDRESS());
                    loginInfoBean.setPROVINCEID(shop.getPROVINCEID());
                    loginInfoBean.setDISTRICTID(shop.getDISTRICTID());
                    loginInfoBean.setCITYID(shop.getCITYID());
                    loginInfoBean.setMANAGER(shop.getMANAGER());
                }
                // The global login is replaced before observers are notified, so code reacting to
                // the LiveData already sees the new shop and company ids.
                SYSBeanStore.loginInfo = loginInfoBean;
                //解析业务配置实体
                SYSBeanStore.companyConfig = JSON.parseObject(jsonObject.getString("CompanyConfig"), CompanyConfig.class);
                responseBean.addValue("response", LoadState.LOADSUCCESS);
                responseBean.addValue("value1", loginInfoBean);
                responseBean.addValue("value2", SYSBeanStore.companyConfig);
            } else {
                Utils.toast(httpBean.message);
                responseBean.addValue("response", LoadState.LOADFAIL);
            }
            autoLoginLiveData.setValue(responseBean);
        }
    }

    @Override
    public void onFail(Object t, int requestType) {
        super.onFail(t, requestType);
        // Logs the error, then reports LOADFAIL through the same LiveData directly instead of
        // through postFail.
        Logger.e("TAG",t.toString());
        ResponseBean responseBean = autoLoginLiveData.getValue();
        if (responseBean == null) responseBean = new ResponseBean();
        responseBean.addValue("response", LoadState.LOADFAIL);
        autoLoginLiveData.setValue(responseBean);
    }

    public MutableLiveData<ResponseBean> getAutoLoginLiveData() {
        return autoLoginLiveData;
    }
}
