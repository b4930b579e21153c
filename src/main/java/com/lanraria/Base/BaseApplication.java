/*
 * Runs the app's one-time process setup in onCreate and exposes the results through static
 * getters. onCreate stores the instance first, then initializes xUtils, JPush, the WeChat API,
 * Bugly crash reporting and the Logger adapter, and creates the shared Handler last. Each static
 * getter returns null until onCreate has run. A static initializer registers the default
 * SmartRefreshLayout header and footer when the class loads, before any layout is built.
 * getProcessName supplies the current process name so that Bugly uploads reports only from the
 * main process.
 */
package com.lanraria.Base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lanraria.utils.CustomLogCatStrategy;
import com.lanraria.wight.smartRefresh.MyClassicsFooter;
import com.lanraria.wight.smartRefresh.MyClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.xutils.x;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication mAppCotext;
    public static IWXAPI mIWXAPI;
    private static Handler mHandler;

    public static Application getAppContext() {
        return mAppCotext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK calls below so that anything they trigger can already read
        // getAppContext().
        mAppCotext = this;
        x.Ext.init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        JPushInterface.getRegistrationID(getApplicationContext());
        // createWXAPI and registerApp must receive the same app id string; getIWXAPI hands this
        // instance to callers.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true);
        mIWXAPI.registerApp("WX_APP_ID");
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads only when this is the main process, whose name equals the package name, or when
        // the name could not be read; for example, a process named packageName + ":push" gets
        // false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
// 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true, strategy);
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodOffset(7)
                .showThreadInfo(true)
                .methodCount(0)
                .logStrategy(new CustomLogCatStrategy())
                .tag("SUBBRANCH")
                .build();
        // isLoggable returns false for every priority and tag, so this adapter prints nothing;
        // methodCount(0) drops the stack-trace lines from each entry.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return false;
            }
        });
        // Created on the thread running onCreate, which is the main thread, so work posted through
        // getHandler() runs on the main looper.
        mHandler = new Handler();
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim() also strips the trailing NUL separators
     * that file uses. Returns null when the file is empty, because readLine gives null, or when
     * any Throwable is thrown while reading.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static IWXAPI getIWXAPI() {
        return mIWXAPI;
    }

    public static Handler getHandler() {
        return mHandler;
    }

    static {
        // Runs once at class load, so every SmartRefreshLayout that sets no header or footer of
        // its own uses these classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MyClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new MyClassicsFooter(context);
            }
        });
    }

}
