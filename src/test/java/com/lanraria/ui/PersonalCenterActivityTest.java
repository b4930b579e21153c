/*
 * Logs the owner in, builds the personal page and checks the name and phone views against that
 * login. It then taps the clear-cache entry, confirms the dialog and expects the success toast.
 */
package com.lanraria.ui;

import android.os.Looper;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older personal page opens with the login's data and clears the web cache. */
public class PersonalCenterActivityTest extends AppTestBase {

    @Test
    public void showsTheLoginAndClearsTheWebCache() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        assertEquals("王店长", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());

        a.findViewById(R.id.tv_clear).performClick();
        // The click posts the confirmation dialog through the main looper, so the looper must be
        // idled before ShadowDialog.getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }
}
