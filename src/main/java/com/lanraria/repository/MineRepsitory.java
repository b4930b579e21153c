/*
 * Builds form-parameter maps for the fan statistics, filtered fan list, distributor statistics,
 * distributor fan list and level list queries. Each map is posted through XUitlsHttp with this
 * repository as the callback, and each reply is routed by its integer flag to one of four LiveData
 * holders. Shop and company ids are read from SYSBeanStore.loginInfo, which must already be set
 * before any request method runs. Both list requests post with flag 100002 and share loadState, so
 * onSuccess handles a list reply with the mode of whichever list request was made last. Page
 * counters pn and dbpn are advanced before posting, and restoreListPage steps them back when a
 * load-more fails.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Mine.FanBean;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.bean.Mine.FanFilterBean;
import com.lanraria.bean.Mine.VipFissionLevelBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Func 我的的网络请求
 */

public class MineRepsitory extends BaseRepository {
    /**
     * Holds the fan statistics reply (flag 100001). The same ResponseBean object is reused across
     * replies, so value1 from an earlier success survives a later failure.
     */
    private MutableLiveData<ResponseBean> fanLiveData=new MutableLiveData<>();
    /**
     * Receives both the ordinary and the distributor fan list replies, since both requests post
     * with flag 100002.
     */
    private MutableLiveData<ResponseBean> listLiveData=new MutableLiveData<>();
    private MutableLiveData<ResponseBean> distributorFanLiveData=new MutableLiveData<>();
    /**
     * Unlike the other three holders, this one gets a fresh ResponseBean for every reply (flag
     * 100004).
     */
    private MutableLiveData<ResponseBean> vipFissionLevelData=new MutableLiveData<>();
    /**
     * loadState records the refresh or load-more mode of the most recent list request, and the
     * reply handler reads it back.
     */
    private LoadState loadState,DbloadState;
    /**
     * One-based page numbers: pn for the ordinary list and dbpn for the distributor list. Each
     * restarts at 1 on REFRESH.
     */
    private int pn=1,dbpn=1;
    /**
     * True when the latest list request was the distributor list, so a failed load-more can step
     * back the counter it advanced.
     */
    private boolean distributorList;

    /**
     * Undoes the page increment of a failed load-more. With pn at 3, a LOADMORE request raises it
     * to 4, and a failure brings it back to 3, so the next load-more asks for page 4 again.
     * REFRESH and other modes leave the counter alone, because they did not advance it.
     */
    private void restoreListPage()
    {
        if (loadState!=LoadState.LOADMORE)
            return;
        if (distributorList)
            dbpn--;
        else
            pn--;
    }

