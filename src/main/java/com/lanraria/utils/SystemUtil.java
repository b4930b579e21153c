package com.lanraria.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lanraria.Base.BaseApplication;

/**
 * Facts about this device and this build, read through the application context.
 */
public class SystemUtil {

    /** The device id; ANDROID_ID where the phone state may not be read. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        Context context = BaseApplication.getAppContext();
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            // no READ_PHONE_STATE, or not allowed on this Android version
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }

    public static String getVersionName() {
        return Utils.getVersionText(BaseApplication.getAppContext());
    }
}
