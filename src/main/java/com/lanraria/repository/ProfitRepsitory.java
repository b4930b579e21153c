/*
 * Loads earnings data for the logged-in shop: a paged earnings list, an operating-income summary,
 * a distributor summary and a paged distributor list. Each request method builds a form map from a
 * RequestBean and SYSBeanStore.loginInfo, then posts it with its own request code, 100001 to
 * 100004. onSuccess and onFail route each reply by that code and publish a ResponseBean on the
 * matching LiveData. The two paged lists keep a page counter and the LoadState of their latest
 * request in fields, which the reply handlers read. Overlapping requests for the same list
 * therefore share that state.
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
import com.lanraria.bean.Profit.ChildEntity;
import com.lanraria.bean.Profit.OperatingIncomeBean;
import com.lanraria.bean.Profit.ProfitListBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitRepsitory extends BaseRepository {
    /** 列表数据 */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /** SaleMoney数据 */
    private MutableLiveData<ResponseBean> saleLiveData = new MutableLiveData<>();
    /** 分销商数据 */
    private MutableLiveData<ResponseBean> distributorData = new MutableLiveData<>();
    /** 分销商列表数据 */
    private MutableLiveData<ResponseBean> distributorListData = new MutableLiveData<>();

    /**
     * LoadState of the latest earnings-list request. onSuccess reads it when the reply arrives, to
     * choose between a fresh list and an extra page and to decide whether pn advances.
     */
    private LoadState loadState;
    /**
     * Same role for the distributor list. It also decides whether dppn is rolled back after a
     * failure.
     */
    private LoadState DploadState;
    /**
     * Last earnings-list page that loaded successfully; starts at 1.
     */
    private int pn = 1;
    /** 分销商列表页码 */
    private int dppn = 1;
    // ***************************************************************
    //                           收益列表
    // ***************************************************************

    public MutableLiveData<ResponseBean> getProFitData() {
        return listLiveData;
    }

    /**
     * Filter comes from "value1", Type from "value2" and an optional CzCount date range from
     * "value3". "response" must hold a LoadState, since the switch below cannot take null.
     */
    public void requestProFitData(RequestBean bean) {
        Map<String,String> map =new HashMap <>();
        String value1 = (String) bean.getValue("value1");
        String value2 = (String) bean.getValue("value2");
        CzCount value3 = (CzCount) bean.getValue("value3");
        // 判断时间
        if (value3 == null) {
            // Without a CzCount the request uses another interface code and the fixed BeginDate
            // "1" and EndDate "9999999999999". With one, its own dates are sent.
            map.put("InterfaceCode","92020502");
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
        }else {
            map.put("InterfaceCode","92020503");
            map.put("BeginDate", Utils.getContent(value3.getBeginDate()));
            map.put("EndDate", Utils.getContent(value3.getEndDate()));
        }
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("Type", Utils.getContent(value2));
        map.put("Filter",Utils.getContent(value1));
        loadState = (LoadState) bean.getValue("response");
        // REFRESH restarts at page 1. LOADMORE requests the next page, and the page counter
        // advances only once that page arrives successfully. Other states resend the current page.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
        }
        // Example: with pn at 3, LOADMORE sends PN 4 and REFRESH sends 1. pn becomes 4 only in
        // onSuccess, so after a failed load-more it stays 3 and a retry asks for page 4 again.
        map.put("PN",Utils.getContent(loadState == LoadState.LOADMORE ? pn + 1 : pn));
        XUitlsHttp.http().post(map,this,this,100001);
    }


    // ***************************************************************
    //                           营业收入
    // ***************************************************************


    public MutableLiveData<ResponseBean> getSaleLiveData() {
        return saleLiveData;
    }

    /**
     * The RequestBean is not read. The request carries only the interface code and the shop and
     * company IDs, and replies under 100002.
     */
    public void requestSaleData(RequestBean bean) {
        Map<String,String> map =new HashMap <>();
        map.put("InterfaceCode", "92020501");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(map,this,this,100002);
    }


    // ***************************************************************
    //                           我的分销商
    // ***************************************************************


    public MutableLiveData<ResponseBean> getDistributorLiveData() {
        return distributorData;
    }

    /**
     * Same fields as requestSaleData plus the member's VipId, replying under 100003. The bean is
     * again unused.
     */
    public void requestDistributorData(RequestBean bean) {
        Map<String,String> map =new HashMap <>();
        map.put("InterfaceCode","92020821");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("VipId",Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        XUitlsHttp.http().post(map,this,this,100003);
    }

    // ***************************************************************
    //                           我的分销商列表
    // ***************************************************************

    public MutableLiveData<ResponseBean> getDistributorListData() {
        return distributorListData;
    }

    /**
     * Takes the same Filter, Type and optional CzCount as requestProFitData, plus VipId. It keeps
     * one interface code whether or not a date range is given.
     */
    public void requestDistributorListData(RequestBean bean) {
        Map<String,String> map =new HashMap <>();
        map.put("InterfaceCode","92020822");
        String value1 = (String) bean.getValue("value1");
        String value2 = (String) bean.getValue("value2");
        CzCount value3 = (CzCount) bean.getValue("value3");
        // 判断时间
        if (value3 == null) {
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
        }else {
            map.put("BeginDate", Utils.getContent(value3.getBeginDate()));
            map.put("EndDate", Utils.getContent(value3.getEndDate()));
        }
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("Type", Utils.getContent(value2));
        map.put("Filter",Utils.getContent(value1));
        map.put("VipId",Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        DploadState = (LoadState) bean.getValue("response");
        // Unlike the earnings list, dppn moves before sending: LOADMORE with dppn 2 sends page 3,
        // and a failure in either reply path moves it back to 2. Any other state resends dppn
        // unchanged.
        switch (DploadState) {
            case REFRESH:
                dppn = 1;
                break;
            case LOADMORE:
                dppn ++;
                break;
        }
        map.put("PN",Utils.getContent(dppn));
        XUitlsHttp.http().post(map,this,this,100004);
    }



    // ***************************************************************
    //                           返回
    // ***************************************************************
    @Override
    public void onSuccess(String result, int requestCode) {
        // Each case starts from the ResponseBean its LiveData already holds, or a new one on first
        // use. Keys written by earlier replies stay in place, so a failure sets LOADFAIL beside
        // the last good data rather than clearing it.
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        ResponseBean responseBean;
        switch (requestCode) {
            case 100001:
                responseBean = listLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    // PageData is read whole as PageInfo, and its DataArr array is parsed twice
                    // from the same JSON, into ChildEntity and ProfitListBean lists. A missing
                    // DataArr still yields two empty lists.
                    PageInfo info = JSON.parseObject(object.getString("PageData"),PageInfo.class);
                    List<ChildEntity> entities = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"),
                            ChildEntity.class);
                    List<ProfitListBean> beans = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"),
                            ProfitListBean.class);

                    if (entities == null) {
                        entities = new ArrayList<>();
                    }
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    responseBean.addValue("value1",info);
                    // ResponseBean.addValues gets true on REFRESH and false on LOADMORE. For any
                    // other state only value1 and the success flag are written. pn advances here,
                    // once the page has arrived.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("value2",entities,true);
                            responseBean.addValues("value3",beans,true);
                            break;
                        case LOADMORE:
                            pn ++;
                            responseBean.addValues("value2",entities,false);
                            responseBean.addValues("value3",beans,false);
                            break;
                    }
                }else {
                    // pn is left alone on failure, so the next load-more asks for the same page.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(responseBean);
                break;
            case 100002:
                responseBean = saleLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    // SaleMoney, SaleNum and Money are copied through Utils.getContent into an
                    // OperatingIncomeBean under "value1". Case 100003 reads the same three fields.
                    OperatingIncomeBean operatingIncomeBean = new OperatingIncomeBean();
                    operatingIncomeBean.setSaleMoney(Utils.getContent(object.getString("SaleMoney")));
                    operatingIncomeBean.setSaleNum(Utils.getContent(object.getString("SaleNum")));
                    operatingIncomeBean.setMoney(Utils.getContent(object.getString("Money")));
                    responseBean.addValue("value1",operatingIncomeBean);
                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saleLiveData.setValue(responseBean);
                break;
            case 100003:
                responseBean = distributorData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    OperatingIncomeBean operatingIncomeBean = new OperatingIncomeBean();
                    operatingIncomeBean.setSaleMoney(Utils.getContent(object.getString("SaleMoney")));
                    operatingIncomeBean.setSaleNum(Utils.getContent(object.getString("SaleNum")));
                    operatingIncomeBean.setMoney(Utils.getContent(object.getString("Money")));
                    responseBean.addValue("value1",operatingIncomeBean);
                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                distributorData.setValue(responseBean);
                break;
            case 100004:
                responseBean = distributorListData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    PageInfo info = JSON.parseObject(object.getString("PageData"),PageInfo.class);
                    List<ChildEntity> entities = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"),
                            ChildEntity.class);
                    List<ProfitListBean> beans = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"),
                            ProfitListBean.class);

                    if (entities == null) {
                        entities = new ArrayList<>();
                    }
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    responseBean.addValue("value1",info);
                    // Same true/false choice as the earnings list. dppn was already moved when the
                    // request was sent, so nothing advances here.
                    switch (DploadState) {
                        case REFRESH:
                            responseBean.addValues("value2",entities,true);
                            responseBean.addValues("value3", beans,true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2",entities,false);
                            responseBean.addValues("value3", beans,false);
                            break;
                    }
                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    // Undoes the increment made by requestDistributorListData, e.g. 3 back to 2.
                    if (DploadState == LoadState.LOADMORE) {
                        dppn --;
                    }
                    Utils.toast(httpBean.message);
                }
                distributorListData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        super.onFail(error, requestCode);
        switch (requestCode) {
            case 100001:
                postFail(listLiveData);
                break;
            case 100004:
                // Rolls dppn back, just as the failed-reply path does.
                if (DploadState == LoadState.LOADMORE) {
                    dppn --;
                }
                postFail(distributorListData);
                break;
        }
    }
}
