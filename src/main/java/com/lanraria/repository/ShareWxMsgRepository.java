/*
 * Fetches three records for sharing and hands each back as the raw response string on its own
 * LiveData: one by id (code 100004), a second by id (100005), and a shop-level one with no id
 * (100006). All three read the shop and company ids from the global login info. Only
 * requestBargainData reloads that info from the local database when it is null, so the other two
 * need it to be set already. onSuccess routes replies by request code, reuses each LiveData's
 * current ResponseBean, sets LOADSUCCESS or LOADFAIL, and stores the unparsed content under value1
 * for observers to parse. There is no onFail override here, so transport failures reach only the
 * base class.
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
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ShareWxMsgRepository extends BaseRepository {
    /**
     * Each LiveData here receives replies for exactly one request code: bargain 100004, assemble
     * 100005, vipRebate 100006.
     */
    private MutableLiveData<ResponseBean> bargainLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> assembleLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> vipRebateLiveData = new MutableLiveData<>();


    public void requestBargainData(RequestBean requestBean) {
        String id = (String) requestBean.getValue("value1");
        String type = (String) requestBean.getValue("value2");

        // Refills the global login info from DBManagerUtil when it is null, before the shop and
        // company ids are read on the following lines.
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920204175");
        param.put("Id", Utils.getContent(id));
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        // Request code 100004 sends the reply to bargainLiveData in onSuccess.
        XUitlsHttp.http().post(param,this,this,100004);
    }
    /**
     * Reads SYSBeanStore.loginInfo without the null check used above, so the login info must
     * already be loaded when this is called.
     */
    public void requestAssembleData(RequestBean requestBean) {
        String id = (String) requestBean.getValue("value1");

        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920204196");
        param.put("Id", Utils.getContent(id));
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(param,this,this,100005);
    }
    /**
     * Takes no RequestBean; the request carries only the login ids, and the reply is routed by
     * code 100006.
     */
    public void requestVipRebateData() {

        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920204021");
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(param,this,this,100006);
    }

    @Override
    public void onSuccess(String httpResult, int requestCode) {
        super.onSuccess(httpResult, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, httpResult);
        switch (requestCode) {
            case 100004:
                ResponseBean responseBean = bargainLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // Stores the raw content string under value1, not the parsed JSONObject, so
                    // observers parse the JSON themselves.
                    responseBean.addValue("value1",httpBean.content);
                } else {
                    Utils.toast(httpBean.message);
                    // On failure, value1 keeps whatever content an earlier success left in this
                    // reused bean.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                bargainLiveData.setValue(responseBean);
                break;
            case 100005:
                responseBean = assembleLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // As with the bargain reply, the unparsed body is what observers receive under
                    // value1.
                    responseBean.addValue("value1",httpBean.content);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                assembleLiveData.setValue(responseBean);
                break;
            case 100006:
                responseBean = vipRebateLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // Same pattern for the rebate reply: the state goes under response and the raw
                    // string under value1.
                    responseBean.addValue("value1",httpBean.content);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                vipRebateLiveData.setValue(responseBean);
                break;
        }

    }
    public MutableLiveData<ResponseBean> getBargainLiveData() {
        return bargainLiveData;
    }

    public MutableLiveData<ResponseBean> getAssembleLiveData() {
        return assembleLiveData;
    }

    /**
     * Returns vipRebateLiveData, which carries replies to requestVipRebateData.
     */
    public MutableLiveData<ResponseBean> getVipRevateLiveData() {
        return vipRebateLiveData;
    }

}
