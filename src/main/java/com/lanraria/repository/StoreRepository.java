/*
 * Builds and posts two store requests from the login info held in SYSBeanStore: an unlock-status
 * query and an SMS send to a chosen set of fans. Each asynchronous reply becomes a ResponseBean
 * published on its own LiveData, which observers reach through the two getters. The request code
 * passed to post (100001 or 100002) is the flag that onSuccess and onFail switch on to route a
 * reply to the matching LiveData.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.orhanobut.logger.Logger;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.bean.Mine.FanFilterBean;
import com.lanraria.bean.Mine.message.MessageResult;
import com.lanraria.bean.Mine.message.ParamFansBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.store.StoreUnlockStatusBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreRepository extends BaseRepository {
    /**
     * Reused across replies: onSuccess writes into the current value, so keys from an earlier
     * reply stay until a later one overwrites them.
     */
    private MutableLiveData<ResponseBean> unlockStatusLiveData = new MutableLiveData<>();
    /**
     * Unlike the unlock LiveData, each send reply publishes a freshly built ResponseBean.
     */
    private MutableLiveData<ResponseBean> sendMessage = new MutableLiveData<>();

    /**
     * requestBean is not read; the request carries only the InterfaceCode plus the company and
     * shop IDs from login info.
     */
    public void requestUnlockStatus(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920136");
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        XUitlsHttp.http().post(param, this, this, 100001);
    }

    public void requestSendMsg(RequestBean requestBean) {
        // Expects "values1" to hold a MessageResult and "values2" a String; any other type makes
        // these casts throw ClassCastException.
        MessageResult messageResult = (MessageResult) requestBean.getValue("values1");
        String value = (String) requestBean.getValue("values2");
        FanFilterBean filterBean = messageResult.getFanFilterBean();
        // Both stay empty strings when their source lists are empty, so the server then receives
        // "" rather than an empty JSON array.
        String MobileList = "";
        String NoSendList = "";
        if(messageResult.getCheckData().size()>0){
            List<ParamFansBean> list = new ArrayList<>();
            for (FanDetailBean item : messageResult.getCheckData()) {
                list.add(new ParamFansBean(item.getMOBILENO(), item.getNAME()));
            }
            // PascalNameFilter upper-cases the first letter of each property name; two checked
            // fans give a JSON array of two objects, each holding one fan's mobile number and
            // name.
            MobileList=JSONArray.toJSONString(list,new PascalNameFilter(),new SerializerFeature[0]);
        }
        if(messageResult.getUnCheckData().size()>0){
            List<ParamFansBean> list = new ArrayList<>();
            for (FanDetailBean item : messageResult.getUnCheckData()) {
                list.add(new ParamFansBean(item.getMOBILENO(), item.getNAME()));
            }
            // Serialized the same way as MobileList, but from the fans left unchecked.
            NoSendList=JSONArray.toJSONString(list,new PascalNameFilter(),new SerializerFeature[0]);
        }
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920137");
        param.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        param.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        param.put("MobileList", MobileList);
        param.put("SmsRemark", Utils.getContent(value));
        param.put("AllVip", messageResult.isCheckAll()?"1":"0");
        param.put("NoSendList", NoSendList);
        param.put("Filter", Utils.getContent(messageResult.getFilter()));

        // Empty or null filter fields get defaults: birthday, PayCount, LossVip and Sex send "-1",
        // SplitLevelId sends "", and the last four flags send "0"; for example a null sex and a
        // PayVip of "2" send Sex=-1 and PayVip=2.
        param.put("birthday", TextUtils.isEmpty(filterBean.getBirthday()) ? "-1" : filterBean.getBirthday());
        param.put("PayCount", TextUtils.isEmpty(filterBean.getPayCount()) ? "-1" : filterBean.getPayCount());
        param.put("LossVip", TextUtils.isEmpty(filterBean.getLossVip()) ? "-1" : filterBean.getLossVip());
        param.put("Sex", TextUtils.isEmpty(filterBean.getSex()) ? "-1" : filterBean.getSex());
        param.put("SplitLevelId", TextUtils.isEmpty(filterBean.getVipFlag())?"":filterBean.getVipFlag());
        param.put("PayVip", TextUtils.isEmpty(filterBean.getPayVip())?"0":filterBean.getPayVip());
        param.put("MonthNoPay", TextUtils.isEmpty(filterBean.getMonthNoPay())?"0":filterBean.getMonthNoPay());
        param.put("BuyVip", TextUtils.isEmpty(filterBean.getBuyVip())?"0":filterBean.getBuyVip());
        param.put("HideVip", TextUtils.isEmpty(filterBean.getHideVip())?"0":filterBean.getHideVip());

        param.put("IsNeedMobileNo","1");
        XUitlsHttp.http().post(param, this, this, 100002);
    }

    @Override
    public void onSuccess(String content, int flag) {
        super.onSuccess(content, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        switch (flag) {
            case 100001:
                // Updates the existing value in place when there is one, creating a ResponseBean
                // only for the first reply.
                ResponseBean responseBean1 = unlockStatusLiveData.getValue();
                if (responseBean1 == null) {
                    responseBean1 = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean1.addValue("response", LoadState.LOADSUCCESS);
                    // The payload is read from the "Obj" field; a null parse result is replaced by
                    // an empty StoreUnlockStatusBean, so observers never find null under "value"
                    // after a success.
                    StoreUnlockStatusBean storeUnlockStatusBean = JsonParseUtil.getJavaBean(httpBean.content, StoreUnlockStatusBean.class, "Obj");
                    responseBean1.addValue("value", storeUnlockStatusBean == null ? new StoreUnlockStatusBean() : storeUnlockStatusBean);
                } else {
                    responseBean1.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                unlockStatusLiveData.setValue(responseBean1);
                break;
            case 100002:
                ResponseBean sendResponse = new ResponseBean();
                if (httpBean.success) {
                    sendResponse.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    sendResponse.addValue("response", LoadState.LOADFAIL);
                    // A failed send is also logged through Logger.json before the toast.
                    Logger.json(httpBean.message);
                    Utils.toast(httpBean.message);
                }
                sendMessage.setValue(sendResponse);
                break;
        }
    }

    @Override
    public void onFail(Object source, int flag) {
        super.onFail(source, flag);
        switch (flag) {
            case 100001:
                // Transport failures publish the base class's getFailResponse instead of a bean
                // built here.
                unlockStatusLiveData.setValue(getFailResponse());
                break;
            case 100002:
                sendMessage.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getUnlockStatusLiveData() {
        return unlockStatusLiveData;
    }

    public MutableLiveData<ResponseBean> getSendMessage() {
        return sendMessage;
    }
}
