/*
 * Requests order detail lists through a repository it owns and exposes that repository's list
 * LiveData. One request code, 25123, is handled.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.OrderRepository;

public class OrderModel extends BaseViewModel {
    /**
     * Package-private. It is assigned once in the initializer block before use.
     */
    OrderRepository repository;

    {
        repository = new OrderRepository();
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    /**
     * Any code other than 25123 is ignored, and the whole bean is passed to
     * requestOrderDetailList.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repository.requestOrderDetailList(bean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }
}
