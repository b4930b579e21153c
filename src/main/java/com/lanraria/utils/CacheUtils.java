/*
 * Adds up and empties the app's internal and external cache folders. Both public methods walk each
 * tree recursively, and a null or missing folder counts as empty. The total comes out as text
 * rounded to two places, in KB, MB or GB, or "0K" below one kilobyte.
 */
package com.lanraria.utils;

import android.content.Context;

import com.lanraria.MainActivity;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders (internal and external cache dir): their size, and emptying them.
 */
public final class CacheUtils {

    /** Size of both cache folders, such as "0K", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /** Cookies and cache of the web pages. */
    public static void clearWebViewCache(Context context) {
        MainActivity.clearCache(context);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when a folder can't be read; such a folder adds nothing to the
        // total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Empties dir, keeping dir itself. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied first, because a folder can only be deleted once it is
                // empty; a plain file returns at once and is deleted on the next line.
                deleteDir(child);
                child.delete();
            }
        }
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Rounded half up to two places: 1536 bytes is 1.5 KB, which gives "1.50KB".
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
