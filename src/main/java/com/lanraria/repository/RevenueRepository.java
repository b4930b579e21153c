/*
 * Fetches revenue figures for the logged-in shop and publishes them on revenueLiveData.
 * requestRevenueData posts MoneyType, BillDate and DateType, taken from the RequestBean's value1
 * to value3, with code 100001. onSuccess unpacks the reply into two lists, a total and two member
 * objects.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Profit.LastMonthVipObj;
import com.lanraria.bean.Profit.MoneyListBean;
import com.lanraria.bean.Profit.MoneyTimeBean;
import com.lanraria.bean.Profit.MonthVipObj;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RevenueRepository extends BaseRepository {

    /** 营收数据 */
    private MutableLiveData<ResponseBean> revenueLiveData = new MutableLiveData <>();

    /**
     * The three bean values pass through Utils.getContent before posting. No paging or request
     * state is kept.
     */
    public void requestRevenueData(RequestBean bean) {
        Map<String,String> map =new HashMap <>();
        map.put("InterfaceCode","92020521");
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("MoneyType",Utils.getContent(bean.getValue("value1")));
        map.put("BillDate",Utils.getContent(bean.getValue("value2")));
        map.put("DateType",Utils.getContent(bean.getValue("value3")));
        XUitlsHttp.http().post(map,this,this,100001);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        ResponseBean responseBean = null;
        switch (requestCode ) {
            case 100001:
                // Starts from the ResponseBean already on revenueLiveData, so after a failure the
                // earlier figures stay beside LOADFAIL.
                responseBean = revenueLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(httpBean.content);
                    // A missing MoneyTimeList or MoneyList array becomes an empty list.
                    List<MoneyTimeBean> moneyTimeBeans = JSONArray.parseArray(object.getString("MoneyTimeList"), MoneyTimeBean.class);
                    if (moneyTimeBeans == null) {
                        moneyTimeBeans = new ArrayList <>();
                    }
                    String SumMoney = Utils.getContentZ(object.getString("SumMoney"));
                    List<MoneyListBean> moneyListBeans = JSONArray.parseArray(object.getString("MoneyList"), MoneyListBean.class);
                    if (moneyListBeans == null) {
                        moneyListBeans = new ArrayList <>();
                    }
                    // Copies SumMoney into every MoneyListBean, so each row carries the same total
                    // that is also stored under value2.
                    for (int i = 0; i < moneyListBeans.size(); i++) {
                        moneyListBeans.get(i).setSumMoney(SumMoney);
                    }

                    // The MonthVipObj and LastMonthVipObj objects get no fallback, unlike the
                    // lists.
                    MonthVipObj monthVipObj = JSON.parseObject(object.getString("MonthVipObj"),MonthVipObj.class);
                    LastMonthVipObj lastMonthVipObj = JSON.parseObject(object.getString("LastMonthVipObj"),LastMonthVipObj.class);
                    // Keys: value1 holds the MoneyTimeList items, value2 the total, value3 the
                    // MoneyList items, and value4 and value5 the MonthVipObj and LastMonthVipObj
                    // objects. Both lists are passed to addValues with true.
                    responseBean.addValues("value1",moneyTimeBeans,true);
                    responseBean.addValue("value2",SumMoney);
                    responseBean.addValues("value3",moneyListBeans,true);
                    responseBean.addValue("value4",monthVipObj);
                    responseBean.addValue("value5",lastMonthVipObj);
                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                revenueLiveData.setValue(responseBean);
                break;
            default:
                break;
        }
    }

    public MutableLiveData<ResponseBean> getRevenueLiveData() {
        return revenueLiveData;
    }
}
