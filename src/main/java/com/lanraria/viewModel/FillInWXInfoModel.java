/*
 * Handles two requests for filling in the WX info and withdrawing to WX, both sent through one
 * repository. Each request has its own LiveData that callers observe after calling LoadData.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.FillInWXRepository;

public class FillInWXInfoModel extends BaseViewModel {

    /**
     * Package-private. It is assigned once in the initializer block and returned by getRepository.
     */
    FillInWXRepository fillInWXRepository;

    {
        fillInWXRepository = new FillInWXRepository();
    }

    /**
     * Code 25123 requests the fill-in data and 33189 requests the withdrawal. Other codes do
     * nothing.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                fillInWXRepository.requestfillInWXData(bean);
                break;
            }
            case 33189: {
                fillInWXRepository.requestWithdrawtoWX(bean);
                break;
            }
        }
    }

    @Override
    public BaseRepository getRepository() {
        return fillInWXRepository;
    }
    /**
     * Result channel for code 25123.
     */
    public MutableLiveData<ResponseBean> getFillInWXLiveData() {
        return fillInWXRepository.getFillInWXLiveData();
    }
    /**
     * Result channel for code 33189.
     */
    public MutableLiveData<ResponseBean> getWithdrawtoWXData() {
        return fillInWXRepository.getWithdrawtoWXData();
    }
}
