package com.lanraria.testing;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.lanraria.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the WeChat app (a host): sends the app's wxapi.WXEntryActivity the reply Intent WeChat would send, built with
 * the SDK's own sender (shared/android-build RECIPE.md, "WeChat OpenSDK 6.8.0 findings").
 */
public final class WeChatApp {
    private WeChatApp() {
    }

    /** The user allowed the log-in: WeChat answers the SendAuth request of that state with an auth code. */
    public static ActivityController<WXEntryActivity> authorise(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = state;
        resp.code = code;
        return reply(resp);
    }

    public static ActivityController<WXEntryActivity> reply(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = getApplication().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(new ContextWrapper(getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create();
    }
}
