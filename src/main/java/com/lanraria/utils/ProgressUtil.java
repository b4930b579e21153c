package com.lanraria.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog of BaseActivity, for places that are no activity.
 */
public class ProgressUtil {

    /** A new dialog, not yet shown. */
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("请稍等...");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void hideProgress(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
