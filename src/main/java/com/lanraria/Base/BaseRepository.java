/*
 * Keeps the cancelable requests it starts so that releaseReq can cancel them all, and implements
 * NetCallBack with empty hooks for subclasses. Static helpers mark a ResponseBean as
 * LoadState.LOADFAIL under the key "response".
 */
package com.lanraria.Base;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.net.Cances;
import com.lanraria.net.NetCallBack;
import com.lanraria.utils.LoadState;

import java.util.LinkedList;
import java.util.List;

import org.xutils.common.Callback;

public class BaseRepository implements Cances, NetCallBack {
    private List<Callback.Cancelable> cances = new LinkedList<>();


    @Override
    public void onCanceAdd(Callback.Cancelable cance) {
        cances.add(cance);
    }

    @Override
    public void onCanceSub(Callback.Cancelable cance) {
        if (cances.contains(cance)) {
            cances.remove(cance);
        }
    }

    /**
     * Cancels every tracked request, then empties the list so that a later release does not cancel
     * them again.
     */
    public void releaseReq() {
        for (int i = 0; i < cances.size(); i++) {
            cances.get(i).cancel();
        }
        cances.clear();
    }

    @Override
    public void onSuccess(String result, int requestCode) {

    }

    @Override
    public void onFail(Object ob, int requestCode) {

    }

    /**
     * Returns a new bean holding only the fail state, for callers that have no existing bean.
     */
    protected static ResponseBean getFailResponse() {
        ResponseBean responseBean = new ResponseBean();
        responseBean.addValue("response", LoadState.LOADFAIL);
        return responseBean;
    }

    /**
     * Marks the bean that liveData holds as LoadState.LOADFAIL, keeping its other values, and
     * posts it again.
     */
    protected static void postFail(MutableLiveData<ResponseBean> liveData) {
        ResponseBean responseBean = liveData.getValue();
        if (responseBean == null) {
            responseBean = new ResponseBean();
        }
        responseBean.addValue("response", LoadState.LOADFAIL);
        // setValue must be called on the main thread; observers receive the same bean instance,
        // now changed.
        liveData.setValue(responseBean);
    }
}
