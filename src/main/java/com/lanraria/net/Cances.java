package com.lanraria.net;

import org.xutils.common.Callback;

/**
 * Keeps the requests that are running, so that they can be cancelled when their owner goes.
 */
public interface Cances {
    void onCanceAdd(Callback.Cancelable cance);

    void onCanceSub(Callback.Cancelable cance);
}
