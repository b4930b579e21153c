/*
 * Receives a broadcast and, on each one, creates a WeChat SDK API object for the given context and
 * registers this app's ID string with WeChat.
 */
package com.lanraria.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxAppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将改应用的包注册到微信
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null, false);
        msgApi.registerApp("YOUR_WX_APP_ID");
    }
}
