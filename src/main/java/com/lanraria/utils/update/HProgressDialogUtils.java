/*
 * Keeps one progress dialog at a time in static fields. showHorizontalProgressDialog replaces any
 * earlier dialog, setMax and then setProgress turn byte counts into a value from 0 to 100, and
 * cancel dismisses the dialog and forgets it.
 */
package com.lanraria.utils.update;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The horizontal progress dialog of the app download, in percent.
 */
public class HProgressDialogUtils {
    private static ProgressDialog sDialog;
    private static long sMax;

    public static void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        cancel();
        // Reset so that progress is ignored until setMax gives the new total.
        sMax = 0;
        sDialog = new ProgressDialog(activity);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setTitle(title);
        sDialog.setMax(100);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            sDialog.show();
        }
    }

    /** Total bytes. */
    public static void setMax(long max) {
        sMax = max;
    }

    /** Bytes so far. */
    public static void setProgress(long current) {
        if (sDialog != null && sMax > 0) {
            // The percentage is computed in long before the cast: 5,000,000 of 20,000,000 bytes
            // gives 500,000,000 / 20,000,000 = 25.
            sDialog.setProgress((int) (current * 100 / sMax));
        }
    }

    public static void cancel() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
