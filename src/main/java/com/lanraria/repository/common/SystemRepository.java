/*
 * Exchanges a code for WeChat authorization data by posting it to the server, then publishes the
 * parsed WechatMandateBean through wechatOpenIdData. requestWxOpenId sends the request tagged
 * 100001. onSuccess and onFail both route on that tag and ignore any other.
 */
package com.lanraria.repository.common;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.common.WechatMandateBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class SystemRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> wechatOpenIdData = new MutableLiveData<>();

    public void requestWxOpenId(RequestBean requestBean){
        String value = (String) requestBean.getValue("value");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920140");
        map.put("Code", Utils.getContent(value));
        XUitlsHttp.http().post(map,this,this,100001);
    }

    @Override
    public void onSuccess(String result, int flag) {
        super.onSuccess(result, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean = new ResponseBean();
        // The load state is set before the switch so it applies to every flag, while the parsed
        // bean is added only on success.
        if (httpBean.success){
            responseBean.addValue("response", LoadState.LOADSUCCESS);
        }else {
            responseBean.addValue("response", LoadState.LOADFAIL);
        }
        switch (flag) {
            case 100001:
                if (httpBean.success){
                    // Parsed from the Obj field of the reply content and stored under the key
                    // value, the same key the request read the code from.
                    responseBean.addValue("value", JsonParseUtil.getJavaBean(httpBean.content, WechatMandateBean.class, "Obj"));
                }
                wechatOpenIdData.setValue(responseBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object object, int flag) {
        super.onFail(object, flag);
        switch (flag){
            case 100001:
                wechatOpenIdData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getWechatOpenIdData() {
        return wechatOpenIdData;
    }
}
