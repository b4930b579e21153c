package com.lanraria.testing;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.lanraria.MainActivity;
import com.lanraria.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the WeChat app (a host): sends the app's wxapi.WXEntryActivity the reply Intent WeChat would send, built with
 * the SDK's own sender.
 */
public final class WeChatApp {
    private WeChatApp() {
    }

    /**
     * Puts the WeChat app on the device, signed as the SDK expects it (the SDK's own constant) and naming its pay entry,
     * so the app's isWXAppInstalled() holds and its sendReq reaches WeChat: the request is then the next started activity.
     */
    public static void install() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Gives the screen a WeChat SDK (its field "api") that keeps each request the screen sends instead of sending it. */
    public static List<BaseReq> keepRequests(MainActivity screen) throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        Field api = MainActivity.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(screen, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        }));
        return sent;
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
        return Robolectric.buildActivity(WXEntryActivity.class, reply(resp, WXEntryActivity.class)).create();
    }

    /** The Intent WeChat sends back to one of the app's wxapi activities. */
    public static Intent reply(BaseResp resp, Class<? extends Activity> to) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = getApplication().getPackageName();
        args.targetClassName = to.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(new ContextWrapper(getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return shadowOf(getApplication()).getNextStartedActivity();
    }
}
