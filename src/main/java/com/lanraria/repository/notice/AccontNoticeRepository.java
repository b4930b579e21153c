/*
 * Loads a paged list of account notices for the logged-in user and publishes each result through
 * listLiveData. requestListData reads the load state from the request and sets the page number pn.
 * It then posts the shop, company and user ids with that page under request index 100001, which
 * onSuccess and onFail match on. The load state and page live in fields between a request and its
 * reply, so each reply is read against the latest request. Only one list request should be in
 * flight at a time.
 */
package com.lanraria.repository.notice;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.notice.AccontNoticeBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccontNoticeRepository extends BaseRepository {
    /**
     * Load state of the latest request. The callbacks read it again to pick the addValues flag and
     * to decide whether pn must be stepped back.
     */
    private LoadState loadState;
    /**
     * Holds one ResponseBean that is reused: each reply takes the current value, adds keys and
     * sets it back, so keys from earlier replies remain unless overwritten.
     */
    private MutableLiveData<ResponseBean> listLiveData=new MutableLiveData<>();
    /**
     * Page to send next. It starts at 1, is advanced by requestListData and is stepped back when a
     * load-more reply fails.
     */
    private int pn=1;

    public AccontNoticeRepository() {
    }

    /**
     * 获取列表数据
     */
    public void requestListData(RequestBean requestBean) {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "92021011");
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        // The request must carry a LoadState under "response" for this cast. A state other than
        // REFRESH or LOADMORE leaves pn as it is, so the same page is sent again.
        loadState = (LoadState) requestBean.getValue("response");
        switch (loadState){
            case REFRESH:
                pn=1;
                break;
            case LOADMORE:
                // The page is advanced before the request is sent and is stepped back if the reply
                // fails.
                pn=pn+1;
                break;
        }
        // Example: after a refresh and two load-mores pn is 3. A fourth request sends 4, and if it
        // fails, pn goes back to 3.
        params.put("PN",Utils.getContent(pn));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int index) {
        super.onSuccess(result, index);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (index) {
            case 100001:
                ResponseBean responseBean = listLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                // On success, "value1" gets page info parsed from the whole body and "value2" gets
                // the DataArr list inside PageData. A missing list becomes an empty one, so
                // observers always receive a list.
                if (httpBean.success) {
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(httpBean.content);
                    List<AccontNoticeBean> data = JsonParseUtil.getListBean(object.getString("PageData"),
                            AccontNoticeBean.class, "DataArr");
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    responseBean.addValue("value1", pageInfo);
                    // The flag passed to addValues is true for a refresh and false for a
                    // load-more.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("value2", data, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2", data, false);
                            break;
                    }
                } else {
                    Utils.toast(httpBean.message);
                    // Server-side failure: the message is toasted and a load-more's page step is
                    // undone. A failed refresh leaves pn at 1.
                    if (loadState == LoadState.LOADMORE) {
                        pn = pn - 1;
                    }
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                listLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int index) {
        super.onFail(error, index);
        // Transport failure of the list request: the load-more step is undone in the same way
        // before the LiveData is handed to postFail.
        if (index == 100001) {
            if (loadState == LoadState.LOADMORE) {
                pn = pn - 1;
            }
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
