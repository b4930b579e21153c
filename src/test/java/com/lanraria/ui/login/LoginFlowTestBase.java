package com.lanraria.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.wight.VerificationCodeInput;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the log-in screens shared by their tests: open a screen the way the app did, tap, type the SMS code. */
abstract class LoginFlowTestBase extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The start screen asked for it already. */
    @Before
    public void grantPhoneState() {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Screens stay subscribed to EventBus until destroyed; destroy them so the next test's events don't reach them. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen the app started last, which must be of that type. */
    <T extends Activity> T openStarted(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    /** A tap, apart from the last one by more than the app's fast-click guard (Utils.isFastClick, on the wall clock). */
    static void tap(Activity activity, int id) throws Exception {
        newTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void typeCode(Activity yzm, String code) {
        VerificationCodeInput input = yzm.findViewById(R.id.verificationCodeInput);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
