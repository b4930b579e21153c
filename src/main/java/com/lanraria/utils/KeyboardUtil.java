/*
 * Shows or hides the soft keyboard for one EditText through the system InputMethodManager.
 */
package com.lanraria.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    public static void showKeyboard(Activity activity, EditText editText) {
        // showSoftInput only acts on the view holding the focus, so the field is made focusable
        // and focused first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard of editText.
     *
     * @param keepFocus false also takes the focus from editText
     */
    public static void hintKeyboard(Activity activity, EditText editText, boolean keepFocus) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the window token, so it closes the keyboard for that window whichever
            // view is focused; 0 means no flags.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (!keepFocus) {
            // Without this the field keeps its cursor and focus after the keyboard closes.
            editText.clearFocus();
        }
    }
}
