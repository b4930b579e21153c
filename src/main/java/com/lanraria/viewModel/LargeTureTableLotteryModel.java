/*
 * Loads the lottery list through a repository this model creates and exposes that repository's
 * list LiveData. A request is made only when the code is 25123.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.LargeTureTableLotteryListRepository;

public class LargeTureTableLotteryModel extends BaseViewModel {

    /**
     * Package-private, set once in the initializer and shared with the base class through
     * getRepository.
     */
    LargeTureTableLotteryListRepository repsitory;

    {
        repsitory = new LargeTureTableLotteryListRepository();
    }

    /**
     * Unmatched request codes leave the repository untouched.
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
