/*
 * Shows the result of a WeChat payment and broadcasts it. The SDK object shared through
 * BaseApplication dispatches the incoming intent to onResp. Error code 0 posts message 279 and any
 * other code posts 280, each with a toast. The activity finishes after either branch.
 */
package com.lanraria.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getIWXAPI().handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // getIntent returns the intent just set, so the new payment result is what gets handled.
        BaseApplication.getIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp baseResp) {

        if (baseResp.errCode == 0) {                //支付成功
            Utils.toast("支付成功");
            EventBusUtil.post(new EventBusMessage<>(279));
        } else {                                    //支付失败
            EventBusUtil.post(new EventBusMessage<>(280));

            Utils.toast("支付失败");
        }

        finish();


    }


}
