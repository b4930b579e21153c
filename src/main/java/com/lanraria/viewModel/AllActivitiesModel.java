/*
 * Routes "all activities" list requests to a repository owned by this model. Callers call LoadData
 * and then watch getListLiveData for the response.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.AllActivitiesRepository;

public class AllActivitiesModel extends BaseViewModel {
    /**
     * This model creates one repository instance, and both LoadData and getRepository use that
     * same instance.
     */
    AllActivitiesRepository repsitory;

    {
        repsitory = new AllActivitiesRepository();
    }

    /**
     * The switch has one case, so only code 25123 reaches requestListData. Other codes do nothing.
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
