/*
 * Sends two store operations, an unlock-status query and a message send, to one StoreRepository
 * according to the bean's "request" code, and exposes a LiveData for each.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.StoreRepository;

public class StoreModel extends BaseViewModel {
    private StoreRepository repsitory = new StoreRepository();

    /**
     * 25123 queries unlock status and 33189 sends the message; the bean goes through whole, and an
     * unmatched code makes no call.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repsitory.requestUnlockStatus(bean);
                break;
            case 33189:
                repsitory.requestSendMsg(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getUnlockStatusLiveData() {
        return repsitory.getUnlockStatusLiveData();
    }

    public MutableLiveData<ResponseBean> getSendMessage() {
        return repsitory.getSendMessage();
    }
}
