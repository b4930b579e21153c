/*
 * Loads a paged list of large-turntable lottery entries for the logged-in shop and company,
 * filtered by a status value, and publishes each result through one LiveData. requestListData
 * builds the request and records the LoadState, and onSuccess or onFail later handle the response.
 * The field loadState is shared between the request and its callback, so the callback acts on the
 * state of the most recent request. The page number pn moves forward only after a LOADMORE page
 * has arrived.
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
import com.lanraria.bean.activities.LargeTurntableLotteryBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LargeTureTableLotteryListRepository extends BaseRepository {


    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();

    /**
     * Sent as PN. It starts at 1, REFRESH resets it to 1 and LOADMORE asks for the next page and
     * adds 1 once that page arrives; any other state resends the current page.
     */
    private int pn = 1;


    /**
     * Reads the status from "value1" and the LoadState from "response". Only REFRESH changes pn
     * before sending. For example, with pn at 3, REFRESH sends PN 1, LOADMORE sends PN 4 and any
     * other state sends PN 3.
     */
    public void requestListData(RequestBean requestBean) {
        String state = (String) requestBean.getValue("value1");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920204251");
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("Status", state);
        loadState = (LoadState) requestBean.getValue("response");
        switch (loadState) {

            case REFRESH:
                pn = 1;
                break;
            default:
                break;
        }
        params.put("PN", Utils.getContent(loadState == LoadState.LOADMORE ? pn + 1 : pn));
        XUitlsHttp.http().post(params, this, this, 100001);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Request code 100001 is the code that requestListData posts with; other codes are ignored
        // here.
        if (requestCode == 100001) {
            // Reuses the bean already held by the LiveData, so values added by earlier responses
            // are not cleared here.
            ResponseBean responseBean = listLiveData.getValue();
            if (responseBean == null) {
                responseBean = new ResponseBean();
            }
            if (httpBean.success) {
                responseBean.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                // A missing or unparseable PageData still publishes an empty PageInfo and an empty
                // list instead of null.
                if (pageInfo == null) {
                    pageInfo = new PageInfo();
                }

                List<LargeTurntableLotteryBean> list = jsonObject.getJSONObject("PageData") == null ? null : JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), LargeTurntableLotteryBean.class);
                if (list == null) {
                    list = new ArrayList<>();
                }

                responseBean.addValue("value1", pageInfo);
                switch (loadState) {
                    case REFRESH:
                        responseBean.addValues("value2", list, true);
                        break;
                    case LOADMORE:
                        // pn is raised only on success, so a failed LOADMORE leaves pn as it was
                        // and the retry asks for the same page again.
                        pn++;
                        responseBean.addValues("value2", list, false);
                        break;
                    // For states other than REFRESH and LOADMORE, only the page info is updated
                    // and nothing is added under "value2".
                    default:
                        break;
                }

            } else {
                Utils.toast(httpBean.message);
                responseBean.addValue("response", LoadState.LOADFAIL);
            }

            listLiveData.setValue(responseBean);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        super.onFail(error, requestCode);
        if (requestCode == 100001) {
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
