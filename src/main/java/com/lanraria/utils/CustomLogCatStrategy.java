/*
 * Passes each message from the logger library to logcat unchanged, with its own priority and tag.
 */
package com.lanraria.utils;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

/**
 * Logger output to logcat.
 */
public class CustomLogCatStrategy implements LogStrategy {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
