/*
 * Loads two paged account lists for the logged-in shop and publishes each through its own
 * LiveData: receivables under request type 100001 and unsettled accounts under 100002. Each
 * request method reads the load state, moves its own page counter and posts a form. The form's
 * interface code depends on whether the stored login has a VipId. The shared callbacks route by
 * request type and update the ResponseBean that LiveData already holds. They also undo a load-more
 * page step when a call fails.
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
import com.lanraria.bean.Profit.AccountStatisticsBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountStatisticsRepository extends BaseRepository{
    //请求应收账款列表
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    //请求未结算账款列表
    private MutableLiveData<ResponseBean> unlistLiveData = new MutableLiveData<>();
    /**
     * Load states of the latest request of each kind; the callbacks read them later, so a response
     * is handled with the state of the most recent request of its kind.
     */
    private LoadState loadState;
    private LoadState unloadState;
    /**
     * Page numbers start at 1 and are kept apart so paging one list never moves the other.
     */
    private int pn = 1;
    private int unpn = 1;
    public void requestListData(RequestBean requestBean) {
        Map<String, String> map = new HashMap<>();
        // value1 is unboxed before the VIP check, so it must hold an Integer even when Type is not
        // sent; null throws NullPointerException.
        int type = (int) requestBean.getValue("value1");
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            map.put("InterfaceCode", "92020505");
        } else {
            map.put("InterfaceCode", "92020824");
            map.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
            map.put("Type",Utils.getContent(type));
        }
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        loadState = (LoadState) requestBean.getValue("response");
        // The request must carry a non-null LoadState under response. REFRESH restarts at page 1,
        // LOADMORE asks for the next one, and any other state resends the current page; pn 3 with
        // LOADMORE sends PN 4.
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

    //请求未结算账款列表
    public void requestUnaccountedListData(RequestBean requestBean) {
        Map<String, String> map = new HashMap<>();
        if (SYSBeanStore.loginInfo.getVipId() == null) {
            map.put("InterfaceCode", "92020508");
        } else {
            map.put("InterfaceCode", "92020825");
            map.put("VipId",Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        }
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        // Same paging rules on unpn and unloadState; this list never sends Type.
        unloadState = (LoadState) requestBean.getValue("response");
        switch (unloadState) {
            case REFRESH:
                unpn = 1;
                break;
            case LOADMORE:
                unpn++;
                break;
            default:
                break;
        }
        map.put("PN",Utils.getContent(unpn));
        XUitlsHttp.http().post(map, this, this,
                100002);
    }

    @Override
    public void onSuccess(String t, int requestType) {
        super.onSuccess(t, requestType);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);
        switch (requestType) {
            case 100001:
                //返回应收账款列表
                ResponseBean accountResponse = listLiveData.getValue();
                if (accountResponse == null) accountResponse = new ResponseBean();
                if (httpBean.success) {
                    accountResponse.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //当前页码及列表信息
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    //应收总额
                    String countMoney = jsonObject.getString("Money");
                    //结算分成
                    String getMoney = jsonObject.getString("BrokerageMoney");
                    // A missing PageData yields an empty PageInfo and an empty row list instead of
                    // null.
                    if (pageInfo == null) pageInfo = new PageInfo();
                    JSONObject pageData = jsonObject.getJSONObject("PageData");
                    List<AccountStatisticsBean> accountList = pageData == null ? null :
                            JSONArray.parseArray(pageData
                            .getString("DataArr"), AccountStatisticsBean.class);
                    if (accountList == null) accountList = new ArrayList<>();
                    accountResponse.addValue("value1", pageInfo);
                    // REFRESH passes true and LOADMORE false to addValues; any other state leaves
                    // value2 untouched while value1 still changes.
                    switch (loadState) {
                        case REFRESH:
                            accountResponse.addValues("value2", accountList, true);
                            break;
                        case LOADMORE:
                            accountResponse.addValues("value2", accountList, false);
                            break;
                    }
                    // The receivables total and the settled brokerage are stored only on success.
                    accountResponse.addValue("value3", countMoney);
                    accountResponse.addValue("value4", getMoney);
                } else {
                    Utils.toast(httpBean.message);
                    // Undo the page step so a retry asks for the same page: pn 4 failing drops
                    // back to 3, and the next LOADMORE sends 4 again.
                    if (loadState == LoadState.LOADMORE) pn--;
                    accountResponse.addValue("response", LoadState.LOADFAIL);
                }
                // LiveData requires setValue on the main thread.
                listLiveData.setValue(accountResponse);
                break;
            case 100002:
                //返回未结算账款列表
                ResponseBean unaccountResponse = unlistLiveData.getValue();
                if (unaccountResponse == null) unaccountResponse = new ResponseBean();
                if (httpBean.success) {
                    unaccountResponse.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //当前页码及列表信息
                    PageInfo pageInfo = JSON.parseObject(jsonObject.
                                    getString("PageData"),
                            PageInfo.class);
                    if (pageInfo == null) pageInfo = new PageInfo();

                    JSONObject pageData = jsonObject.getJSONObject("PageData");
                    List<AccountStatisticsBean> unaccountList = pageData == null ? null : JSONArray
                            .parseArray(pageData
                                            .getString("DataArr"),
                                    AccountStatisticsBean.class);
                    if (unaccountList == null) unaccountList = new ArrayList<>();
                    unaccountResponse.addValue("value1", pageInfo);
                    switch (unloadState) {
                        case REFRESH:
                            unaccountResponse.addValues("value2", unaccountList, true);
                            break;
                        case LOADMORE:
                            unaccountResponse.addValues("value2", unaccountList, false);
                            break;
                    }
                } else {
                    Utils.toast(httpBean.message);
                    // Rolls unpn back the same way.
                    if (unloadState == LoadState.LOADMORE) unpn--;
                    unaccountResponse.addValue("response", LoadState.LOADFAIL);
                }
                unlistLiveData.setValue(unaccountResponse);
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestType) {
        super.onFail(error, requestType);
        switch (requestType) {
            case 100001:
                // A transport failure rolls the page back like a server-side failure, then passes
                // the matching LiveData to postFail from BaseRepository.
                if (loadState == LoadState.LOADMORE) pn--;
                postFail(listLiveData);
                break;
            case 100002:
                if (unloadState == LoadState.LOADMORE) unpn--;
                postFail(unlistLiveData);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getUnlistLiveData() {
        return unlistLiveData;
    }
}
