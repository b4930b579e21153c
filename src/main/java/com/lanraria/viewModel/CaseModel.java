/*
 * Serves three kinds of case data through one repository: a general list, a case list and a
 * banner. The request code in the bean picks which repository method runs, and each kind has its
 * own LiveData getter for observers.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.CaseRepository;

public class CaseModel extends BaseViewModel {
    private CaseRepository repsitory;

    {
        repsitory = new CaseRepository();
    }

    /**
     * Codes 25123, 33189 and 33190 map to the general list, the case list and the banner. Any
     * other code is ignored.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                repsitory.requestListData(bean);
                break;
            }
            case 33189: {
                repsitory.requestCaseListData(bean);
                break;
            }
            case 33190: {
                // The banner request passes no bean, so for this code only the request value
                // itself matters.
                repsitory.requestBanner();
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

    public MutableLiveData<ResponseBean> getCaseListLiveData() {
        return repsitory.getCaseListLiveData();
    }

    public MutableLiveData<ResponseBean> getBannerLiveData() {
        return repsitory.getBannerLiveData();
    }
}
