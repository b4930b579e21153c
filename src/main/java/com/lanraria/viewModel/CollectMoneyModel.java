/*
 * Loads the collect-money list through a private repository and exposes its LiveData. A request is
 * made only for code 25123.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.CollectMoneyRepository;

public class CollectMoneyModel extends BaseViewModel {
    /**
     * Private, so outside code reaches it only through getRepository.
     */
    private CollectMoneyRepository repsitory;

    {
        repsitory = new CollectMoneyRepository();
    }

    /**
     * Any code other than 25123 falls out of the switch, and no request is made.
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
