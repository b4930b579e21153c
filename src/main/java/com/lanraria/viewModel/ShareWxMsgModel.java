/*
 * Selects one of three share-content fetches, bargain, assemble or VIP rebate, from the bean's
 * "request" code and runs it on a single ShareWxMsgRepository, exposing a separate LiveData for
 * each kind.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.ShareWxMsgRepository;

public class ShareWxMsgModel extends BaseViewModel {
    ShareWxMsgRepository repsitory = new ShareWxMsgRepository();

    /**
     * Codes start at 33191 here; 25123 and any other unlisted value trigger nothing.
     */
    public void LoadData(RequestBean requestBean) {
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case 33191:
                repsitory.requestBargainData(requestBean);
                break;
            case 33192:
                repsitory.requestAssembleData(requestBean);
                break;
            // Unlike the other two cases, the VIP rebate call takes no arguments, so anything else
            // placed in the bean is not passed on.
            case 33193:
                repsitory.requestVipRebateData();
                break;
        }


    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getBargainLiveData(){
        return repsitory.getBargainLiveData();
    }

    public MutableLiveData<ResponseBean> getAssembleLiveData(){
        return repsitory.getAssembleLiveData();
    }

    public MutableLiveData<ResponseBean> getVipRevateLiveData(){
        return repsitory.getVipRevateLiveData();
    }
}
