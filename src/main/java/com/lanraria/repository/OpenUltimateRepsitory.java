/*
 * Queries the shop's unlock status and a detail record by id. Each request is posted through
 * XUitlsHttp with this repository as the callback, and replies are routed by flag 100001 or 100002
 * to their own LiveData. On success, the reply's Obj object is bound to a bean and stored under
 * value1 next to a LOADSUCCESS response. A server-side failure shows a toast and stores LOADFAIL.
 * Transport failures reach only the base onFail, so neither LiveData is updated for them.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.StoreStatueBean;
import com.lanraria.bean.javabean.UltimateDetailBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Func 开通旗舰店网络请求仓库
 */

public class OpenUltimateRepsitory extends BaseRepository {
    private MutableLiveData<ResponseBean> storeUnlockStatueLiveData=new MutableLiveData<>();
    private MutableLiveData<ResponseBean> ultimateDetailLiveData=new MutableLiveData<>();

    /**
     * Loads loginInfo from the local database when the in-memory copy is null, so the company and
     * shop ids can be read. No values are taken from requestBean.
     */
    public void requestStoreUnlockStatue(RequestBean requestBean)
    {
        if (SYSBeanStore.loginInfo==null)
            SYSBeanStore.loginInfo= DBManagerUtil.getLoginInfo();
        Map<String,String> map=new HashMap<>();
        map.put("InterfaceCode","920136");
        map.put("CompanyId",SYSBeanStore.loginInfo.getCompanyID());
        map.put("ShopId",SYSBeanStore.loginInfo.getShopID());
        XUitlsHttp.http().post(map,OpenUltimateRepsitory.this,OpenUltimateRepsitory.this,100001);
    }

    /**
     * Sends the id from value1 as given. Unlike the status request, it carries no shop or company
     * id.
     */
    public void requestUltimateDetail(RequestBean requestBean)
    {
        String id= (String) requestBean.getValue("value1");
        Map<String,String> map=new HashMap<>();
        map.put("InterfaceCode","920129");
        map.put("Id",id);
        XUitlsHttp.http().post(map,OpenUltimateRepsitory.this,OpenUltimateRepsitory.this,100002);
    }
    @Override
    public void onSuccess(String response, int FLAG) {
        super.onSuccess(response, FLAG);
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,response);
        switch (FLAG)
        {
            case 100001:
                // Reuses the previous ResponseBean, so value1 from an earlier success stays in
                // place when a later reply fails.
                ResponseBean responseBean=storeUnlockStatueLiveData.getValue();
                if (responseBean==null)
                    responseBean=new ResponseBean();
                if (httpBean.success)
                {
                    // Obj is taken from the parsed content, serialised back to text and parsed
                    // again into StoreStatueBean.
                    StoreStatueBean storeStatueBean= JSON.parseObject(JSON.parseObject(httpBean.content).getJSONObject("Obj").toString(),StoreStatueBean.class);
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                    responseBean.addValue("value1",storeStatueBean);
                }
                else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                storeUnlockStatueLiveData.setValue(responseBean);
                break;
            case 100002:
                ResponseBean responseBean1=ultimateDetailLiveData.getValue();
                if (responseBean1==null)
                    responseBean1=new ResponseBean();
                if (httpBean.success)
                {
                    // Uses the same two-step parse as the status reply, this time into
                    // UltimateDetailBean.
                    UltimateDetailBean ultimateDetailBean=JSON.parseObject(JSON.parseObject(httpBean.content).getJSONObject("Obj").toString(),UltimateDetailBean.class);
                    responseBean1.addValue("response",LoadState.LOADSUCCESS);
                    responseBean1.addValue("value1",ultimateDetailBean);
                }else {
                    Utils.toast(httpBean.message);
                    responseBean1.addValue("response",LoadState.LOADFAIL);
                }
                ultimateDetailLiveData.setValue(responseBean1);
                break;
        }
    }

    /**
     * Adds nothing to the base handling, so observers of both LiveData receive no update when a
     * request fails in transport.
     */
    @Override
    public void onFail(Object error, int FLAG) {
        super.onFail(error, FLAG);
    }

    public MutableLiveData<ResponseBean> getStoreUnlockStatue() {
        return storeUnlockStatueLiveData;
    }

    public MutableLiveData<ResponseBean> getUltimateDetail() {
        return ultimateDetailLiveData;
    }
}
