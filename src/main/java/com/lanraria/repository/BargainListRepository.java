/*
 * Loads a paged list of bargain activities filtered by status and publishes each page through
 * listLiveData. requestListData sets pn from the requested load state and posts under request type
 * 100001. The callbacks read the same loadState field to merge rows or to take back the page step
 * after a failure.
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
import com.lanraria.bean.activities.BargainBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BargainListRepository extends BaseRepository {
    //请求活动列表
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    //请求活动统计列表
    private MutableLiveData<ResponseBean> unlistLiveData = new MutableLiveData<>();
    /**
     * State of the latest request, read later by the callbacks; a newer request overwrites it
     * before an older response arrives.
     */
    private LoadState loadState;
    private int pn = 1;

    public void requestListData(RequestBean requestBean) {
        // The status string from value1 is sent unchanged as Status.
        String actComtent = (String) requestBean.getValue("value1");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920204179");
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
            //返回砍价活动列表
            ResponseBean response = listLiveData.getValue();
            if (response == null) response = new ResponseBean();
            if (httpBean.success) {
                //请求成功
                response.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                //json转换page实体类
                PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                if (pageInfo == null) pageInfo = new PageInfo();
                // With no PageData, null is passed to parseArray, and a null list is swapped for
                // an empty one.
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                List<BargainBean> BargainBeanList = JSONArray.parseArray(pageData == null ? null : pageData
                        .getString("DataArr"), BargainBean.class);
                if (BargainBeanList == null) BargainBeanList = new ArrayList<>();
                response.addValue("value1", pageInfo);

                // Rows are stored with flag true on REFRESH and false on LOADMORE; other states
                // leave value2 alone.
                switch (loadState) {
                    case REFRESH:
                        response.addValues("value2", BargainBeanList, true);
                        break;
                    case LOADMORE:
                        response.addValues("value2", BargainBeanList, false);
                        break;
                }
            } else {
                Utils.toast(httpBean.message);
                // Undo the advance so the failed page is requested again: pn 5 goes back to 4, and
                // the next LOADMORE asks for 5.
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
            // Network failures get the same rollback before the LiveData goes to postFail from
            // BaseRepository.
            if (loadState == LoadState.LOADMORE) pn--;
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
