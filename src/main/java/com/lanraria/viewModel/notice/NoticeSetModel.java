/*
 * Routes RequestBeans to NoticeSetRepository by the integer under "request": 25123 calls
 * requestMessageData and 33189 calls requestMessageModifyData. Each call has its own LiveData
 * getter, so observers of the two results stay separate; LoadData returns nothing.
 */
package com.lanraria.viewModel.notice;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.notice.NoticeSetRepository;

public class NoticeSetModel extends BaseViewModel {
    private NoticeSetRepository repsitory = new NoticeSetRepository();

    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        // A code matching neither case is ignored without error.
        switch (request) {
            case 25123:
                repsitory.requestMessageData(bean);
                break;
            case 33189:
                repsitory.requestMessageModifyData(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getMessageSetLiveData() {
        return repsitory.getMessageSetLiveData();
    }

    public MutableLiveData<ResponseBean> getMessageModifyLiveData() {
        return repsitory.getMessageModifyLiveData();
    }
}
