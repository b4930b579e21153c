/*
 * Acts as the data source for the activity screens: home summary, the user's own activities,
 * template types, the template list, the coupon list, fan WeChat settings and template detail.
 * Each request method builds a parameter map, mostly from the stored login info, and posts it
 * under its own request code from 100001 to 100007. onSuccess and onFail switch on that code to
 * fill and publish the matching LiveData. The three paged lists keep a page counter and the
 * LoadState of their last request in fields; the callbacks read these to choose how rows are
 * passed on and whether to undo a page increment.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.BaseBean.PageInfo;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.Campaign.HdmbTypeBean;
import com.lanraria.bean.Campaign.MyHdListBean;
import com.lanraria.bean.Reseller.ResellerConfigObj;
import com.lanraria.bean.Reseller.YHQListBean;
import com.lanraria.bean.fans.FansNewsBean;
import com.lanraria.bean.javabean.HdHomeBean;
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
 * 功能描述：活动首页数据仓库
 */
@SuppressWarnings("unchecked")
public class HdRepsitory extends BaseRepository {

    /**
     * Each LiveData keeps one ResponseBean that the callbacks take back, mutate and set again, so
     * values from earlier responses remain on it until they are overwritten.
     */
    private MutableLiveData<ResponseBean> hdhomeLiveData;//制作活动首页liveData
    private MutableLiveData<ResponseBean> myhdListLiveData;//获取我的活动列表
    private MutableLiveData<ResponseBean> hdmbTypeLiveData;//获取活动模版类型列表
    private MutableLiveData<ResponseBean> hdmblistLiveData;//获取活动模版列表
    private MutableLiveData<ResponseBean> yhqListLiveData;//获取优惠券列表的接口
    private MutableLiveData<ResponseBean> fansWxLiveData;//获取粉丝用户填写个人信息的微信配置
    private MutableLiveData<ResponseBean> hdmbTemplateDetailLiveData;//获取模板详情的接口

    /**
     * Each page counter starts at 1. REFRESH resets it to 1, LOADMORE raises it before sending,
     * and a failed LOADMORE lowers it again.
     */
    private int pn = 1;//我的活动PN
    private int PN = 1;//活动模板列表PN
    private int couponPn = 1;//优惠券列表PN

    /**
     * Remembered from the latest request so the later callback knows whether it is answering a
     * REFRESH or a LOADMORE.
     */
    private LoadState myhdloadState;//我的活动
    private LoadState hdmbloadState;//活动模板
    private LoadState yhqloadState;//优惠券


    public HdRepsitory() {
        hdhomeLiveData = new MutableLiveData<>();
        myhdListLiveData = new MutableLiveData<>();
        hdmblistLiveData = new MutableLiveData<>();
        yhqListLiveData = new MutableLiveData<>();
        hdmbTypeLiveData = new MutableLiveData<>();
        fansWxLiveData = new MutableLiveData<>();
        hdmbTemplateDetailLiveData = new MutableLiveData<>();
    }

    /**
     * 活动首页接口  是根据vipId的存在与否决定的
     */
    public void requesthdHomeBean(RequestBean requestBean) {
        // A present VipId selects the VIP interface and also sends that VipId; otherwise only
        // company and shop go out. The requestBean argument is not read.
        Map<String, String> sMap = new HashMap<>();
        String vipId = SYSBeanStore.loginInfo.getVipId();
        if (vipId != null) {
            sMap.put("InterfaceCode", "92020801");
            sMap.put("VipId", Utils.getContent(vipId));
        } else {
            sMap.put("InterfaceCode", "92020701");
        }
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sMap.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        XUitlsHttp.http().post(sMap, this, this, 100001);
    }

