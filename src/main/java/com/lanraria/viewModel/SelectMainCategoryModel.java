/*
 * Dispatches two main-category operations, fetching the category list and submitting a
 * main-category change, to one SelectMainCategoryRepository chosen by the bean's "request" code.
 * Each operation has its own LiveData getter, so list results and modify results arrive on
 * separate streams.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.SelectMainCategoryRepository;

public class SelectMainCategoryModel extends BaseViewModel {
    SelectMainCategoryRepository repository = new SelectMainCategoryRepository();

    /**
     * 25123 loads the list and 33189 submits the change; unlisted codes do nothing.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 25123:
                repository.requestCategoryList(bean);
                break;
            case 33189:
                repository.requestMainCategoryModify(bean);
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

    public MutableLiveData<ResponseBean> getMainCategoryModifyLiveData() {
        return repository.getMainCategoryModifyLiveData();
    }

}
