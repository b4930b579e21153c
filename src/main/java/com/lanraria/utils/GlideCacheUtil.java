package com.lanraria.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Empties Glide's caches, so that a picture uploaded again under the same address is fetched anew.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public void clearImageAllCache(Context context) {
        final Context appContext = context.getApplicationContext();
        // memory on the main thread, disk off it, as Glide requires
        Glide.get(appContext).clearMemory();
        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        });
    }
}
