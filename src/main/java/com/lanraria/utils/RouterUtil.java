package com.lanraria.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanraria.Base.BaseApplication;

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

    /** Opens cls from the top activity, or from the application as a new task when none is open. */
    public static void skipActivity(Class<?> cls, Bundle bundle) {
        Context from = activities.isEmpty() ? BaseApplication.getAppContext() : activities.get(activities.size() - 1);
        Intent intent = new Intent(from, cls);
        if (activities.isEmpty()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }
}