    /**
     * Posts a fan statistics query for the date range carried by the CzCount in value1. The reply
     * arrives under flag 100001.
     */
    public void requestFanData(RequestBean requestBean)
    {
        Map<String,String> map=new HashMap<>();
        CzCount czCount= (CzCount) requestBean.getValue("value1");
        map.put("InterfaceCode", "92020222");
        map.put("ShopId", Utils.getContent( SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId",Utils.getContent( SYSBeanStore.loginInfo.getCompanyID()));
        map.put("BeginDate",Utils.getContent( czCount.getBeginDate()));
        map.put("EndDate",Utils.getContent( czCount.getEndDate()));
        XUitlsHttp.http().post(map,MineRepsitory.this,MineRepsitory.this,100001);
    }
    /**
     * Posts one page of the filtered fan list. value1 is the free-text filter, value2 the
     * FanFilterBean, the optional value3 the mobile-number switch, and response the LoadState that
     * decides which page is sent.
     */
    public void requestFanListData(RequestBean requestBean)
    {
        Map<String,String> map=new HashMap<>();
        String strfiltrate= (String) requestBean.getValue("value1");
        FanFilterBean fanFilterBean= (FanFilterBean) requestBean.getValue("value2");
        // Defaults to 0 when value3 is absent. A value that is present must be an Integer, or the
        // cast fails.
        int IsNeedMobileNo=0;
        if (requestBean.getValue("value3")!=null)
            IsNeedMobileNo= (int) requestBean.getValue("value3");
        map.put("InterfaceCode","92020221_1");
        map.put("ShopId", Utils.getContent( SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent( SYSBeanStore.loginInfo.getCompanyID()));
        // Blank filter fields (null or empty, per TextUtils.isEmpty) become sentinel values: -1
        // for birthday, pay count, loss and sex, an empty string for the level id, and 0 for the
        // flag and ordering fields below.
        map.put("birthday",TextUtils.isEmpty(fanFilterBean.birthday)?"-1":fanFilterBean.birthday);
        map.put("PayCount",TextUtils.isEmpty(fanFilterBean.payCount)?"-1":fanFilterBean.payCount);
        map.put("LossVip",TextUtils.isEmpty(fanFilterBean.lossVip)?"-1":fanFilterBean.lossVip);
        map.put("SplitLevelId",TextUtils.isEmpty(fanFilterBean.vipFlag)?"":fanFilterBean.vipFlag);
        map.put("Sex",TextUtils.isEmpty(fanFilterBean.sex)?"-1":fanFilterBean.sex);
        map.put("Filter",Utils.getContent(strfiltrate));
        map.put("PayVip",TextUtils.isEmpty(fanFilterBean.getPayVip())?"0":fanFilterBean.getPayVip());
        map.put("MonthNoPay",TextUtils.isEmpty(fanFilterBean.getMonthNoPay())?"0":fanFilterBean.getMonthNoPay());
        map.put("HideVip",TextUtils.isEmpty(fanFilterBean.getHideVip())?"0":fanFilterBean.getHideVip());
        map.put("BuyVip",TextUtils.isEmpty(fanFilterBean.getBuyVip())?"0":fanFilterBean.getBuyVip());
        map.put("IsNeedMobileNo",IsNeedMobileNo+"");
        map.put("OrderBy",TextUtils.isEmpty(fanFilterBean.getOrderBy())?"0":fanFilterBean.getOrderBy());
        // A null response value would throw in the switch below. Modes other than REFRESH and
        // LOADMORE resend the current page number unchanged.
        loadState= (LoadState) requestBean.getValue("response");
        switch (loadState)
        {
            case REFRESH:pn=1;break;
            case LOADMORE:pn++;break;
        }
        map.put("PN",Utils.getContent(pn));
        // Cleared so that restoreListPage steps back pn, not dbpn, if this request fails.
        distributorList=false;
        XUitlsHttp.http().post(map,MineRepsitory.this,MineRepsitory.this,100002);
    }

    /**
     * Same statistics query as requestFanData, narrowed to the logged-in member's VipId and
     * answered under flag 100003.
     */
    public void requestDistributorFanData(RequestBean requestBean)
    {
        Map<String,String> map=new HashMap<>();
        CzCount czCount= (CzCount) requestBean.getValue("value1");
        map.put("InterfaceCode", "92020810");
        map.put("ShopId", Utils.getContent( SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId",Utils.getContent( SYSBeanStore.loginInfo.getCompanyID()));
        map.put("BeginDate",Utils.getContent( czCount.getBeginDate()));
        map.put("EndDate",Utils.getContent( czCount.getEndDate()));
        map.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        XUitlsHttp.http().post(map,MineRepsitory.this,MineRepsitory.this,100003);
    }

    /**
     * Distributor variant of the fan list. It sends the same basic filters but none of the flag or
     * ordering fields, keeps its own page counter dbpn and adds VipId. It uses the same reply flag
     * 100002, so its results land in listLiveData.
     */
    public void requestDistributorFanListData(RequestBean requestBean)
    {
        Map<String,String> map=new HashMap<>();
        String strfiltrate= (String) requestBean.getValue("value1");
        FanFilterBean fanFilterBean= (FanFilterBean) requestBean.getValue("value2");
        map.put("InterfaceCode","92020812");
        map.put("ShopId", Utils.getContent( SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent( SYSBeanStore.loginInfo.getCompanyID()));
        map.put("birthday",TextUtils.isEmpty(fanFilterBean.birthday)?"-1":fanFilterBean.birthday);
        map.put("PayCount",TextUtils.isEmpty(fanFilterBean.payCount)?"-1":fanFilterBean.payCount);
        map.put("LossVip",TextUtils.isEmpty(fanFilterBean.lossVip)?"-1":fanFilterBean.lossVip);
        map.put("SplitLevelId",TextUtils.isEmpty(fanFilterBean.vipFlag)?"":fanFilterBean.vipFlag);
        map.put("Sex",TextUtils.isEmpty(fanFilterBean.sex)?"-1":fanFilterBean.sex);
        map.put("Filter",Utils.getContent(strfiltrate));
        loadState= (LoadState) requestBean.getValue("response");
        switch (loadState)
        {
            case REFRESH:dbpn=1;break;
            case LOADMORE:dbpn++;break;
        }
        map.put("PN",Utils.getContent(dbpn));
        distributorList=true;
        map.put("VipId", Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
        XUitlsHttp.http().post(map,MineRepsitory.this,MineRepsitory.this,100002);
    }

    /**
     * Fetches the level list. No values are read from requestBean, and the reply arrives under
     * flag 100004.
     */
    public void requestLevel(RequestBean requestBean){
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "92020220");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(map, MineRepsitory.this, MineRepsitory.this, 100004);
    }

    /**
     * Wraps the raw reply in HttpBean, which supplies success, content and message, then
     * dispatches on the flag given at post time. Server-side failures show httpBean.message as a
     * toast and set response to LOADFAIL.
     */
    @Override
    public void onSuccess(String response, int FLAG) {
        super.onSuccess(response, FLAG);
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,response);
        switch (FLAG)
        {
            case 100001://听粉的查询
                // Reuses the current value, so observers receive the same object with updated
                // keys. A new one is created only before the first reply.
                ResponseBean responseBean=fanLiveData.getValue();
                if (responseBean==null)
                    responseBean=new ResponseBean();
                if (httpBean.success)
                {
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject= JSONObject.parseObject(httpBean.content);
                    FanBean fanBean=new FanBean();
                    fanBean.setAddVipCount(Utils.getContent(jsonObject.getString("AddVipCount")));
                    fanBean.setSaleVipCount(Utils.getContent(jsonObject.getString("SaleVipCount")));
                    fanBean.setVisitVipCount(Utils.getContent(jsonObject.getString("VisitVipCount")));
                    responseBean.addValue("value1",fanBean);
                }else {
                    responseBean.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                fanLiveData.setValue(responseBean);
                break;
            case 100002://筛选查询听粉
                ResponseBean responseBean1=listLiveData.getValue();
                if (responseBean1==null)
                    responseBean1=new ResponseBean();
                if (httpBean.success)
                {
                    responseBean1.addValue("response",LoadState.LOADSUCCESS);
                    JSONObject jsonObject=JSON.parseObject(httpBean.content);
                    // PageData is read twice: whole, as PageInfo for the paging details, and
                    // through its DataArr field as the rows. A null row list is replaced by an
                    // empty one, so observers never get a null page.
                    PageInfo pageInfo= JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<FanDetailBean> list=JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),FanDetailBean.class);
                    if (list==null)
                        list=new ArrayList<>();
                    // VipCount is passed on as the raw string, under value3.
                    String VipCount=jsonObject.getString("VipCount");
                    responseBean1.addValue("value1",pageInfo);
                    responseBean1.addValue("value3",VipCount);
                    // Uses the loadState from the latest list request, ordinary or distributor.
                    // The boolean passed is true for a refresh and false for a load-more; in any
                    // other mode, no rows are stored for this page.
                    switch (loadState)
                    {
                        case REFRESH:
                            responseBean1.addValues("value2",list,true);
                            break;
                        case LOADMORE:
                            responseBean1.addValues("value2",list,false);
                            break;
                    }
                }else{
                    responseBean1.addValue("response",LoadState.LOADFAIL);
                    // Rolls the page counter back, so a retry requests the same page.
                    restoreListPage();
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(responseBean1);
                break;
            case 100003:
                ResponseBean dfresponseBean = distributorFanLiveData.getValue();
                if (dfresponseBean == null)
                    dfresponseBean = new ResponseBean();
                if (httpBean.success) {
                    dfresponseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                    FanBean fanBean = new FanBean();
                    fanBean.setAddVipCount(Utils.getContent(jsonObject.getString("AddVipCount")));
                    fanBean.setSaleVipCount(Utils.getContent(jsonObject.getString("SaleVipCount")));
                    fanBean.setVisitVipCount(Utils.getContent(jsonObject.getString("VisitVipCount")));
                    dfresponseBean.addValue("value1", fanBean);
                } else {
                    dfresponseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                distributorFanLiveData.setValue(dfresponseBean);
                break;
            case 100004:
                // A new ResponseBean is built each time, so a failed reply carries no level list
                // from an earlier success.
                ResponseBean mineResponseBean = new ResponseBean();
                if (httpBean.success) {
                    mineResponseBean.addValues("value",
                            JsonParseUtil.getListBean(httpBean.content,VipFissionLevelBean.class,"List"), true);
                    mineResponseBean.addValue("response",LoadState.LOADSUCCESS);
                } else {
                    mineResponseBean.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                vipFissionLevelData.setValue(mineResponseBean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int FLAG) {
        super.onFail(error, FLAG);
        // Only flags 100002 and 100004 publish on transport failure. The other LiveData keep their
        // last value.
        switch (FLAG){
            // Applies the same page rollback as the server-failure path in onSuccess, before the
            // base helper publishes the failure.
            case 100002:
                restoreListPage();
                postFail(listLiveData);
                break;
            case 100004:
                vipFissionLevelData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getFanLiveData() {
        return fanLiveData;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDistributorFanLiveData() {
        return distributorFanLiveData;
    }

    public MutableLiveData<ResponseBean> getVipFissionLevelData() {
        return vipFissionLevelData;
    }
}
