/*
 * Fetches fan analysis figures for the logged-in shop and publishes them through one LiveData.
 * requestFanAnalysisData posts the shop and company from the stored login info, plus a date type
 * and a bill date, under request code 100001. The HTTP callback then lands in onSuccess. That
 * method splits the reply into three fan groups and several sale objects, packs them into a
 * ResponseBean and sets it on fanAnalysisLiveData for observers that obtained it via
 * getFanAnalysisLiveData.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Mine.FanAnalysisBean;
import com.lanraria.bean.Mine.FanAnalysisDataBean;
import com.lanraria.bean.Mine.SaleCountVipObj;
import com.lanraria.bean.Mine.SaleMoneyVipObj;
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

@SuppressWarnings({ "unused", "unchecked" })
public class FanAnalysisReposotory extends BaseRepository {
    // Holds the latest ResponseBean; the callback takes this same object back, mutates it and sets
    // it again, so keys written by an earlier response stay on it until they are overwritten.
    private MutableLiveData<ResponseBean> fanAnalysisLiveData;

    public FanAnalysisReposotory() {
        fanAnalysisLiveData = new MutableLiveData<>();
    }

    // The RequestBean's value1 is sent as DateType and value2 as BillDate; nothing is returned
    // here, and the result arrives later in onSuccess under code 100001.
    public void requestFanAnalysisData(RequestBean bean) {
        Map<String, String> sMap = new HashMap<>();
        sMap.put("InterfaceCode", "92020702");
        sMap.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        sMap.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sMap.put("DateType", Utils.getContent(bean.getValue("value1")));
        sMap.put("BillDate", Utils.getContent(bean.getValue("value2")));
        XUitlsHttp.http().post(sMap, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        // Reaching onSuccess only means the HTTP call completed; httpBean.success decides whether
        // the payload is treated as a success or a failure.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 100001:
                ResponseBean responseBean = fanAnalysisLiveData.getValue();
                if (null == responseBean) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    List<FanAnalysisBean> listFan = new ArrayList<>();
                    // The payload has three sections, SumObj, OldObj and NewObj, each holding a
                    // VipCountObj count object and a VipList list; each section becomes one
                    // FanAnalysisBean tagged 0, 1 or 2, so listFan holds exactly three entries in
                    // that order.
                    FanAnalysisBean sumBean = JSON.parseObject(object.getJSONObject("SumObj").getString("VipCountObj"), FanAnalysisBean.class);
                    sumBean.setFanAnalysisListBeanList(JSONArray.parseArray(object.getJSONObject("SumObj").getString("VipList"), FanAnalysisBean.FanAnalysisListBean.class));
                    sumBean.setType(0);
                    listFan.add(sumBean);
                    FanAnalysisBean oldBean = JSON.parseObject(object.getJSONObject("OldObj").getString("VipCountObj"), FanAnalysisBean.class);
                    oldBean.setFanAnalysisListBeanList(JSONArray.parseArray(object.getJSONObject("OldObj").getString("VipList"), FanAnalysisBean.FanAnalysisListBean.class));
                    oldBean.setType(1);
                    listFan.add(oldBean);
                    FanAnalysisBean newBean = JSON.parseObject(object.getJSONObject("NewObj").getString("VipCountObj"), FanAnalysisBean.class);
                    newBean.setFanAnalysisListBeanList(JSONArray.parseArray(object.getJSONObject("NewObj").getString("VipList"), FanAnalysisBean.FanAnalysisListBean.class));
                    newBean.setType(2);
                    listFan.add(newBean);
                    // The sale count and sale money objects sit at the top level of the payload,
                    // not inside the three sections.
                    SaleCountVipObj saleCountVipObj = JSON.parseObject(object.getString("SaleCountVipObj"), SaleCountVipObj.class);
                    SaleMoneyVipObj saleMoneyVipObj = JSON.parseObject(object.getString("SaleMoneyVipObj"), SaleMoneyVipObj.class);
                    // The whole payload is also mapped onto FanAnalysisDataBean; a null result is
                    // replaced by an empty bean, so value4 is never null.
                    FanAnalysisDataBean saleCount = JsonParseUtil.getJavaBean(httpBean.content, FanAnalysisDataBean.class);
                    if (null == saleCount) {
                        saleCount = new FanAnalysisDataBean();
                    }
                    // Published keys are value1 for the three-group list, value2 for sale counts,
                    // value3 for sale money and value4 for the full data bean, with response
                    // carrying the load state.
                    responseBean.addValues("value1", listFan, true);
                    responseBean.addValue("value2", saleCountVipObj);
                    responseBean.addValue("value3", saleMoneyVipObj);
                    responseBean.addValue("value4", saleCount);
                } else {
                    // On failure only response is written and the server message is toasted; value
                    // keys from an earlier success remain on the reused bean.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // LiveData.setValue must be called on the main thread, and observers receive the
                // same bean instance that was mutated above.
                fanAnalysisLiveData.setValue(responseBean);
                break;
        }

    }

    public MutableLiveData<ResponseBean> getFanAnalysisLiveData() {
        return fanAnalysisLiveData;
    }
}
