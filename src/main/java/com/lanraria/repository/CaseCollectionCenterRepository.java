/*
 * Fetches the logged-in user's collection of case records page by page and publishes them through
 * caseCollectionCenterlistLiveData. The request method moves pn according to the load state and
 * posts under request type 100001. The callbacks use the stored loadState to add the returned rows
 * to the held ResponseBean or to undo the page step on failure.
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
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseCollectionCenterRepository extends BaseRepository {


    //请求列表
    private MutableLiveData<ResponseBean> caseCollectionCenterlistLiveData = new MutableLiveData<>();

    //页码
    private int pn = 1;
    /**
     * Set by each request and read when its response or failure arrives.
     */
    private LoadState loadState;

    //请求数据
    public void requestCaseCollectionCenterData(RequestBean requestBean) {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920107");
        // The list is keyed by the logged-in user's id, not by shop or company.
        map.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));

        loadState = (LoadState) requestBean.getValue("response");
        // REFRESH sets page 1 and LOADMORE adds one, so pn 2 sends 3; any other state keeps pn. A
        // null state throws NullPointerException.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
        }
        // The page number is sent as plain decimal text.
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this,
                100001);
    }

    @Override
    public void onSuccess(String t, int requestType) {
        super.onSuccess(t, requestType);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        if (requestType == 100001) {
            //返回案例收藏中心列表
            ResponseBean responseBean = caseCollectionCenterlistLiveData.getValue();
            if (responseBean == null) responseBean = new ResponseBean();
            if (httpBean.success) {
                responseBean.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                //当前页码及列表信息
                PageInfo pageInfo = JSON.parseObject(jsonObject.
                                getString("PageData"),
                        PageInfo.class);
                // PageData is read both as a PageInfo and as a JSON object whose DataArr holds the
                // case rows; a null row list is replaced by an empty one.
                List<CaseDetailBean> titleBeanList = JSONArray
                        .parseArray(jsonObject.getJSONObject("PageData")
                                        .getString("DataArr"),
                                CaseDetailBean.class);


                if (titleBeanList == null) titleBeanList = new ArrayList<>();
                responseBean.addValue("value1", pageInfo);
                // Only REFRESH (flag true) and LOADMORE (flag false) update value2.
                switch (loadState) {
                    case REFRESH:
                        responseBean.addValues("value2", titleBeanList, true);
                        break;
                    case LOADMORE:
                        responseBean.addValues("value2", titleBeanList, false);
                        break;
                }
            } else {
                responseBean.addValue("response", LoadState.LOADFAIL);
                // A failed load-more steps pn back so the same page is retried: pn 3 returns to 2.
                if (loadState == LoadState.LOADMORE) pn--;
                Utils.toast(httpBean.message);
            }
            caseCollectionCenterlistLiveData.setValue(responseBean);
        }
    }

    @Override
    public void onFail(Object error, int requestType) {
        super.onFail(error, requestType);
        if (requestType == 100001) {
            // Network errors are rolled back the same way before postFail from BaseRepository is
            // called.
            if (loadState == LoadState.LOADMORE) pn--;
            postFail(caseCollectionCenterlistLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getCaseCollectionCenterlistLiveData() {
        return caseCollectionCenterlistLiveData;
    }
}
