/*
 * Fetches the message home data for the logged-in user and exposes it through deatilLiveData.
 * requestMessageHomeData posts the shop, company and user ids under request index 100001.
 * onSuccess stores the reply content for observers.
 */
package com.lanraria.repository.notice;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class MessageHomeRepository extends BaseRepository {
    /**
     * Holds one reused ResponseBean: each reply takes the current value, adds keys and sets it
     * back.
     */
    private MutableLiveData<ResponseBean> deatilLiveData=new MutableLiveData<>();
    public MessageHomeRepository() {
    }


    /**
     * 获取消息首页数据
     */
    public void requestMessageHomeData(RequestBean requestBean){
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "92021001");
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        params.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        XUitlsHttp.http().post(params,this,this,100001);
    }
    @Override
    public void onSuccess(String result,int index) {
        super.onSuccess(result,index);
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (index){
            case 100001:
                ResponseBean responseBean=deatilLiveData.getValue();
                if(responseBean==null){
                    responseBean=new ResponseBean();
                }
                if(httpBean.success){
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                    // The content is stored unparsed as a string under "value1"; parsing is left
                    // to the observer.
                    responseBean.addValue("value1",httpBean.content);
                }else{
                    // On a server-side failure the message is toasted and only the "response"
                    // state changes, so an earlier "value1" stays in the bean.
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                deatilLiveData.setValue(responseBean);

                break;
        }
    }


    @Override
    public void onFail(Object error, int index) {
        // Transport failures reach only the base handler. deatilLiveData is not set, so observers
        // get no update for them.
        super.onFail(error, index);
    }

    public MutableLiveData<ResponseBean> getMessageHomeDataLiveData() {
        return deatilLiveData;
    }
}
