/*
 * Fetches case-library data from the server and publishes it through three LiveData holders: the
 * category list, the cases of one category page by page, and the banners. Each request method
 * builds a parameter map headed by an InterfaceCode and posts it through XUitlsHttp, with this
 * object as the callback and a numeric tag. onSuccess and onFail switch on that tag to decide
 * which holder to update. The paged request stores its LoadState and page number in fields that
 * the callbacks read back, so a reply is interpreted against the latest requestCaseListData call.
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
import com.lanraria.bean.Case.BannerBean;
import com.lanraria.bean.Case.CaseBean;
import com.lanraria.bean.Case.CaseDetailBean;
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
 * description ：案例库仓库
 */

public class CaseRepository extends BaseRepository {

    // 案例库列表（分类）容器
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    // 指定分类容器
    private MutableLiveData<ResponseBean> caselistLiveData = new MutableLiveData<>();
    // banner容器
    private MutableLiveData<ResponseBean> bannerLiveData = new MutableLiveData<>();
    /**
     * Load mode of the latest requestCaseListData call. The callbacks read it to choose between
     * replacing and appending rows, and to decide whether to undo a page step.
     */
    private LoadState loadState;

    /**
     * Page number sent as PN. It starts at 1, is reset by REFRESH, is advanced by LOADMORE and is
     * stepped back when a load-more reply fails.
     */
    private int pn = 1;

    // 加载分类列表
    public void requestListData(RequestBean requestBean) {

        // The category list takes no filter: only the interface code is sent, and the reply comes
        // back to onSuccess under tag 100001.
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "9202010102");

        XUitlsHttp.http().post(params, this, this, 100001);

    }

    // 加载某一指定分类的案例数据
    public void requestCaseListData(RequestBean request) {
        // value1 carries the category id and value2 the search keywords. Both pass through
        // Utils.getContent before they are sent.
        String typeid = (String) request.getValue("value1");
        String keywords = (String) request.getValue("value2");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "92020613");
        params.put("TypeId", Utils.getContent(typeid));
        params.put("IsStop", "1");
        params.put("Filter", Utils.getContent(keywords));
        loadState = (LoadState) request.getValue("response");
        // The switch has no default, so any state other than REFRESH or LOADMORE leaves pn
        // unchanged and asks for the same page again. Example: if pn is 3, a LOADMORE call sends
        // PN 4.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
        }
        params.put("PN", Utils.getContent(pn));
        // Tag 100002 routes the reply to the paged branch of onSuccess or onFail.
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    // 加载Banner
    public void requestBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920110");
        // The company id is read from the shared login info, so that must be set before this call.
        // The reply arrives under tag 100003.
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(params, this, this, 100003);
    }

    @Override
    public void onSuccess(String result, int tag) {
        super.onSuccess(result, tag);
        // Wraps the raw reply so its success flag, content and message can be read. Every branch
        // below uses this wrapper.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (tag) {
            // 案例库列表
            case 100001:
                // Reuses the bean already held, so keys written by earlier replies stay in it
                // unless they are overwritten. A new bean is created only when none is held yet.
                ResponseBean listLiveDataValue = listLiveData.getValue();
                if (listLiveDataValue == null) {
                    listLiveDataValue = new ResponseBean();
                }
                if (httpBean.success) {
                    listLiveDataValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    List<CaseBean> caseBeanList = JSONArray.parseArray(jsonObject.getString("List"), CaseBean.class);
                    // A missing List field parses to null, which is replaced by an empty list. The
                    // flag true is the same one the paged branch passes for REFRESH.
                    listLiveDataValue.addValues("value1", caseBeanList == null ? new ArrayList<>() : caseBeanList, true);
                } else {
                    listLiveDataValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(listLiveDataValue);
                break;
            // 指定类型案例
            case 100002:
                ResponseBean caselistLiveDataValue = caselistLiveData.getValue();
                if (caselistLiveDataValue == null) {
                    caselistLiveDataValue = new ResponseBean();
                }
                if (httpBean.success) {
                    caselistLiveDataValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: whole into PageInfo for the paging details, and
                    // again as an object to pull out its DataArr rows.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);

                    List<CaseDetailBean> caseDetailBeanList = JSONArray.parseArray
                            (jsonObject.getJSONObject("PageData").getString("DataArr"), CaseDetailBean.class);
                    caseDetailBeanList = caseDetailBeanList == null ? new ArrayList<>() : caseDetailBeanList;
                    caselistLiveDataValue.addValue("value1", pageInfo);
                    // REFRESH passes true and LOADMORE passes false to addValues, the pair this
                    // class uses to tell a first page from a following one. Any other state adds
                    // no rows.
                    switch (loadState) {
                        case REFRESH:
                            caselistLiveDataValue.addValues("value2", caseDetailBeanList, true);
                            break;
                        case LOADMORE:
                            caselistLiveDataValue.addValues("value2", caseDetailBeanList, false);
                            break;
                    }
                } else {
                    Utils.toast(httpBean.message);
                    caselistLiveDataValue.addValue("response", LoadState.LOADFAIL);
                    // A failed load-more steps pn back so the next load-more asks for the same
                    // page. Example: pn went from 2 to 3 and the reply failed, so pn returns to 2
                    // and the retry sends PN 3.
                    if (loadState == LoadState.LOADMORE) {
                        pn--;
                    }
                }
                caselistLiveData.setValue(caselistLiveDataValue);
                break;

            // banner
            case 100003:
                ResponseBean bannerLiveDataValue = bannerLiveData.getValue();
                if (bannerLiveDataValue == null) {
                    bannerLiveDataValue = new ResponseBean();
                }
                if (httpBean.success) {
                    // Banner rows are read from the List field by JsonParseUtil and stored under
                    // the key value.
                    bannerLiveDataValue.addValues("value", JsonParseUtil.getListBean(httpBean.content, BannerBean.class, "List"), true);
                } else {
                    Utils.toast(httpBean.message);
                }
                // The state is written after the branch, so a failed reply still publishes
                // LOADFAIL next to any banners stored before.
                bannerLiveDataValue.addValue("response", httpBean.success ? LoadState.LOADSUCCESS : LoadState.LOADFAIL);
                bannerLiveData.setValue(bannerLiveDataValue);
                break;
        }
    }

    /**
     * Transport failures replace the held bean with getFailResponse() instead of updating it, so
     * earlier values in it are not carried over. The case list keeps its rows instead, so a
     * retried load-more appends to them.
     */
    @Override
    public void onFail(Object result, int tag) {
        super.onFail(result, tag);
        switch (tag) {
            // 案例库列表
            case 100001:
                listLiveData.setValue(getFailResponse());
                break;
            // 指定类型案例
            case 100002:
                // The page step is undone here as well, matching the server-failure branch in
                // onSuccess.
                if (loadState == LoadState.LOADMORE) {
                    pn--;
                }
                postFail(caselistLiveData);
                break;

            // banner
            case 100003:
                bannerLiveData.setValue(getFailResponse());
                break;
        }
    }

    /**
     * Observers subscribe here for the category list. The next two getters serve the case pages
     * and the banners.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getCaseListLiveData() {
        return caselistLiveData;
    }

    public MutableLiveData<ResponseBean> getBannerLiveData() {
        return bannerLiveData;
    }


}
