/*
 * Reads the platform's own resources by name to learn whether a navigation bar is configured and
 * how tall it is.
 */
package com.lanraria.utils;

import android.content.Context;
import android.content.res.Resources;

public class NavigationBarUtils {

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name, which gives false rather than a lookup
        // error.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Pixels of the configured size, whether or not the bar is on screen; 0 when the dimension
        // is absent.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
