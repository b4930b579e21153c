package com.lanraria.constant;

import android.os.Environment;

import java.io.File;

/**
 * 描述：用于App常量的表示
 */
public class AppConstant {
    /** APP缓存目录名*/
    public static final String APP_CACAHE_DIRNAME = "/webcache";
    //SD卡根路径下的应用目录
    public static final String STORE_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"店迎客";

}
