/*
 * Fetches a paged activity list for the logged-in shop and company, filtered by a status string,
 * and publishes it through listLiveData. requestListData sets pn from the requested load state and
 * posts under request type 100001. onSuccess and onFail read that same loadState field to merge
 * rows or undo the page step.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.activities.AllActivitiesBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllActivitiesRepository extends BaseRepository {
    //请求列表
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /**
     * Written by each request and read by the callbacks, so only the latest request's state is
     * used.
     */
    private LoadState loadState;
    private int pn = 1;

    public void requestListData(RequestBean requestBean) {
        // value1 carries the status filter passed as Status.
        String actComtent = (String) requestBean.getValue("value1");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920204001");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("Status", actComtent);
        loadState = (LoadState) requestBean.getValue("response");
        //判断加载状态
        switch (loadState){
            case REFRESH:
                pn =1;
                break;
            case LOADMORE:
                pn++;
                break;
            default:
                break;
        }
        map.put("PN",Utils.getContent(pn));
        XUitlsHttp.http().post(map, this, this,
                100001);
    }

    @Override
    public void onSuccess(String t, int requestType) {
        super.onSuccess(t, requestType);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        if (requestType==100001){
            // The existing bean is updated in place, keeping any keys this pass does not set.
            ResponseBean response = listLiveData.getValue();
            if (response==null) response = new ResponseBean();
            if (httpBean.success){
                //请求成功
                response.addValue("response",LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                //json转换page实体类
                PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"),PageInfo.class);
                if (pageInfo==null) pageInfo = new PageInfo();
                // A missing PageData gives an empty PageInfo and an empty row list, so observers
                // never get null there.
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                List<AllActivitiesBean> addList = pageData==null ? null : JSONArray.parseArray(pageData
                        .getString("DataArr"),AllActivitiesBean.class);
                if (addList==null) addList = new ArrayList<>();
                response.addValue("value1",pageInfo);
                // value2 is only written for REFRESH (flag true) or LOADMORE (flag false).
                switch (loadState){
                    case REFRESH:
                        response.addValues("value2",addList,true);
                        break;
                    case LOADMORE:
                        response.addValues("value2",addList,false);
                        break;
                }
            }else {
                Utils.toast(httpBean.message);
                // Step back after a failed load-more so a retry asks for the same page: pn 3
                // returns to 2, and the next LOADMORE sends 3 again.
                if (loadState==LoadState.LOADMORE) pn--;
                response.addValue("response",LoadState.LOADFAIL);
            }
            listLiveData.setValue(response);
        }
    }

    @Override
    public void onFail(Object error, int requestType) {
        super.onFail(error, requestType);
        if (requestType==100001){
            // The same rollback applies to network errors before postFail from BaseRepository
            // runs.
            if (loadState==LoadState.LOADMORE) pn--;
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
