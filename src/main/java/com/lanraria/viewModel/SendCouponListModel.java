/*
 * Forwards the coupon list request to one SendCouponListRepository and returns that repository's
 * list LiveData for the screen to observe.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.SendCouponListRepository;

public class SendCouponListModel extends BaseViewModel {
    SendCouponListRepository repsitory = new SendCouponListRepository();

    /**
     * Only request code 25123 is acted on, passing the whole bean through; any other code leaves
     * the repository untouched.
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
