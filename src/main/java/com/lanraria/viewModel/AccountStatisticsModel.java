/*
 * Sends account-statistics requests to a repository this model creates for itself. The repository
 * call is chosen by the integer stored under "request" in the RequestBean. LoadData returns
 * nothing; callers observe the repository's LiveData through the two getters, one for each of the
 * two request kinds.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.AccountStatisticsRepository;

public class AccountStatisticsModel extends BaseViewModel {
    /**
     * Created in the instance initializer below, so it is set before any method can run.
     */
    private AccountStatisticsRepository repsitory;

    {
        repsitory = new AccountStatisticsRepository();
    }

    /**
     * Request code 25123 loads the main list and 33189 loads the unaccounted list. Any other code
     * matches no case, so nothing is requested.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                repsitory.requestListData(bean);
                break;
            }
            case 33189: {
                repsitory.requestUnaccountedListData(bean);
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

    public MutableLiveData<ResponseBean> getUnlistLiveData() {
        return repsitory.getUnlistLiveData();
    }
}
