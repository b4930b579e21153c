/*
 * Forwards each RequestBean unchanged to ImageUploadRepository.requestImageSave and exposes the
 * repository's image LiveData, through which the save result reaches observers.
 */
package com.lanraria.viewModel.common;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.common.ImageUploadRepository;

public class ImageUploadViewModel extends BaseViewModel {
    private ImageUploadRepository repository = new ImageUploadRepository();

    public void loadData(RequestBean bean) {
        // No request code is read here, so every call to loadData triggers a save.
        repository.requestImageSave(bean);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getImageSaveData(){
        return repository.getImgLiveData();
    }
}
