/*
 * Passes a list request for recommended gifts to one RecommedGiftRepository and hands back that
 * repository's list LiveData for observation.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.RecommedGiftRepository;

public class RecommedGiftModel extends BaseViewModel {
    RecommedGiftRepository repsitory = new RecommedGiftRepository();

    /**
     * Only code 25123 under "request" triggers a load; any other value is ignored silently, and
     * the whole bean is forwarded so its other entries reach the repository.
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
