package com.lanraria.testing;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.lanraria.Base.BaseApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the WeChat app (a host): an installed "com.tencent.mm" whose metadata names its pay entry, an app API without
 * the signature check (so requests leave as Intents), and WeChat's reply Intents built with the SDK's own public sender.
 */
public final class WeChatHost {
    private static IWXAPI appApi;

    private WeChatHost() {
    }

    public static void install() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(getApplication().getPackageManager()).installPackage(weChat);
        appApi = BaseApplication.mIWXAPI;
        BaseApplication.mIWXAPI = WXAPIFactory.createWXAPI(getApplication(), "WX_APP_ID", false);
    }

    public static void uninstall() {
        if (appApi != null) BaseApplication.mIWXAPI = appApi;
        appApi = null;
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
        args.content = "weixin://sendresp?appid=WX_APP_ID";
        assertTrue(MMessageActV2.send(new ContextWrapper(getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        return shadowOf(getApplication()).getNextStartedActivity();
    }
}
