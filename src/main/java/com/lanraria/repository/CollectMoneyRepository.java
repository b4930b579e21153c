/*
 * Loads collection records for a date range page by page, together with a summary object, and
 * publishes them through one LiveData holder. requestListData picks one of two interfaces
 * depending on whether the login info carries a VipId, records the load mode and page number, and
 * posts under tag 100001. On success the summary goes under value1, the paging info under value2
 * and the rows under value3. After a failed load-more, either by server reply or transport, the
 * page step is undone.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Profit.CollectMoneyBean;
import com.lanraria.bean.Profit.SumObj;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:收款记录
 * 主要用于列表更新
 */
public class CollectMoneyRepository extends BaseRepository {

    /**
     * Mode of the latest request, read back by both callbacks.
     */
    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    // 分页
    private int pn = 1;

    public void requestListData(RequestBean request) {
        // value1 must hold a CzCount, since its begin and end dates are read directly to bound the
        // query.
        CzCount czCount = (CzCount) request.getValue("value1");
        Map<String, String> params = new HashMap<>();
        // Without a VipId, the shop-level interface is used with Type -1. With one, the
        // member-level interface is queried by that id. Shop and company ids are sent in both
        // cases.
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            params.put("InterfaceCode", "92020503");
            params.put("Type", "-1");
        } else {
            params.put("InterfaceCode", "92020823");
            params.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("BeginDate", Utils.getContent(czCount.getBeginDate()));
        params.put("EndDate", Utils.getContent(czCount.getEndDate()));
        loadState = (LoadState) request.getValue("response");
        // REFRESH restarts at page 1 and LOADMORE moves one page on. Any other state resends the
        // current pn.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
        }
        params.put("PN", Utils.getContent(pn));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int tag) {
        super.onSuccess(result, tag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (tag == 100001) {
            // Reuses the held bean so values from earlier pages stay in it.
            ResponseBean listLiveDataValue = listLiveData.getValue();
            if (listLiveDataValue == null) {
                listLiveDataValue = new ResponseBean();
            }
            if (httpBean.success) {
                listLiveDataValue.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                // SumObj and PageInfo fall back to empty objects when their fields are missing, so
                // value1 and value2 are not null after a success.
                SumObj sumObj = JSON.parseObject(jsonObject.getString("SumObj"), SumObj.class);
                sumObj = sumObj == null ? new SumObj() : sumObj;
                PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                pageInfo = pageInfo == null ? new PageInfo() : pageInfo;
                // DataArr is read through PageData; a reply without that object gives an empty list.
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                List<CollectMoneyBean> collectMoneyBeans = JSONArray.parseArray(pageData == null ? null : pageData.getString("DataArr"), CollectMoneyBean.class);
                collectMoneyBeans = collectMoneyBeans == null ? new ArrayList<CollectMoneyBean>() : collectMoneyBeans;
                listLiveDataValue.addValue("value1", sumObj);
                listLiveDataValue.addValue("value2", pageInfo);
                // REFRESH passes true and LOADMORE passes false, the flag pair used to tell a
                // first page from an appended one.
                switch (loadState) {
                    case REFRESH:
                        listLiveDataValue.addValues("value3", collectMoneyBeans, true);
                        break;
                    case LOADMORE:
                        listLiveDataValue.addValues("value3", collectMoneyBeans, false);
                        break;
                }
            } else {
                Utils.toast(httpBean.message);
                // pn steps back by one on every failed load-more, so a retry asks for the same
                // page. Example: pn moved to 5, the reply failed, pn goes back to 4 and the retry
                // sends 5.
                if (loadState == LoadState.LOADMORE) {
                    pn--;
                }
                listLiveDataValue.addValue("response", LoadState.LOADFAIL);
            }
            listLiveData.setValue(listLiveDataValue);
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        super.onFail(error, tag);
        if (tag == 100001) {
            // Transport failures undo the page step the same way before postFail publishes the
            // failure.
            if (loadState == LoadState.LOADMORE) {
                pn--;
            }
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
