/*
 * Starts an auto-login request through its own repository and exposes the result as LiveData. The
 * request is made only when the bean carries request code 33192.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.AutoLoginRepsitory;

public class AutoLoginModel extends BaseViewModel {
    private AutoLoginRepsitory repsitory;

    {
        repsitory = new AutoLoginRepsitory();
    }

    public void LoadData(RequestBean bean) {
        // The local is named method, but it holds the request code read from the bean's "request"
        // entry.
        int method = (int) bean.getValue("request");
        switch (method) {
            // This is the only case, so any code other than 33192 does nothing.
            case 33192:
                repsitory.autoLogin(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getAutoLoginLiveData() {
        return repsitory.getAutoLoginLiveData();
    }
}
