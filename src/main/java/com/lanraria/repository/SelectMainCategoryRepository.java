/*
 * Loads a list of category entries and submits a chosen category for the logged-in company, each
 * through its own LiveData. Both requests share one callback and are told apart by request code:
 * 100001 for the list and 100002 for the modify call. Each branch reuses the ResponseBean its
 * LiveData already holds, sets the "response" state and posts it again. onFail only calls the base
 * class, so neither LiveData receives an update from this class when the transport fails.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMainCategoryRepository extends BaseRepository {
    /**
     * Holds the category list under value1. Because the bean is reused, the last list stays in it
     * even after a later reply sets LOADFAIL.
     */
    private MutableLiveData<ResponseBean> categorylistLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> mainCategoryModifyLiveData = new MutableLiveData<>();

    /**
     * The RequestBean is not read; the request carries only its InterfaceCode, with no shop or
     * company id.
     */
    public void requestCategoryList(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "9202010203");
        XUitlsHttp.http().post(param, this, this, 100001);
    }

    public void requestMainCategoryModify(RequestBean requestBean) {
        // value1 from the caller is sent as TradeIdB, together with the company id from the global
        // login info.
        String cate = (String) requestBean.getValue("value1");
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920104_1");
        param.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        param.put("TradeIdB", cate);
        XUitlsHttp.http().post(param, this, this, 100002);
    }


    @Override
    public void onSuccess(String httpResult, int requestCode) {
        super.onSuccess(httpResult, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, httpResult);
        switch (requestCode) {
            case 100001:
                ResponseBean responseBean = categorylistLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // Reads the "List" array from the response body and stores it under value1
                    // with the flag true. A missing List is passed through without an empty-list
                    // fallback.
                    List<HdmbTypeBean> list = JSONArray.parseArray(jsonObject.getString("List"), HdmbTypeBean.class);
                    responseBean.addValues("value1", list, true);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                categorylistLiveData.setValue(responseBean);
                break;

            case 100002:
                responseBean = mainCategoryModifyLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // On success only the state is published; nothing from the response body goes
                    // into the ResponseBean.
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                mainCategoryModifyLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object httpResult, int requestCode) {
        super.onFail(httpResult, requestCode);
    }

    /**
     * Returns the stream for the category list; the modify result is delivered through
     * getMainCategoryModifyLiveData.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return categorylistLiveData;
    }
    public MutableLiveData<ResponseBean> getMainCategoryModifyLiveData() {
        return mainCategoryModifyLiveData;
    }

}
