/*
 * Forwards marketing-campaign list requests to its own repository and exposes that repository's
 * list LiveData. Only code 25123 starts a load.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.MarketingCampaignRepository;

public class MarketingCampaignModel extends BaseViewModel {

    /**
     * Package-private. It is assigned once in the initializer block.
     */
    MarketingCampaignRepository repository;

    {
        repository = new MarketingCampaignRepository();
    }

    /**
     * This method calls requestList, not requestListData as most sibling models do.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repository.requestList(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }
}
