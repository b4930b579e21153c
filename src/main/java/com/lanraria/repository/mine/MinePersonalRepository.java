/*
 * Updates the logged-in user's name and avatar URL on the server and reports the outcome through
 * mEditUserData. requestEditUser builds the request from the supplied values and the stored login
 * info. onSuccess posts the load state and shows the server message on failure, while onFail posts
 * the base failure response.
 */
package com.lanraria.repository.mine;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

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

public class MinePersonalRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> mEditUserData = new MutableLiveData<>();

    public void requestEditUser(RequestBean requestBean){
        String nickName = (String) requestBean.getValue("value");
        String icon = (String) requestBean.getValue("value1");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "920105");
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        // The nickname is sent on every call; unlike the icon, it has no fallback to the stored
        // value.
        map.put("UserName", Utils.getContent(nickName));
        // An empty or null icon keeps the current avatar by resending the ImageUrl from the login
        // info, so the server always receives an image URL.
        if (TextUtils.isEmpty(icon)){
            map.put("ImageUrl", Utils.getContent(SYSBeanStore.loginInfo.getImageUrl()));
        }else {
            map.put("ImageUrl",  Utils.getContent(icon));
        }
        map.put("UserId", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        XUitlsHttp.http().post(map, this, this, 100001);
    }


    @Override
    public void onSuccess(String result, int flag) {
        //成功数据返回回调
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean = new ResponseBean();
        // Only the load state is posted; nothing from the reply content is read.
        responseBean.addValue("response", httpBean.success ? LoadState.LOADSUCCESS : LoadState.LOADFAIL);
        switch (flag){
            case 100001:
                // The server's message is shown only when the reply is not successful.
                if (!httpBean.success) Utils.toast(httpBean.message);
                mEditUserData.setValue(responseBean);
                break;
        }

    }

    @Override
    public void onFail(Object object, int flag) {
        //请求失败回调
        super.onFail(object, flag);
        switch (flag){
            case 100001:
                mEditUserData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getEditUserData() {
        return mEditUserData;
    }
}
