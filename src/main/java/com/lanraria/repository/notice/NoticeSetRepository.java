/*
 * Loads and saves three notice switches for the logged-in user. requestMessageData posts under
 * index 100001, and its reply is parsed into a NoticeSet on MessageSetLiveData.
 * requestMessageModifyData posts the account, product and shop switches under index 100002, and
 * its reply only sets a load state on MessageModifyLiveData. Because the two requests use separate
 * LiveData objects, loading and saving can be observed independently.
 */
package com.lanraria.repository.notice;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.notice.NoticeSet;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class NoticeSetRepository extends BaseRepository {
    /**
     * Each holder keeps one ResponseBean that every reply takes, adds keys to and sets back, so
     * older keys remain.
     */
    private MutableLiveData<ResponseBean> MessageSetLiveData=new MutableLiveData<>();
    private MutableLiveData<ResponseBean> MessageModifyLiveData=new MutableLiveData<>();
    public NoticeSetRepository() {
    }

    public void requestMessageData(RequestBean requestBean) {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "92021002");
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    public void requestMessageModifyData(RequestBean requestBean){
        // The request must carry Boolean values under "value1", "value2" and "value3". A missing
        // value makes the unboxing cast throw NullPointerException before anything is sent.
        boolean Isaccount= (boolean) requestBean.getValue("value1");
        boolean Isproduct=(boolean)requestBean.getValue("value2");
        boolean Isshop=(boolean)requestBean.getValue("value3");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "92021003");
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        // Each switch is sent as "1" for true and "0" for false; for example, account on and the
        // others off gives IsAccount "1", IsProduct "0", IsShop "0".
        params.put("IsAccount",Isaccount?"1":"0");
        params.put("IsProduct",Isproduct?"1":"0");
        params.put("IsShop",Isshop?"1":"0");
        XUitlsHttp.http().post(params,this,this,100002);
    }
    @Override
    public void onSuccess(String result, int index) {
        super.onSuccess(result, index);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean;
        switch (index) {
            case 100001:
                responseBean = MessageSetLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    // The settings sit in the "Obj" field of the body and are stored as a
                    // NoticeSet under "value1".
                    JSONObject object = JSON.parseObject(httpBean.content);
                    NoticeSet noticeSet = JsonParseUtil.getJavaBean(object.getString("Obj"),
                            NoticeSet.class);
                    responseBean.addValue("value1", noticeSet);
                }else{
                    // Server-side failure: the message is toasted and any earlier "value1" stays
                    // in the bean.
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                MessageSetLiveData.setValue(responseBean);

                break;
            case 100002:
                responseBean=MessageModifyLiveData.getValue();
                if(responseBean==null){
                    responseBean=new ResponseBean();
                }
                // A successful save returns no data to store; only the "response" state is set.
                if(httpBean.success){
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                MessageModifyLiveData.setValue(responseBean);
                break;
        }
    }


    @Override
    public void onFail(Object error, int index) {
        super.onFail(error, index);
        // Transport failures are passed to postFail only for the save request. A failed settings
        // load leaves MessageSetLiveData unchanged.
        if (index == 100002) {
            postFail(MessageModifyLiveData);
        }
    }

    public MutableLiveData<ResponseBean> getMessageSetLiveData() {
        return MessageSetLiveData;
    }

    public MutableLiveData<ResponseBean> getMessageModifyLiveData() {
        return MessageModifyLiveData;
    }
}
