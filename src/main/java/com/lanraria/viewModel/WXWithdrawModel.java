/*
 * Drives the withdrawal screens through one WXWithdrawReposotory: the bean's "request" code
 * selects a detail, sale, distributor or withdrawal-record request, and each has its own LiveData
 * getter. Callers observe the getter for the data they need and call LoadData with the matching
 * code.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.WXWithdrawReposotory;

public class WXWithdrawModel extends BaseViewModel {
    WXWithdrawReposotory reposotory = new WXWithdrawReposotory();

    /**
     * Code 33189 is absent here, and the numbers select different requests than in ProfitModel:
     * 33190 is sale data here but distributor data there, so codes must match this class.
     */
    public void LoadData(RequestBean requestBean) {
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case 25123:
                reposotory.requestWxDetail(requestBean);
                break;
            case 33190:
                reposotory.requestSaleData(requestBean);
                break;
            case 33191:
                reposotory.requestDistributorData(requestBean);
                break;
            case 33192:
                reposotory.requestWithdrawalsrecordData(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return reposotory;
    }

    public MutableLiveData<ResponseBean> getWxDetailLiveData() {
        return reposotory.getWxDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getSaleLiveData() {
        return reposotory.getSaleLiveData();
    }

    public MutableLiveData<ResponseBean> getDistributorLiveData() {
        return reposotory.getDistributorLiveData();
    }

    public MutableLiveData<ResponseBean> getWithdrawLiveData() {
        return reposotory.getWithdrawLiveData();
    }
}
