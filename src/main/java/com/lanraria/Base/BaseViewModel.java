/*
 * Gives each subclass a load-state LiveData, created in the constructor, and requires it to supply
 * its repository.
 */
package com.lanraria.Base;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.lanraria.utils.LoadState;

public abstract class BaseViewModel extends ViewModel {
    protected MutableLiveData<LoadState> loadStateLiveData;

    public BaseViewModel() {
        loadStateLiveData = new MutableLiveData<>();
    }

    public abstract BaseRepository getRepository();

    public MutableLiveData<LoadState> getLoadStateLiveData() {
        return loadStateLiveData;
    }

    /**
     * Replaces the instance; observers still attached to the previous LiveData do not see values
     * set on the new one.
     */
    public void setLoadStateLiveData(MutableLiveData<LoadState> loadStateLiveData) {
        this.loadStateLiveData = loadStateLiveData;
    }
}
