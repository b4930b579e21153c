/*
 * Covers the login flows through one repository: phone login, WX login, WX registration, sending
 * and checking a verification code, and auto-login. The integer under "request" chooses the flow.
 * Each flow's result is published on its own repository LiveData, exposed through the getters
 * below.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.LoginRepsitory;

public class LoginModel extends BaseViewModel {
    private LoginRepsitory repsitory;

    {
        repsitory = new LoginRepsitory();
    }

    /**
     * Six codes are handled. 33193 comes before 33192 in the source, but switch matching is by
     * value, so the order has no effect.
     */
    public void LoadData(RequestBean bean) {
        int method = (int) bean.getValue("request");
        switch (method) {
            case 25123:
                repsitory.loginPhone(bean);
                break;
            case 33189:
                repsitory.loginWx(bean);
                break;
            case 33190:
                repsitory.loginWxRegister(bean);
                break;
            case 33191:
                // Despite the get prefix, this call starts a request, and its result appears on
                // getVerificationCodeLiveData.
                repsitory.getVerificationCode(bean);
                break;
            case 33193:
                repsitory.checkVerificationCode(bean);
                break;
            case 33192:
                // Same code and call as in AutoLoginModel, but it runs on this model's own
                // LoginRepsitory instance.
                repsitory.autoLogin(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getLoginPhoneLiveData() {
        return repsitory.getLoginPhoneLiveData();
    }

    public MutableLiveData<ResponseBean> getLoginWxLiveData() {
        return repsitory.getLoginWxLiveData();
    }

    public MutableLiveData<ResponseBean> getLoginWxRegisterLiveData() {
        return repsitory.getLoginWxRegisterLiveData();
    }

    public MutableLiveData<ResponseBean> getVerificationCodeLiveData() {
        return repsitory.getVerificationCodeLiveData();
    }

    /**
     * Observed for the outcome of code 33192.
     */
    public MutableLiveData<ResponseBean> getAutoLoginLiveData() {
        return repsitory.getAutoLoginLiveData();
    }

    /**
     * Observed for the outcome of code 33193.
     */
    public MutableLiveData<ResponseBean> getCheckVerificationLiveDataLiveData() {
        return repsitory.getCheckVerificationLiveDataLiveData();
    }
}
