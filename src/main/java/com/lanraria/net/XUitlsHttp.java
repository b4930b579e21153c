/*
 * Builds every server address from one base URL and posts form parameters through xUtils. The
 * caller's Cances gets each request's handle when the request starts and loses it when xUtils
 * finishes the request, so the owner can cancel whatever is still running. Success, error and
 * cancellation all end in the caller's NetCallBack, with the same int tag.
 */
package com.lanraria.net;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts the app's forms to its server with xUtils and calls back on the main thread with the caller's tag.
 */
public class XUitlsHttp {
    /** The server: one setting (system property lanraria.server), by default this machine. */
    public static final String SERVER = System.getProperty("lanraria.server", "http://127.0.0.1:8090/");
    public static final String API_URL = SERVER + "api";
    public static final String WECHAT_PAY_URL = SERVER + "wxpay";
    public static final String IMAGE_UP_LOAD_URL = SERVER + "upload";
    public static final String SHOP_DOOR_FOLDER = "shopdoor";
    public static final String SHOP_WECHAT_IMG_FOLDER = "shopwechat";
    public static final String SHOP_USERIMG_IMG_FOLDER = "userimg";
    public static final String SHOP_DOOR_IMAGE_URL = SERVER + "images/" + SHOP_DOOR_FOLDER + "/";
    public static final String SHOP_IMAGE_URL = SHOP_DOOR_IMAGE_URL;
    public static final String IMAGE_CASE_URL = SERVER + "images/case/";
    public static final String WEB_CASE_URL = SERVER + "h5/case?";
    public static final String WEB_FANS_DETAIL_URL = SERVER + "h5/fans?";
    public static final String WEB_POSTER_QRCODE = SERVER + "h5/poster";
    public static final String WX_XCX_QRCODE = SERVER + "xcxcode?scene=";

    private static final XUitlsHttp HTTP = new XUitlsHttp();

    public static XUitlsHttp http() {
        return HTTP;
    }

    public void post(Map<String, String> params, NetCallBack callBack, Cances cances, int tag) {
        // Short form that posts to the main API endpoint.
        post(API_URL, params, callBack, cances, tag);
    }

    public void post(String url, Map<String, String> params, final NetCallBack callBack, final Cances cances, final int tag) {
        RequestParams requestParams = new RequestParams(url);
        // Connect timeout in milliseconds, 6 seconds.
        requestParams.setConnectTimeout(6000);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each map entry becomes one form body field.
            requestParams.addBodyParameter(entry.getKey(), entry.getValue());
        }
        // One-element array, so the anonymous callback can reach the handle, which is only known
        // after post returns.
        final Callback.Cancelable[] cancelable = new Callback.Cancelable[1];
        cancelable[0] = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result, tag);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFail(ex, tag);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // A cancelled request is reported as a failure carrying the CancelledException, so
                // onFail covers both errors and cancels.
                callBack.onFail(cex, tag);
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, and takes the request out of the owner's
                // list.
                cances.onCanceSub(cancelable[0]);
            }
        });
        // Registers the handle so the owner can cancel the request.
        cances.onCanceAdd(cancelable[0]);
    }
}
