/*
 * Dispatches four distributor operations to one repository: list loading, switching distributor,
 * merchant verification and business registration. The integer under "request" selects the
 * operation. Results come back asynchronously through the repository's LiveData, which the three
 * getters expose.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.DistributorRepository;

public class DistributorModel extends BaseViewModel {
    DistributorRepository repsitory;

    {
        repsitory = new DistributorRepository();
    }

    /**
     * Codes 25123, 33189, 33190 and 33191 map to the four repository calls in that order.
     * Unmatched codes make no request.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                repsitory.requestListData(bean);
                break;
            }
            case 33189: {
                repsitory.requestSwitchDistributor(bean);
                break;
            }
            case 33190: {
                // verifyMerchant takes no bean, so no other bean values are used for this code.
                repsitory.verifyMerchant();
                break;
            }
            case 33191: {
                repsitory.distributorRegisterBusiness(bean);
                break;
            }
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    /**
     * Returns the repository's LiveData for list results.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {

        return repsitory.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getMerchantRegisterVerify() {
        return repsitory.getMerchantRegisterVerify();
    }

    public MutableLiveData<ResponseBean> getDistributorRegisterBusiness() {
        return repsitory.getDistributorRegisterBusiness();
    }
}
