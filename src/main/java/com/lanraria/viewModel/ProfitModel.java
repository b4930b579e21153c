/*
 * Routes profit-screen requests from a RequestBean to a single ProfitRepsitory, choosing the
 * repository call by the integer stored under the key "request", and exposes that repository's
 * four LiveData streams to observers. A screen observes the getters it needs and triggers loading
 * with LoadData; the view model keeps no result state of its own.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.ProfitRepsitory;

public class ProfitModel extends BaseViewModel {
    private ProfitRepsitory repsitory = new ProfitRepsitory();

    /**
     * The bean must hold an integer under "request"; any code other than the four listed matches
     * no case and sends nothing.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repsitory.requestProFitData(bean);
                break;
            case 33189:
                repsitory.requestSaleData(bean);
                break;
            case 33190:
                repsitory.requestDistributorData(bean);
                break;
            case 33191:
                repsitory.requestDistributorListData(bean);
                break;
        }

    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getProFitData(){
        return repsitory.getProFitData();
    }

    public MutableLiveData<ResponseBean> getSaleLiveData() {
        return repsitory.getSaleLiveData();
    }

    public MutableLiveData<ResponseBean> getDistributorLiveData() {
        return repsitory.getDistributorLiveData();
    }

    public MutableLiveData<ResponseBean>  getDistributorListData(){
        return repsitory.getDistributorListData();
    }
}
