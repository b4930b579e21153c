/*
 * Requests the store unlock status and the ultimate detail from one repository. Each result is
 * exposed as its own LiveData, and the request code in the bean decides which of the two is
 * fetched.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.OpenUltimateRepsitory;

public class OpenUltimateModel extends BaseViewModel{

    /**
     * Package-private, created in the initializer and returned by getRepository.
     */
    OpenUltimateRepsitory repsitory;

    {
        repsitory = new OpenUltimateRepsitory();
    }

    /**
     * Code 25123 asks for the unlock status and 33189 for the detail. Other codes make no request.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123: {
                repsitory.requestStoreUnlockStatue(bean);
                break;
            }
            case 33189:{
                repsitory.requestUltimateDetail(bean);
            }
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    /**
     * Result of code 25123.
     */
    public MutableLiveData<ResponseBean> getStoreUnlockStatue() {
        return repsitory.getStoreUnlockStatue();
    }

    /**
     * Result of code 33189.
     */
    public MutableLiveData<ResponseBean> getUltimateDetail() {
        return repsitory.getUltimateDetail();
    }
}
