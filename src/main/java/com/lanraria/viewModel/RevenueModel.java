/*
 * Starts revenue loading through one RevenueRepository when the bean's "request" code is 25123,
 * and exposes two streams: the repository's revenue results and an order-type string held by this
 * view model itself.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.RevenueRepository;

public class RevenueModel extends BaseViewModel {
    private RevenueRepository repository = new RevenueRepository();
    /**
     * Nothing in this class posts to it, so any value comes from callers that hold the getter's
     * result.
     */
    private MutableLiveData<String> orderTypeLiveData = new MutableLiveData<>();

    public void LoadData(RequestBean bean) {
        int requestCode = (int) bean.getValue("request");
        switch (requestCode) {
            case 25123:
                repository.requestRevenueData(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<String> getOrderTypeLiveData() {
        return orderTypeLiveData;
    }

    public MutableLiveData<ResponseBean> getRevenueLiveData() {
        return repository.getRevenueLiveData();
    }
}
