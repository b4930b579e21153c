/*
 * Requests fan-analysis data through its repository and also holds a String LiveData of its own
 * for the order type. The fan-analysis result comes from the repository's LiveData, while the
 * order-type LiveData lives in this model and is never written by LoadData.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.FanAnalysisReposotory;

public class FanAnalysisModel extends BaseViewModel {

    /**
     * Built by a field initializer rather than an initializer block, but it is still created
     * before any method of this model can run.
     */
    private FanAnalysisReposotory reposotory = new FanAnalysisReposotory();
    /**
     * Owned by this model, not the repository, so values posted here stay with this view model.
     */
    private MutableLiveData<String> orderTypeLiveData = new MutableLiveData<>();

    public void LoadData(RequestBean bean) {

        // Only code 25123 triggers requestFanAnalysisData.
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                reposotory.requestFanAnalysisData(bean);
                break;
            }
        }

    }

    @Override
    public BaseRepository getRepository() {
        return reposotory;
    }

    public MutableLiveData<String> getOrderTypeLiveData() {
        return orderTypeLiveData;
    }

    public MutableLiveData<ResponseBean> getFanAnalysisLiveData() {
        return reposotory.getFanAnalysisLiveData();
    }
}
