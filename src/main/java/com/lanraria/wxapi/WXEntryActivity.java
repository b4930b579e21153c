/*
 * Receives callbacks from the WeChat SDK and turns them into app-wide EventBus messages. The SDK
 * object is created in onCreate, and each incoming intent is passed to handleIntent, which calls
 * back onReq or onResp on this activity. onResp always posts one general message code. For a
 * successful login-style authorization it also posts a second message carrying the authorization
 * code, chosen by the request state. The activity then finishes, since it exists only to relay the
 * result.
 */
package com.lanraria.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.utils.EventBusUtil;
import com.lanraria.viewModel.LoginModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    IWXAPI api;
    LoginModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK object is kept in a field so that onNewIntent can reuse it for later intents
        // delivered to this same instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before handling so that later getIntent calls return this new intent
        // rather than the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * WXEntryActivity   onReq - get from wx openapi
     *
     * @param req
     */
    @Override
    public void onReq(BaseReq req) {
        Log.e("String", "req +++ " );

    }

    /**
     * WXEntryActivity   onResp - get from wx openapi
     *
     * @param resp
     */
    @Override
    public void onResp(BaseResp resp) {

        Log.e("String", "resp +++ "  +  resp.errCode);
        if (resp.errCode == 0) {
            // An auth response falls through to the state checks below. A share response finishes
            // the activity here, but execution still continues to the post that follows.
            if (resp instanceof SendAuth.Resp) {

            } else if (resp instanceof SendMessageToWX.Resp) {
                finish();

            }


            // Posted for every successful response, before the type check, so listeners get it for
            // both share and auth results.
            EventBusUtil.post(new EventBusMessage(278));
            // only auth responses carry a state and code
            if (!(resp instanceof SendAuth.Resp)) {
                finish();
                return;
            }
            SendAuth.Resp res = (SendAuth.Resp) resp;
            String state = res.state;

            // Only these four state values are handled. Any other state finishes without posting
            // the authorization code.
            if (state.equals("WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK") ||
                    state.equals("WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK") ||
                    state.equals("WX_STATE_WITHDRAW_MANDATE_CALLBACK") ||
                    state.equals("WX_STATE_DISTRIBUTOR_BECOME_SHOPKEEPER_CALLBACK")
            ) {

                if (resp.errCode == 0)  //错误码0，用户确认，获取授权成功
                {

                    String accessCode = res.code;

                    Log.e("String", "数据 " + accessCode);

                    // Each state maps to its own message code, and each message carries the
                    // authorization code as its payload. For example, the withdraw state posts
                    // code 294 together with res.code.
                    switch (state) {
                        case "WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK":
                            EventBus.getDefault().post(new EventBusMessage(1048578, accessCode));
                            break;
                        case "WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK":
                            EventBus.getDefault().post(new EventBusMessage(1048579, accessCode));
                            break;
                        case "WX_STATE_WITHDRAW_MANDATE_CALLBACK":
                            EventBus.getDefault().post(new EventBusMessage(294, accessCode));
                            break;
                        case "WX_STATE_DISTRIBUTOR_BECOME_SHOPKEEPER_CALLBACK":
                            EventBus.getDefault().post(new EventBusMessage(1048580, accessCode));
                            break;
                    }
                    finish();
                } else if (resp.errCode == -2) {
                    finish();
                } else if (resp.errCode == -4) {
                    finish();
                }


                int errCode = resp.errCode;
            } else {
                finish();
            }


        } else {
            // finish does not stop this method, so the post below still runs. Listeners receive
            // the same message code here as on success.
            finish();
            EventBusUtil.post(new EventBusMessage(278));

        }


    }
}
