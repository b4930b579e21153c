/*
 * Once added to a lifecycle, registers mContext with the default EventBus on ON_CREATE; on
 * ON_DESTROY it cancels the repository's pending requests and unregisters mContext. EventBus
 * handling happens only after setRegister(true), and both setters return this so they chain.
 */
package com.lanraria.Base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.lanraria.utils.EventBusUtil;

import org.greenrobot.eventbus.EventBus;

public class BaseLifecycleObserver implements LifecycleObserver {
    public Context mContext;
    public BaseRepository repository;
    private boolean isRegister = false;

    public BaseLifecycleObserver(Context mContext) {
        this.mContext = mContext;
    }

    public BaseLifecycleObserver setRepository(BaseRepository repository) {
        this.repository = repository;
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // isRegister must be set before ON_CREATE is dispatched; the isRegistered check keeps
        // mContext from being registered twice.
        if (isRegister) {
            if (!EventBusUtil.isRegistered(mContext)) {
                EventBus.getDefault().register(mContext);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // repository stays null when setRepository was never called.
        if (repository != null) {
            repository.releaseReq();
        }
        if (isRegister) {
            EventBus.getDefault().unregister(mContext);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    public BaseLifecycleObserver setRegister(boolean register) {
        isRegister = register;
        return this;
    }
}
