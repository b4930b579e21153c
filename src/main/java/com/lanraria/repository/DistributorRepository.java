/*
 * Handles the merchant list, merchant switching, a merchant status check and store registration,
 * each posted through XUitlsHttp under its own tag from 100001 to 100004. Replies for the list,
 * the status check and registration go to three LiveData holders. onSuccess in this class has no
 * case for tag 100002. A successful registration also replaces the global SYSBeanStore.loginInfo
 * and companyConfig, and the other requests read their ids from there, so requests sent after it
 * carry the new account's ids. onFail here reacts only to the status-check tag.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.bean.distributor.DistributorMerchantVerifyBean;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.MDInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.javabean.sysbean.ShopBean;
import com.lanraria.manager.ServerTimeHelper;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:商家列表
 */
public class DistributorRepository extends BaseRepository {

    /**
     * Holds the merchant list. It is set on every server reply under tag 100001, whether that
     * reply succeeded or failed.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    // 校验状态容器
    private MutableLiveData<ResponseBean> merchantRegisterVerify = new MutableLiveData<>();
    // 渠道商注册容器
    private MutableLiveData<ResponseBean> distributorRegisterBusinessData = new MutableLiveData<>();

    // 商家列表
    public void requestListData(RequestBean requestBean) {
        // The request value is sent as UserId without Utils.getContent. VipId is added only when
        // the login info has one.
        String keywords = (String) requestBean.getValue("value");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920151");
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("UserId", keywords);
        if(SYSBeanStore.loginInfo.getVipId()!=null){
            params.put("VipId",Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    // 商家切换
    public void requestSwitchDistributor(RequestBean requestBean) {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920152");
        // VipId when present, otherwise CompanyId, so exactly one of the two is sent.
        if (SYSBeanStore.loginInfo.getVipId() != null) {
            params.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        } else {
            params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        }
        XUitlsHttp.http().post(params, this, this, 100002);
    }


    // 校验商家状态
    public void verifyMerchant() {
        // Reads all three ids directly from SYSBeanStore.loginInfo, so that must be set before
        // this call.
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920104_2");
        params.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(params, this, this, 100003);
    }

    // 渠道商注册门店
    public void distributorRegisterBusiness(RequestBean request) {
        // value1 to value5 carry, in order, the registration code, the version text, the device
        // id, the VipId and the salesperson id.
        String code = (String) request.getValue("value1");
        String readverison = (String) request.getValue("value2");
        String deviceId = (String) request.getValue("value3");
        String vipId = (String) request.getValue("value4");
        String tradeBId = (String) request.getValue("value5");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920104_3");
        // 1.注册码（为空时不传）
        if (!TextUtils.isEmpty
                (code) && !Utils.getContent(code).equals("")) {
            params.put("Code", Utils.getContent(code));
        }
        // 2.App类型(固定值：1)
        params.put("AppType", "1");
        // 3.版本号
        params.put("VersionText", Utils.getContent(readverison));
        // 4.设备唯一标识
        params.put("IMEI", Utils.getContent(deviceId));
        // 5.平台类型
        params.put("platform", BaseApplication.getAppContext().getResources().getString(R.string.pt_platform));
        // 6.用户编号（为空）
        params.put("UserID", "");
        // 7.用户级别（为空）
        params.put("CardMode", "");
        // 8.拥有门店的数量（为空）
        params.put("ShopCount", "");
        // 9.默认门店编号（为空）
        params.put("ShopID", "");
        // 10.默认门店名称（为空）
        params.put("ShopName", "");
        // 11.姓名（为空）
        params.put("UserName", "");
        // 12.默认企业编号（为空）
        params.put("CompanyID", "");
        // 13.默认企业标识（为空）
        params.put("CompanyCode", "");
        // 14.公司企业名称（为空）
        params.put("CompanyName", "");
        // 15.门店列表 （为空）
        params.put("ShopList", "");
        // 16.广播数据（为空）
        params.put("Broadcast", "");
        // 17.版本标识 （为空）
        params.put("IsNewUI", "");
        // 18.企业配置（为空）
        params.put("CompanyConfig", "");
        // 19.vipid
        params.put("VipId", Utils.getContent(vipId));
        // 20.业务员编号
        params.put("TradeIdB", Utils.getContent(tradeBId));
        // 21.来源名称（为空）
        params.put("FromName", "");
        // 22.来源值（为空）
        params.put("FromValues", "");

        // Records the current time as loginTime on the shared ServerTimeHelper just before the
        // registration request is posted.
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();

        XUitlsHttp.http().post(params, this, this, 100004);
    }

    @Override
    public void onSuccess(String result, int tag) {
        super.onSuccess(result, tag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch(tag){
            // 商家列表
            case 100001:
                ResponseBean listLiveDataValue = listLiveData.getValue();
                if (listLiveDataValue == null) {
                    listLiveDataValue = new ResponseBean();
                }
                if (httpBean.success) {
                    listLiveDataValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    List<MDInfoBean> mdInfoBeans = JSONArray.parseArray(jsonObject.getString("List"), MDInfoBean.class);
                    listLiveDataValue.addValues("value1", mdInfoBeans == null ? new ArrayList<>() : mdInfoBeans, true);
                } else {
                    listLiveDataValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(listLiveDataValue);
                break;
            // 校验商家状态
            case 100003:
                // The status check builds a new bean on each reply instead of reusing the held
                // one, so no earlier value1 carries over into it.
                ResponseBean merchantRegisterResBean = new ResponseBean();
                merchantRegisterResBean.addValue("response", httpBean.success ? LoadState.LOADSUCCESS : LoadState.LOADFAIL);
                if (httpBean.success) {
                    DistributorMerchantVerifyBean distributorMerchantVerifyBean = JsonParseUtil.getJavaBean(httpBean.content,
                            DistributorMerchantVerifyBean.class);
                    // A body that parses to null becomes an empty DistributorMerchantVerifyBean,
                    // so value1 is set on every successful reply.
                    merchantRegisterResBean.addValue("value1", distributorMerchantVerifyBean == null ? new DistributorMerchantVerifyBean() :
                            distributorMerchantVerifyBean);
                } else {
                    Utils.toast(httpBean.message);
                }
                merchantRegisterVerify.setValue(merchantRegisterResBean);
                break;
            // 渠道商注册门店
            case 100004:
                // Reuses the held bean, creating one only on the first reply.
                ResponseBean businessRegisterResBean = distributorRegisterBusinessData.getValue();
                if (businessRegisterResBean == null) {
                    businessRegisterResBean = new ResponseBean();
                }
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The same body is parsed twice: once as a generic object to reach ShopObj and
                    // CompanyConfig, and once directly into LoginInfoBean.
                    LoginInfoBean loginInfoBean = JSON.parseObject(httpBean.content, LoginInfoBean.class);
                    // 门店信息完整时用门店地址覆盖登录信息
                    ShopBean shopBean = JSON.parseObject(jsonObject.getString("ShopObj"), ShopBean.class);
                    // The five address and manager fields are copied only when both ADDRESS and
                    // MANAGER are non-empty. Otherwise the login info keeps what the body itself
                    // held.
                    if (shopBean != null && !TextUtils.isEmpty(shopBean.getADDRESS()) && !TextUtils.isEmpty(shopBean.getMANAGER())) {
                        loginInfoBean.setADDRESS(shopBean.getADDRESS());
                        loginInfoBean.setPROVINCEID(shopBean.getPROVINCEID());
                        loginInfoBean.setDISTRICTID(shopBean.getDISTRICTID());
                        loginInfoBean.setCITYID(shopBean.getCITYID());
                        loginInfoBean.setMANAGER(shopBean.getMANAGER());
                    }
                    // Replaces the global login info and, two lines on, the company config.
                    // Requests sent later from this class read their ids from here.
                    SYSBeanStore.loginInfo = loginInfoBean;
                    CompanyConfig companyConfig = JSON.parseObject(jsonObject.getString("CompanyConfig"), CompanyConfig.class);
                    SYSBeanStore.companyConfig = companyConfig;

                    businessRegisterResBean.addValue("response", LoadState.LOADSUCCESS);
                    businessRegisterResBean.addValue("value1", loginInfoBean);
                    businessRegisterResBean.addValue("value2", companyConfig);
                    businessRegisterResBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    businessRegisterResBean.addValue("response", LoadState.LOADFAIL);
                }
                distributorRegisterBusinessData.setValue(businessRegisterResBean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int tag) {
        super.onFail(result, tag);
        switch(tag){
            // 校验商家状态
            case 100003:
                // Only the status check reports transport failures. For the other tags this method
                // leaves every holder unchanged.
                merchantRegisterVerify.setValue(getFailResponse());
                break;
        }
    }

    /**
     * Observers subscribe here for the merchant list. The next two getters serve the status check
     * and the registration result.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getMerchantRegisterVerify() {
        return merchantRegisterVerify;
    }

    public MutableLiveData<ResponseBean> getDistributorRegisterBusiness() {
        return distributorRegisterBusinessData;
    }


}
