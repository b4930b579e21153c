/*
 * Loads CollageGroupBean rows page by page for the logged-in shop and company and publishes each
 * result through one LiveData holder. requestListData records the load mode, moves the page
 * counter and posts under tag 100001. onSuccess parses paging info and rows from PageData and then
 * either replaces or appends them. Both failure paths step the counter back after a failed
 * load-more, but never below 1.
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
import com.lanraria.bean.activities.CollageGroupBean;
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
 * description:拼团组团列表
 * 主要用于列表更新
 */
public class CollageGroupListRepository extends BaseRepository {

    /**
     * Mode of the latest request. Both callbacks read it back.
     */
    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    // 分页
    private int pn = 1;

    public void requestListData(RequestBean request) {
        // value1 is sent as Status as given, without passing through Utils.getContent as the id
        // fields do.
        String status = (String) request.getValue("value1");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "920204195");
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("Status", status);
        loadState = (LoadState) request.getValue("response");
        // REFRESH restarts at page 1 and LOADMORE moves one page on. Other states resend the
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
            // Reuses the held bean so that values from earlier pages stay in it. A new bean is
            // made only on the first reply.
            ResponseBean listLiveDataValue = listLiveData.getValue();
            if (listLiveDataValue == null) {
                listLiveDataValue = new ResponseBean();
            }
            if (httpBean.success) {
                listLiveDataValue.addValue("response", LoadState.LOADSUCCESS);
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                // A missing PageData yields a blank PageInfo, so value1 is not null after a
                // success.
                pageInfo = pageInfo == null ? new PageInfo() : pageInfo;
                // DataArr is read through PageData; a reply without that object gives an empty list.
                JSONObject pageData = jsonObject.getJSONObject("PageData");
                List<CollageGroupBean> collageGroupBeans = JSONArray.parseArray(pageData == null ? null : pageData.getString("DataArr"), CollageGroupBean.class);
                collageGroupBeans = collageGroupBeans == null ? new ArrayList<>() : collageGroupBeans;
                listLiveDataValue.addValue("value1", pageInfo);
                // true for REFRESH and false for LOADMORE, the pair this repository uses to tell a
                // first page from a following one.
                switch (loadState) {
                    case REFRESH:
                        listLiveDataValue.addValues("value2", collageGroupBeans, true);
                        break;
                    case LOADMORE:
                        listLiveDataValue.addValues("value2", collageGroupBeans, false);
                        break;
                }
            } else {
                Utils.toast(httpBean.message);
                // The pn > 1 guard keeps the counter from going below 1. Example: a load-more that
                // moved pn to 4 and then failed puts it back to 3.
                if (loadState == LoadState.LOADMORE && pn > 1) {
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
            // Transport failures undo the page step the same way, and then postFail publishes the
            // failure on the holder.
            if (loadState == LoadState.LOADMORE && pn > 1) {
                pn--;
            }
            postFail(listLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
