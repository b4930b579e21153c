package com.lanraria.net;

/**
 * Answer of one request made through XUitlsHttp, delivered on the main thread with the caller's tag.
 */
public interface NetCallBack {
    void onSuccess(String result, int requestCode);

    void onFail(Object error, int requestCode);
}
