/*
 * Loads the shop's profile and saves an edited one, both keyed by the logged-in company and shop
 * ids. requestShopInfo replies on code 100001, parsed from the "Obj" field into a ShopInfoBean and
 * published on shopInfoData. requestSaveShopInfo copies the fields of a ShopInfoBean into the form
 * and replies on 100002 to saveData with only a state. Unlike the other repositories here,
 * onSuccess builds a new ResponseBean for every reply, so no earlier keys carry over between
 * emissions.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.shop.ShopInfoBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ShopRepository extends BaseRepository{
    /**
     * Emits a ShopInfoBean under "value" together with the "response" state.
     */
    private MutableLiveData<ResponseBean> shopInfoData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveData = new MutableLiveData<>();


    /**
     * The RequestBean is not read; the request sends only the company and shop ids.
     */
    public void requestShopInfo(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920116");
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        XUitlsHttp.http().post(param, this, this, 100001);
    }



    public void requestSaveShopInfo(RequestBean requestBean) {
        // The bean is read under the key "value", not "value1". A null bean would fail on the
        // first getter, because the bean itself is not checked.
        ShopInfoBean shopInfoBean = (ShopInfoBean) requestBean.getValue("value");
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920115");
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("Name", Utils.getContent(shopInfoBean.getNAME()));
        param.put("ProvinceId", Utils.getContent(shopInfoBean.getPROVINCEID()));
        param.put("CityId", Utils.getContent(shopInfoBean.getCITYID()));
        param.put("DistrictId", Utils.getContent(shopInfoBean.getDISTRICTID()));
        param.put("Address", Utils.getContent(shopInfoBean.getADDRESS()));
        param.put("PhoneNo", Utils.getContent(shopInfoBean.getPHONENO()));
        param.put("Wechat", Utils.getContent(shopInfoBean.getWECHAT()));
        param.put("WechatImg", Utils.getContent(shopInfoBean.getWECHATIMG()));
        // TradeIdB is filled from the bean's TRADEID2; every field passes through Utils.getContent
        // before it is put in the form.
        param.put("TradeIdB", Utils.getContent(shopInfoBean.getTRADEID2()));
        XUitlsHttp.http().post(param, this, this, 100002);
    }


    @Override
    public void onSuccess(String httpResult, int requestCode) {
        super.onSuccess(httpResult, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, httpResult);
        // A fresh bean per reply means a failed load publishes no "value" key, rather than the
        // previous shop info.
        ResponseBean responseBean = new ResponseBean();
        switch (requestCode) {
            case 100001:
                 if (httpBean.success) {
                     // JsonParseUtil.getJavaBean pulls the "Obj" field of the content into a
                     // ShopInfoBean, which is stored under "value" before the success state is
                     // set.
                     responseBean.addValue("value", (ShopInfoBean) JsonParseUtil.getJavaBean(httpBean.content, ShopInfoBean.class, "Obj"));
                     responseBean.addValue("response", LoadState.LOADSUCCESS);
                 } else {
                     Utils.toast(httpBean.message);
                     responseBean.addValue("response", LoadState.LOADFAIL);
                 }
                 shopInfoData.setValue(responseBean);
                break;
            case 100002:
                if (httpBean.success) {
                    // A successful save also toasts the server's message, so the user sees the
                    // reply text in both outcomes.
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                saveData.setValue(responseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getShopInfoData() {
        return shopInfoData;
    }

    public MutableLiveData<ResponseBean> getSaveData() {
        return saveData;
    }
}
