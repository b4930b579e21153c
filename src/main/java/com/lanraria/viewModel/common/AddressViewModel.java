/*
 * Routes address-list requests from the UI to an AddressRepository and exposes that repository's
 * LiveData; because loadData returns nothing, observers of getAddressLiveData are where the
 * response appears.
 */
package com.lanraria.viewModel.common;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.common.AddressRepository;

public class AddressViewModel extends BaseViewModel {
    private AddressRepository repository = new AddressRepository();

    public void loadData(RequestBean bean) {
        int requestAction = (int) bean.getValue("request");
        // Only request code 25123 starts a call; any other code falls through and nothing is
        // requested.
        switch (requestAction) {
            case 25123:
                repository.requestAddressList(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getAddressLiveData() {
        return repository.getAddressLiveData();
    }
}
