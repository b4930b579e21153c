/*
 * Sends a scene name with a JSON string as a setting update and publishes only success or failure
 * on one LiveData. Replies with request code 100001 update the ResponseBean already held. Any
 * transport failure replaces that bean with the base class's getFailResponse.
 */
package com.lanraria.repository;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class StorePosterRepsitory extends BaseRepository{
    private MutableLiveData<ResponseBean> sceneLiveData = new MutableLiveData<>();

    public void requestSceneSetting(RequestBean requestBean) {
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "920131");
        // No login ids are sent; the request carries only Scene and JsonStr, taken from value1 and
        // value2.
        String scene = (String)requestBean.getValue("value1");
        String jsonStr = (String)requestBean.getValue("value2");
        param.put("Scene", Utils.getContent(scene));
        param.put("JsonStr", Utils.getContent(jsonStr));
        XUitlsHttp.http().post(param, this, this, 100001);
    }



    @Override
    public void onSuccess(String httpResult, int requestCode) {
        super.onSuccess(httpResult, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,httpResult);
        switch (requestCode){
            case 100001:
                // Reuses the held bean, so keys set by other code on it stay in place next to the
                // updated state.
                ResponseBean responseBean = sceneLiveData.getValue();
                if (responseBean == null){
                    responseBean = new ResponseBean();
                }
                if (httpBean.success){
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                }else {
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                sceneLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object httpResult, int requestCode) {
        super.onFail(httpResult, requestCode);
        // Unlike onSuccess, this runs for every request code and replaces the LiveData's value
        // instead of updating it in place.
        sceneLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getSceneLiveData() {
        return sceneLiveData;
    }
}
