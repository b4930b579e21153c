/*
 * Fetches payment configuration through two single-record requests, which differ in interface code
 * and fixed Id, and one list request. Both single-record requests post with flag 100001, so they
 * share wechatPayInfo and the latest reply of either replaces its value. The list goes to
 * wechatPayInfoList under flag 100002. Every reply, successful or failed, gets a new ResponseBean,
 * so nothing carries over between replies.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.pay.PayInfoBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayInfoRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> wechatPayInfo = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> wechatPayInfoList = new MutableLiveData<>();
    /**
     * No values are read from requestBean; the Id sent is a fixed string.
     */
    public void requestAccountRecharge(RequestBean requestBean){
        HashMap<String,String> map = new HashMap<>();
        map.put("InterfaceCode","920127");
        map.put("Id","41");
        XUitlsHttp.http().post(map, PayInfoRepository.this, PayInfoRepository.this, 100001);
    }
    /**
     * Shares flag 100001 with requestAccountRecharge, so its result is published to wechatPayInfo
     * as well.
     */
    public void requestUltimate(RequestBean requestBean){
        HashMap<String,String> map = new HashMap<>();
        map.put("InterfaceCode","920129");
        map.put("Id","42");
        XUitlsHttp.http().post(map, PayInfoRepository.this, PayInfoRepository.this, 100001);
    }
    public void requestMessage(RequestBean requestBean){
        HashMap<String,String> map = new HashMap<>();
        map.put("InterfaceCode","920126");
        XUitlsHttp.http().post(map, PayInfoRepository.this, PayInfoRepository.this, 100002);
    }

    @Override
    public void onSuccess(String response, int FLAG) {
        super.onSuccess(response, FLAG);
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,response);
        ResponseBean responseBean = new ResponseBean();
        switch (FLAG){
            case 100001:
                if (httpBean.success) {
                    // Obj is bound to PayInfoBean and stored under the key value, not value1 as in
                    // the other repositories.
                    PayInfoBean payInfoBean = JsonParseUtil.getJavaBean(httpBean.content,PayInfoBean.class,"Obj");
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                    responseBean.addValue("value",payInfoBean);
                } else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                wechatPayInfo.setValue(responseBean);
                break;
            case 100002:
                if (httpBean.success){
                    List<PayInfoBean> payInfoBeanLists = JsonParseUtil.getListBean(httpBean.content,PayInfoBean.class,"List");
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                    // A null list from the parser is replaced with an empty one before it is
                    // stored.
                    responseBean.addValues("value",payInfoBeanLists == null ? new ArrayList<PayInfoBean>(): payInfoBeanLists,true);
                }else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                wechatPayInfoList.setValue(responseBean);
                break;
        }
    }

    /**
     * Transport failures publish a ResponseBean holding only LOADFAIL to whichever LiveData the
     * flag selects, so observers hear of a failure for both flags.
     */
    @Override
    public void onFail(Object error, int FLAG) {
        super.onFail(error, FLAG);
        ResponseBean responseBean = new ResponseBean();
        responseBean.addValue("response",LoadState.LOADFAIL);
        switch (FLAG){
            case 100001:
                wechatPayInfo.setValue(responseBean);
                break;
            case 100002:
                wechatPayInfoList.setValue(responseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getWechatPayInfo() {
        return wechatPayInfo;
    }

    public MutableLiveData<ResponseBean> getWechatPayInfoList() {
        return wechatPayInfoList;
    }
}
