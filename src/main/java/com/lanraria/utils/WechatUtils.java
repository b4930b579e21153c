package com.lanraria.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lanraria.Base.BaseApplication;
import com.lanraria.MainActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat helpers over the application's IWXAPI (BaseApplication.getIWXAPI()).
 */
public class WechatUtils {

    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** JPEG bytes of image no bigger than maxSize bytes where that can be reached (see MainActivity.compressByQuality). */
    public static byte[] compressByQuality(Bitmap image, int maxSize, boolean needRecycle) {
        return MainActivity.compressByQuality(image, maxSize, needRecycle);
    }

    /** Opens the WeChat app. */
    public static void getWechatApi(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.toast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /** Opens the shop's mini program at its home page. */
    public static void routerMiniProgram() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        BaseApplication.getIWXAPI().sendReq(req);
    }

    /**
     * Asks WeChat for an auth code; WXEntryActivity receives it under state.
     *
     * @return whether the request went to WeChat
     */
    public static boolean sendWx(String state) {
        IWXAPI api = BaseApplication.getIWXAPI();
        if (!api.isWXAppInstalled()) {
            Utils.toast("用户没有安装微信");
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        return api.sendReq(req);
    }

    /** Shares bitmap to the WeChat moments; bitmap is recycled. */
    public static void WxSendPhoto(Bitmap bitmap, IWXAPI api) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
