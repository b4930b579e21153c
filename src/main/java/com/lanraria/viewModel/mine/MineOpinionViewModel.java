/*
 * Dispatches RequestBeans to one of two MineOpinionRepository calls by the integer stored under
 * "request". It exposes one LiveData per call, so list and release results reach their observers
 * separately. Results arrive only through these LiveData objects, as loadData returns nothing.
 */
package com.lanraria.viewModel.mine;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.mine.MineOpinionRepository;

public class MineOpinionViewModel extends BaseViewModel {
    private MineOpinionRepository mRepository = new MineOpinionRepository();

    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        // 25123 calls requestList and 33189 calls requestRelease; any other code does nothing.
        switch (request){
            case 25123:
                mRepository.requestList(bean);
                break;
            case 33189:
                mRepository.requestRelease(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getListData() {
        return mRepository.getListData();
    }

    public MutableLiveData<ResponseBean> getReleaseData() {
        return mRepository.getReleaseData();
    }
}
