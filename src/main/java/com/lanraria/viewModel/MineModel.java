/*
 * Loads fan statistics and fan lists, both general and distributor-specific, plus a level value,
 * all through one repository. The request code picks the call. The four getters expose the
 * repository's LiveData, and more than one request code may publish to the same LiveData.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.MineRepsitory;

public class MineModel extends BaseViewModel {
    private MineRepsitory repsitory;

    {
        repsitory = new MineRepsitory();
    }

    /**
     * Five codes are handled, 25123 and 33189 through 33192. Any other value leaves the switch
     * without a request.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123://粉丝统计
                repsitory.requestFanData(bean);
                break;
            case 33189://粉丝列表
                repsitory.requestFanListData(bean);
                break;
            case 33190://分销商粉丝统计
                repsitory.requestDistributorFanData(bean);
                break;
            case 33191://分销商粉丝列表
                repsitory.requestDistributorFanListData(bean);
                break;
            // Fetches the level data, which callers read from getVipFissionLevelData.
            case 33192:
                repsitory.requestLevel(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getFanLiveData() {
        return repsitory.getFanLiveData();
    }

    /**
     * Exposes the repository's list LiveData for observers of the fan-list results.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return repsitory.getListLiveData();
    }

    /**
     * Exposes the repository's distributor fan LiveData.
     */
    public MutableLiveData<ResponseBean> getDistributorFanLiveData() {
        return repsitory.getDistributorFanLiveData();
    }
    public MutableLiveData<ResponseBean> getVipFissionLevelData() {
        return repsitory.getVipFissionLevelData();
    }
}
