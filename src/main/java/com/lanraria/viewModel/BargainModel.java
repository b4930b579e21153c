/*
 * Loads the bargain list through a repository built in the instance initializer. Callers observe
 * the outcome through getListLiveData after calling LoadData.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.BargainListRepository;

public class BargainModel extends BaseViewModel {
        /**
         * Package-private field. It is assigned once in the initializer and shared with the base
         * class through getRepository.
         */
        BargainListRepository repsitory;

    {
        repsitory = new BargainListRepository();
    }

    /**
     * Only request code 25123 triggers requestListData. Unknown codes are dropped silently.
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
