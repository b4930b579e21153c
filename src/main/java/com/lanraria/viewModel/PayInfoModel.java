/*
 * Routes three payment-info requests (account recharge, ultimate and message) to one repository,
 * chosen by the "request" value in the bean. Two LiveData getters expose the repository's WeChat
 * pay info results for observers.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.PayInfoRepository;

public class PayInfoModel extends BaseViewModel {
    /**
     * Private, created in the initializer block and shared with the base class only through
     * getRepository.
     */
    private PayInfoRepository repsitory;

    {
        repsitory = new PayInfoRepository();
    }

    public void LoadData(RequestBean bean) {
        // Holds the request code despite the name method.
        int method = (int) bean.getValue("request");
        // Code 25123 requests recharge, 33189 ultimate and 33190 message. Unmatched codes do
        // nothing.
        switch (method) {
            case 25123:
                repsitory.requestAccountRecharge(bean);
                break;
            case 33189:
                repsitory.requestUltimate(bean);
                break;
            case 33190:
                repsitory.requestMessage(bean);
                break;

        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    /**
     * Exposes the repository's WeChat pay info LiveData.
     */
    public MutableLiveData<ResponseBean> getWechatPayInfo() {
        return repsitory.getWechatPayInfo();
    }

    /**
     * Exposes the repository's WeChat pay info list LiveData.
     */
    public MutableLiveData<ResponseBean> getWechatPayInfoList() {
        return repsitory.getWechatPayInfoList();
    }
}
