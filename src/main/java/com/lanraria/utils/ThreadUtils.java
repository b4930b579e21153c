/*
 * Runs background work on one cached thread pool, reached through the single instance build()
 * returns, and hands work to the main thread. A runnable that is already on the main thread runs
 * at once.
 */
package com.lanraria.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work off the main thread (build().enqueue) and back on it (runOnMainThread).
 */
public class ThreadUtils {
    private static final ThreadUtils INSTANCE = new ThreadUtils();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadUtils build() {
        return INSTANCE;
    }

    public void enqueue(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns; from any other thread
        // it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
