/*
 * Reads and saves shop information through one ShopRepository: the bean's "request" code picks
 * fetch or save, and the matching getter exposes the result stream.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.ShopRepository;

public class ShopViewModel extends BaseViewModel {
    private ShopRepository repository = new ShopRepository();

    /**
     * Named with a lowercase l, unlike the LoadData methods of the sibling view models. 25123
     * fetches, 33189 saves, and other codes are ignored.
     */
    public void loadData(RequestBean bean) {
        int requestCode = (int) bean.getValue("request");
        switch (requestCode) {
            case 25123:
                repository.requestShopInfo(bean);
                break;
            case 33189:
                repository.requestSaveShopInfo(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getShopInfoData() {
        return repository.getShopInfoData();
    }

    public MutableLiveData<ResponseBean> getSaveData() {
        return repository.getSaveData();
    }
}