    /**
     * 获取我的活动列表 活动
     */
    public void requesthdList(RequestBean requestBean) {
        Map<String, String> sMap = new HashMap<>();
        sMap.put("InterfaceCode", "920204001");
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sMap.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        // The caller must put a LoadState under response. Only REFRESH and LOADMORE send a
        // request; any other state builds the map and returns without posting.
        myhdloadState = (LoadState) requestBean.getValue("response");
        switch (myhdloadState) {
            case REFRESH:
                pn = 1;
                sMap.put("PN", "" + pn);
                XUitlsHttp.http().post(sMap, this, this, 100002);
                break;
            // Example: after pages 1 and 2 are loaded, LOADMORE raises pn to 3 and asks for page
            // 3, while a later REFRESH asks for page 1 again.
            case LOADMORE:
                pn++;
                sMap.put("PN", "" + pn);
                XUitlsHttp.http().post(sMap, this, this, 100002);
                break;
        }

    }

    /**
     * 获取活动模板类型列表
     */
    public void requestHdmbTypeList(RequestBean requestBean) {
        Map<String, String> sMap = new HashMap<>();
        // Only the interface code is sent, with no company or shop, and the requestBean argument
        // is not read.
        sMap.put("InterfaceCode", "9202010202");
        XUitlsHttp.http().post(sMap, this, this, 100003);
    }

    /**
     * 获取活动模板列表。
     */
    public void requestActiveTemplateList(RequestBean requestBean) {
        // Reads the load state from response and the four filters from value to value3; unlike the
        // other lists, no company or shop is added to this request.
        hdmbloadState = (LoadState) requestBean.getValue("response");
        String id = (String) requestBean.getValue("value");//活动细分类型
        String isStop = (String) requestBean.getValue("value1");//是否停用
        String activeTypeId = (String) requestBean.getValue("value2");//活动类型
        String filter = (String) requestBean.getValue("value3");//筛选条件

        Map<String, String> sMap = new HashMap<>();
        sMap.put("InterfaceCode", "92020603");
        sMap.put("TypeId", Utils.getContent(id));
        sMap.put("IsStop", Utils.getContent(isStop));
        sMap.put("ActiveTypeId", Utils.getContent(activeTypeId));
        sMap.put("Filter", Utils.getContent(filter));
        // PN is a separate counter from pn, so paging through templates does not move the position
        // in the user's own activity list.
        switch (hdmbloadState) {
            case REFRESH:
                PN = 1;
                sMap.put("PN", "" + PN);
                XUitlsHttp.http().post(sMap, this, this, 100004);
                break;
            case LOADMORE:
                PN++;
                sMap.put("PN", "" + PN);
                XUitlsHttp.http().post(sMap, this, this, 100004);
                break;
        }

    }

    /**
     * 获取优惠券列表
     */
    public void requestYhqList(RequestBean requestBean) {
        // Follows the same REFRESH/LOADMORE rule, using the counter couponPn. Only the company is sent,
        // not the shop.
        yhqloadState = (LoadState) requestBean.getValue("response");
        Map<String, String> sMap = new HashMap<>();
        sMap.put("InterfaceCode", "920204113");
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        switch (yhqloadState) {
            case REFRESH:
                couponPn = 1;
                sMap.put("PN", "" + couponPn);
                XUitlsHttp.http().post(sMap, this, this, 100005);
                break;
            case LOADMORE:
                couponPn++;
                sMap.put("PN", "" + couponPn);
                XUitlsHttp.http().post(sMap, this, this, 100005);
                break;
        }
    }

    /**
     * 获取粉丝用户填写信息的微信配置接口
     */
    public void requestFansWx(RequestBean requestBean) {
        // Scoped to the current company and shop; the requestBean argument is not read.
        Map<String, String> sMap = new HashMap<>();
        sMap.put("InterfaceCode", "92020703");
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sMap.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        XUitlsHttp.http().post(sMap, this, this, 100006);

    }

