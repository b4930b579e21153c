/*
 * Requests poster scene settings from one StorePosterRepsitory and returns that repository's scene
 * LiveData for observation.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.StorePosterRepsitory;

public class StorePosterModel extends BaseViewModel {
    private StorePosterRepsitory repsitory = new StorePosterRepsitory();

    /**
     * The bean needs an integer under "request"; only 25123 starts the scene-setting request, and
     * every other value is dropped without a call.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repsitory.requestSceneSetting(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getSceneLiveData() {
        return repsitory.getSceneLiveData();
    }
}
