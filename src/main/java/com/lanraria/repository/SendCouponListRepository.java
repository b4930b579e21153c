/*
 * Fetches a list of coupon-sending records filtered by status for the logged-in shop and company,
 * and publishes it on listLiveData. requestListData records the caller's LoadState in a field and
 * sets the PN counter from it. onSuccess uses that stored state to replace the list on REFRESH or
 * append it on LOADMORE, so overlapping requests share one state. Server-side and transport
 * failures both step the counter back after a load-more, so a retry repeats the same PN.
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
import com.lanraria.bean.activities.SendCouponBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendCouponListRepository extends BaseRepository {
    /**
     * Replies reuse the bean already held here, so value1 and value2 carry over between emissions
     * until they are overwritten.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> unlistLiveData = new MutableLiveData<>();
    private LoadState loadState;
    /**
     * Reset to 1 by REFRESH and raised by one per LOADMORE, so two load-mores after a refresh send
     * 2 and then 3.
     */
    private int pn = 1;

    public void requestListData(RequestBean requestBean) {
        String status = (String) requestBean.getValue("value1");

        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920204156");
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        param.put("Status", status);

        loadState = (LoadState) requestBean.getValue("response");
        // LoadState comes from the RequestBean's "response" key; states other than REFRESH and
        // LOADMORE keep the current PN.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
        }
        param.put("PN", Utils.getContent(pn));
        XUitlsHttp.http().post(param, this, this, 100001);
    }


    @Override
    public void onSuccess(String httpResult, int requestCode) {
        super.onSuccess(httpResult, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, httpResult);
        switch (requestCode) {
            case 100001:
                // The first reply creates the bean; later replies mutate and post the same
                // instance.
                ResponseBean responseBean = listLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is parsed whole into PageInfo, and falls back to an empty PageInfo
                    // when it is absent.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    JSONObject pageData = jsonObject.getJSONObject("PageData");
                    // The null check here comes before parseArray, so a missing PageData skips
                    // parsing and falls through to the empty-list fallback below.
                    List<SendCouponBean> list = pageData == null ? null : JSONArray.parseArray(pageData.getString("DataArr"), SendCouponBean.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    responseBean.addValue("value1", pageInfo);
                    // REFRESH passes true and LOADMORE passes false to addValues for value2; other
                    // states store no list at all.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("value2", list, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2", list, false);
                            break;
                    }
                } else {
                    Utils.toast(httpBean.message);
                    // Rolls back the increment from requestListData before LOADFAIL is posted, so
                    // observers see the state after the counter is already restored.
                    if (loadState == LoadState.LOADMORE) {
                        pn--;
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
            // Same rollback for transport errors; postFail in the base class then publishes the
            // failure on listLiveData.
            if (loadState == LoadState.LOADMORE) {
                pn--;
            }
            postFail(listLiveData);
        }
    }

    /**
     * Only listLiveData is exposed; observers of this class get list results through this getter.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }


}