    /**
     * 获取模板详情的接口
     */
    public void requestActiveTemplateDetail(RequestBean requestBean) {
        // From the request bean, only value1, the template id, is used.
        String id = (String) requestBean.getValue("value1");
        Map<String, String> sMap = new HashMap<>();
        sMap.put("InterfaceCode", "92020604");
        sMap.put("Id", Utils.getContent(id));
        XUitlsHttp.http().post(sMap, this, this, 100007);

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        // One HttpBean built from the raw body serves every branch, and its success flag decides
        // between LOADSUCCESS and LOADFAIL.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean;
        JSONObject object;
        List dataArrList;
        String errorMsg;
        switch (requestCode) {
            case 100001:
                responseBean = hdhomeLiveData.getValue();
                // Logs the raw home response body at error level under tag TAG for every reply.
                Log.e("TAG", "requesthdHomeBean : =" + result);
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    // The whole content is mapped onto HdHomeBean; on failure an empty HdHomeBean
                    // is stored instead, so value1 is never null for home page observers.
                    HdHomeBean javaBean = JSON.parseObject(httpBean.content, HdHomeBean.class);
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    responseBean.addValue("value1", javaBean);
                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    HdHomeBean javaBean = new HdHomeBean();
                    responseBean.addValue("value1", javaBean);
                }
                hdhomeLiveData.setValue(responseBean);
                break;
            case 100002:
                responseBean = myhdListLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                    // PageData holds the paging info, published as value, and its DataArr array
                    // holds the rows, published as value2.
                    PageInfo pageInfo = JSON.parseObject(object.getString("PageData"), PageInfo.class);
                    dataArrList = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"), MyHdListBean.class);
                    responseBean.addValue("value", pageInfo);
                    // Rows are passed to addValues with true for REFRESH and false for LOADMORE;
                    // every paged list in this class uses the same flag.
                    switch (myhdloadState) {
                        case REFRESH:
                            responseBean.addValues("value2", dataArrList, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2", dataArrList, false);
                            break;
                    }
                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    // Undoes the increment so the failed page is requested again: pn at 3 after a
                    // failed LOADMORE returns to 2, and the next LOADMORE asks for page 3 once
                    // more.
                    if (myhdloadState == LoadState.LOADMORE) {
                        pn--;
                    }
                }
                myhdListLiveData.setValue(responseBean);
                break;
            case 100003:
                responseBean = hdmbTypeLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                    // The type list sits under List at the top level, has no paging and is always
                    // passed with true.
                    dataArrList = JSONArray.parseArray(object.getString("List"), HdmbTypeBean.class);
                    responseBean.addValues("value2", dataArrList, true);

                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                hdmbTypeLiveData.setValue(responseBean);
                break;
            case 100004:
                responseBean = hdmblistLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                    PageInfo pageInfo = JSON.parseObject(object.getString("PageData"), PageInfo.class);
                    dataArrList = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"), HdmbListBean.class);
                    // When parseArray yields null, an empty list is used instead so that value2
                    // still receives a list.
                    if (dataArrList == null) {
                        dataArrList = new ArrayList();
                    }
                    responseBean.addValue("value", pageInfo);

                    switch (hdmbloadState) {
                        case REFRESH:
                            responseBean.addValues("value2", dataArrList, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2", dataArrList, false);
                            break;
                    }
                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    // Same rollback as for the user's activity list, applied to PN.
                    if (hdmbloadState == LoadState.LOADMORE) {
                        PN--;
                    }
                }
                hdmblistLiveData.setValue(responseBean);

                break;
            case 100005:
                responseBean = yhqListLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                    PageInfo pageInfo = JSON.parseObject(object.getString("PageData"), PageInfo.class);
                    // Coupons are read from CouponList and the reseller settings from ConfigObj,
                    // both via JsonParseUtil, and published as value2 and value3 next to the
                    // paging info in value.
                    dataArrList = JsonParseUtil.getListBean(httpBean.content, YHQListBean.class, "CouponList");
                    ResellerConfigObj configObj = JsonParseUtil.getJavaBean(httpBean.content, ResellerConfigObj.class, "ConfigObj");
                    responseBean.addValue("value", pageInfo);
                    responseBean.addValue("value3", configObj);

                    switch (yhqloadState) {
                        case REFRESH:
                            responseBean.addValues("value2", dataArrList, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("value2", dataArrList, false);
                            break;
                    }
                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    // Same rollback applied to couponPn, so a failed LOADMORE requests the same
                    // coupon page again next time.
                    if (yhqloadState == LoadState.LOADMORE) {
                        couponPn--;
                    }
                }
                yhqListLiveData.setValue(responseBean);
                break;
            case 100006:
                responseBean = fansWxLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                    // Fan rows are read from List and the fan count from VipCount as a string,
                    // then published as value and value1.
                    dataArrList = JsonParseUtil.getListBean(httpBean.content, FansNewsBean.class, "List");
                    String vipCount = object.getString("VipCount");
                    responseBean.addValue("value", dataArrList);
                    responseBean.addValue("value1", vipCount);
                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                fansWxLiveData.setValue(responseBean);
                break;
            case 100007:
                responseBean = hdmbTemplateDetailLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    object = JSON.parseObject(httpBean.content);
                    // The detail object under Obj is parsed into the same bean type used for
                    // template list rows.
                    HdmbListBean iHomeBean = JSONObject.parseObject(object.getString("Obj"), HdmbListBean.class);
                    responseBean.addValue("value1", iHomeBean);
                } else {
                    errorMsg = httpBean.message;
                    Utils.toast(errorMsg);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                hdmbTemplateDetailLiveData.setValue(responseBean);
                break;
        }
    }

    /**
     * Handles requests that failed at the transport level, as opposed to server replies marked
     * unsuccessful; for the three paged lists it mirrors onSuccess's failure branches, without a
     * toast.
     */
    @Override
    public void onFail(Object error, int requestCode) {
        super.onFail(error, requestCode);
        // Logs the error text under tag TAG before branching on the request code.
        Log.e("TAG", error.toString());
        ResponseBean responseBean;
        // Only the activity, template and coupon lists are marked LOADFAIL here. Other request
        // codes get no LiveData update on failure in this class.
        switch (requestCode) {
            case 100002:
                responseBean = myhdListLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }

                responseBean.addValue("response", LoadState.LOADFAIL);
                // The rollback matches onSuccess, so a paged list ends up with the same counter
                // whichever callback reports the failure.
                if (myhdloadState == LoadState.LOADMORE) {
                    pn--;
                }
                myhdListLiveData.setValue(responseBean);
                break;
            case 100004:
                responseBean = hdmblistLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }

                responseBean.addValue("response", LoadState.LOADFAIL);
                if (hdmbloadState == LoadState.LOADMORE) {
                    PN--;
                }
                hdmblistLiveData.setValue(responseBean);
                break;
            case 100005:
                responseBean = yhqListLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }

                responseBean.addValue("response", LoadState.LOADFAIL);
                if (yhqloadState == LoadState.LOADMORE) {
                    couponPn--;
                }
                yhqListLiveData.setValue(responseBean);
                break;
        }
    }

    /**
     * The getters return the LiveData objects created in the constructor, which are never
     * reassigned, so observers may subscribe before any request is made.
     */
    public MutableLiveData<ResponseBean> getHdhomeLiveData() {
        return hdhomeLiveData;
    }

    public MutableLiveData<ResponseBean> getMyhdListLiveData() {
        return myhdListLiveData;
    }

    public MutableLiveData<ResponseBean> gethdmbTypeLiveData() {
        return hdmbTypeLiveData;
    }

    public MutableLiveData<ResponseBean> gethdmblistLiveData() {
        return hdmblistLiveData;
    }

    public MutableLiveData<ResponseBean> getYhqListLiveData() {
        return yhqListLiveData;
    }

    public MutableLiveData<ResponseBean> getFansWxLiveData() {
        return fansWxLiveData;
    }

    public MutableLiveData<ResponseBean> getHdmbTemplateDetailLiveData() {
        return hdmbTemplateDetailLiveData;
    }
}
