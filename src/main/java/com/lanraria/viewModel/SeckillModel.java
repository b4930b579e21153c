/*
 * Forwards a seckill list request to one SeckillListRepository and exposes that repository's list
 * LiveData, so the screen observes getListLiveData and calls LoadData to fill it.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.SeckillListRepository;

public class SeckillModel extends BaseViewModel {
    SeckillListRepository repsitory = new SeckillListRepository();

    /**
     * Request code 25123 is the single handled case; other codes fall through and no request is
     * made.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repsitory.requestListData(bean);
                break;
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
