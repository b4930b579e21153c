/*
 * Forwards activity-total list requests to its own repository and exposes that repository's list
 * LiveData. Results arrive asynchronously through the LiveData, not as a return value.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.ActivitiesTotalListRepository;

public class ActivitiesTotalListModel extends BaseViewModel {
    /**
     * Package-private, so other classes in this package can reach the repository directly.
     */
    ActivitiesTotalListRepository repsitory;

    {
        repsitory = new ActivitiesTotalListRepository();
    }

    /**
     * Only request code 25123 starts a load. Any other code is ignored without error.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                repsitory.requestListData(bean);
                break;
            }
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repsitory.getListLiveData();
    }
}
