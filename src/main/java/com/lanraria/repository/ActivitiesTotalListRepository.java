/*
 * Requests a paged list of activity records filtered by a status string and publishes the parsed
 * page through listLiveData. requestListData sets the page number from the load state and posts
 * the form under request type 100001. onSuccess reads that same loadState field to merge the rows,
 * and both callbacks roll the page back after a failed load-more.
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
import com.lanraria.bean.activities.BreakGoldenEggBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitiesTotalListRepository extends BaseRepository {
    //请求活动列表
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    //请求活动统计列表
    private MutableLiveData<ResponseBean> unlistLiveData = new MutableLiveData<>();
    /**
     * State of the latest request; the callbacks read it, so a response is handled with whatever
     * state was set last.
     */
    private LoadState loadState;
    private int pn = 1;

    public void requestListData(RequestBean requestBean) {
        // value1 is the status filter, sent as is under Status.
        String actComtent = (String) requestBean.getValue("value1");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920204240");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("Status", actComtent);
        loadState = (LoadState) requestBean.getValue("response");
        //判断加载状态
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
            default:
                break;
        }
        map.put("PN", Utils.getContent(pn));

        XUitlsHttp.http().post(map, this, this,
                100001);
    }


    @Override
    public void onSuccess(String t, int requestType) {
        super.onSuccess(t, requestType);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        if (requestType == 100001) {
            // The bean held by the LiveData is reused, so earlier keys persist unless overwritten.
            ResponseBean response = listLiveData.getValue();
            if (response == null) response = new ResponseBean();
            if (httpBean.success) {
                //请求成功
                response.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                //json转换page实体类
                PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                if (pageInfo == null) pageInfo = new PageInfo();
                // With no PageData, null text goes to parseArray, and a null result becomes an
                // empty list.
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                List<BreakGoldenEggBean> totalBeanlist = JSONArray.parseArray(pageData == null ? null : pageData
                        .getString("DataArr"), BreakGoldenEggBean.class);
                if (totalBeanlist == null) totalBeanlist = new ArrayList<>();
                response.addValue("value1", pageInfo);

                // Only REFRESH and LOADMORE touch value2; the flag is true for the first and false
                // for the second.
                switch (loadState) {
                    case REFRESH:
                        response.addValues("value2", totalBeanlist, true);
                        break;
                    case LOADMORE:
                        response.addValues("value2", totalBeanlist, false);
                        break;
                }
            } else {
                Utils.toast(httpBean.message);
                // A failed load-more steps pn back, so the next attempt requests the same page.
                if (loadState == LoadState.LOADMORE) pn--;
                response.addValue("response", LoadState.LOADFAIL);
            }
            listLiveData.setValue(response);
        }
    }

    @Override
    public void onFail(Object error, int requestType) {
        super.onFail(error, requestType);
        if (requestType == 100001) {
            // Network errors roll back the page the same way before postFail from BaseRepository
            // is called.
            if (loadState == LoadState.LOADMORE) pn--;
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
