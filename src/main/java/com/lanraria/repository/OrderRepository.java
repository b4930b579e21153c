/*
 * Fetches one order's detail by bill id and publishes the result through a single LiveData, keyed
 * by flag 100001. The reply's Obj field is parsed into OrderDetailBean and stored under value1
 * with a LOADSUCCESS response. A server-side failure shows a toast and stores LOADFAIL instead.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Profit.OrderDetailBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class OrderRepository extends BaseRepository {
    /**
     * Carries a single order detail rather than a list. The ResponseBean is reused, so value1 from
     * an earlier order stays in place when a later reply fails.
     */
    private MutableLiveData<ResponseBean> listLiveData=new MutableLiveData<>();

    public void requestOrderDetailList(RequestBean requestBean)
    {
        Map<String, String> map = new HashMap<>();
        // value1 must hold the order id as a String, or the cast fails.
        String orderId = (String) requestBean.getValue("value1");
        map.put("InterfaceCode", "92020305A");
        map.put("BillId", Utils.getContent(orderId));
        // Reloads loginInfo from the local database if it is null, before the shop and company ids
        // are read from it.
        if (SYSBeanStore.loginInfo == null) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        }
        map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(map, OrderRepository.this, OrderRepository.this, 100001);
    }

    @Override
    public void onSuccess(String response, int FLAG) {
        super.onSuccess(response, FLAG);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,response);
        switch (FLAG){
            case 100001:
                // Reuses the current value; a new ResponseBean is created only before the first
                // reply.
                ResponseBean orderResponseBean = listLiveData.getValue();
                if (orderResponseBean == null)
                    orderResponseBean = new ResponseBean();
                if (httpBean.success) {
                    orderResponseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // Obj is read as a JSON string and bound directly to OrderDetailBean.
                    OrderDetailBean orderDetailBean = JSON.parseObject(jsonObject.getString("Obj"),OrderDetailBean.class);
                    orderResponseBean.addValue("value1",orderDetailBean);
                } else {
                    orderResponseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(orderResponseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
