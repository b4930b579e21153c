/*
 * Loads a paged gift list, filtered by status, for the logged-in shop and publishes it on
 * listLiveData. requestListData moves the page counter and records the LoadState before posting
 * with code 100001. onSuccess and onFail read that state to replace or extend the list, or to roll
 * the counter back.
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
import com.lanraria.bean.activities.RecommedGiftBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommedGiftRepository extends BaseRepository {

    /** 列表数据 */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData <>();


    /**
     * Page sent by the latest request. It moves before sending and moves back when a load-more
     * fails.
     */
    private int pn = 1;


    /**
     * LoadState of the latest request, read by both reply handlers.
     */
    private LoadState loadState;
    /**
     * "value1" is sent as Status unchanged, and "response" must hold a LoadState for the switch.
     * With pn at 2, LOADMORE sends page 3 and REFRESH sends 1; any other state resends the current
     * page.
     */
    public void requestListData(RequestBean bean) {
        String value1 = (String) bean.getValue("value1");
        Map<String,String> map =new HashMap<>();
        map.put("InterfaceCode","920204233");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("Status",value1);
        loadState = (LoadState) bean.getValue("response");
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn ++;
                break;
        }
        map.put("PN",Utils.getContent(pn));
        XUitlsHttp.http().post(map,this,this,100001);
    }





    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        ResponseBean responseBean ;
        switch (requestCode) {
            case 100001:
                // Reuses the ResponseBean already on listLiveData, so a failed reply keeps the
                // previous data beside LOADFAIL.
                responseBean = listLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    PageInfo info = JSON.parseObject(object.getString("PageData"),PageInfo.class);
                    // A missing PageData gives an empty PageInfo and an empty list.
                    if (info == null) {
                        info = new PageInfo();
                    }
                    List<RecommedGiftBean> giftBeans = JSONArray.parseArray(object.getJSONObject("PageData") == null ? null : object.getJSONObject("PageData").getString("DataArr"),
                            RecommedGiftBean.class);
                    if (giftBeans == null) {
                        giftBeans = new ArrayList <>();
                    }
                    responseBean.addValue("value1",info);
                    // addValues gets true on REFRESH and false on LOADMORE. Other states write
                    // only value1 and the success flag.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("value2",giftBeans,true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2",giftBeans,false);
                            break;
                    }
                }else {
                    Utils.toast(httpBean.message);
                    // Undoes the increment from requestListData, e.g. page 3 back to 2.
                    if (loadState == LoadState.LOADMORE) {
                        pn --;
                    }
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                listLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        super.onFail(error, requestCode);
        if (requestCode == 100001) {
            // A transport failure rolls the page back the same way before posting.
            if (loadState == LoadState.LOADMORE) {
                pn --;
            }
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
