/*
 * Passes RequestBeans carrying request code 25123 to MinePersonalRepository.requestEditUser and
 * exposes the LiveData on which the repository posts the outcome; beans with other codes are
 * dropped without any call.
 */
package com.lanraria.viewModel.mine;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.mine.MinePersonalRepository;

public class MinePersonalViewModel extends BaseViewModel {

    private MinePersonalRepository mRepository = new MinePersonalRepository();

    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        // With only one case, the switch acts as a guard: a bean with a different code never
        // reaches the repository.
        switch (request) {
            case 25123:
                mRepository.requestEditUser(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    /**
     * 获取信息
     */
    public MutableLiveData<ResponseBean> getEditUserData() {
        return mRepository.getEditUserData();
    }
}
