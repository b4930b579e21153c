package com.lanraria.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (each BaseActivity adds itself on create and leaves on destroy),
 * and navigation from the activity on top of it.
 */
public class RouterUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Takes a destroyed activity off the stack. */
    public static void finishActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** Closes every activity of the app, the given one included. */
    public static void exit(Activity activity) {
        finishAllActivity();
        activity.finish();
    }

    public static void skipActivity(Class<?> cls) {
        skipActivity(cls, null);
    }

    public static void skipActivity(Class<?> cls, Bundle bundle) {
        if (activities.isEmpty()) {
            return;
        }
        Activity top = activities.get(activities.size() - 1);
        Intent intent = new Intent(top, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        top.startActivity(intent);
    }
}
