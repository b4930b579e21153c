/*
 * Requests case-collection-center data from its own repository and exposes that repository's
 * LiveData to observers. The request code in the bean decides whether a call is made.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.CaseCollectionCenterRepository;

public class CaseCollectionCenterModel extends BaseViewModel{
    /**
     * Named repository here, unlike the repsitory field used by most sibling models.
     */
    CaseCollectionCenterRepository repository;

    {
        repository = new CaseCollectionCenterRepository();
    }
    /**
     * Code 25123 is the only handled value. The whole bean, including its "request" entry, is
     * passed on to the repository.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                repository.requestCaseCollectionCenterData(bean);
                break;
            }
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    /**
     * The result of requestCaseCollectionCenterData is delivered through this LiveData, not
     * returned by LoadData.
     */
    public MutableLiveData<ResponseBean> getCaseCollectionCenterlistLiveData() {
        return repository.getCaseCollectionCenterlistLiveData();
    }
}
