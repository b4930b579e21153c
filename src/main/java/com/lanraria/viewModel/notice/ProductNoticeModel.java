/*
 * Passes RequestBeans with request code 25123 to ProductNoticeRepository.requestListData and
 * exposes that repository's list LiveData; observers receive the response there because LoadData
 * returns nothing.
 */
package com.lanraria.viewModel.notice;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.notice.ProductNoticeRepository;

public class ProductNoticeModel extends BaseViewModel {
    private ProductNoticeRepository repsitory = new ProductNoticeRepository();

    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        // Any code other than 25123 leaves the repository untouched.
        switch (request){
            case 25123:
                repsitory.requestListData(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return repsitory.getListLiveData();
    }
}
