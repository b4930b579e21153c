/*
 * Starts a WeChat Pay or Alipay request through its own repository, chosen by the bean's request
 * code. The payment parameters come back on separate LiveData objects, one per payment method,
 * exposed by the two getters.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.PayRepository;

public class PayModel extends BaseViewModel {
    /**
     * Private. It is assigned in the initializer block so it exists before LoadData runs.
     */
    private PayRepository repsitory;

    {
        repsitory = new PayRepository();
    }

    public void LoadData(RequestBean bean) {
        int method = (int) bean.getValue("request");
        // Code 25123 selects WeChat Pay and 33189 selects Alipay. Any other code makes no request.
        switch (method) {
            case 25123:
                repsitory.requestWechatPay(bean);
                break;
            case 33189:
                repsitory.requestAliPay(bean);
                break;

        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    /**
     * Observed for the parameters from requestWechatPay.
     */
    public MutableLiveData<ResponseBean> getWechatPayParam() {
        return repsitory.getWechatPayParam();
    }

    /**
     * Observed for the parameters from requestAliPay.
     */
    public MutableLiveData<ResponseBean> getAliPayParam() {
        return repsitory.getAliPayParam();
    }
}
