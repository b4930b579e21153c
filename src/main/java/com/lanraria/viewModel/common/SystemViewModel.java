/*
 * Forwards each RequestBean to SystemRepository.requestWxOpenId and exposes the LiveData on which
 * that repository delivers the result, since loadData itself returns nothing.
 */
package com.lanraria.viewModel.common;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.common.SystemRepository;

public class SystemViewModel extends BaseViewModel {
    private SystemRepository repository = new SystemRepository();

    public void loadData(RequestBean bean) {
        // The bean's request code is never checked, so any bean starts the same requestWxOpenId
        // call.
        repository.requestWxOpenId(bean);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getWechatOpenIdData(){
        return repository.getWechatOpenIdData();
    }
}
