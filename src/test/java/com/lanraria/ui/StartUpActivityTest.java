/*
 * Tests each branch of the start screen. With no saved login, the countdown leads to the log-in
 * screen. A saved login the server accepts leads home and sets one push tag, while a refused one
 * leads to log-in with a toast. A newer version in the backend's data first shows an upgrade
 * dialog, and both declining it and finishing the download go on to log-in. nextScreen() advances
 * the paused main looper one second at a time until an activity is started, so the countdown
 * passes without real waiting.
 */
package com.lanraria.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.constant.AppConstant;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.update.UpdateUtils;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import backend.Backend;

import cn.jpush.android.api.JPushInterface;

import static android.content.Context.NOTIFICATION_SERVICE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The start screen checks the version, then logs in on its own or opens the log-in screen. */
public class StartUpActivityTest extends AppTestBase {

    @Before
    public void grant() {
        // Granted before every test so the start screen goes on without asking; only the upgrade
        // test sees a request, and that one is for storage.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY);
    }

    /** Starts the app and returns the screen it goes on to on its own. */
    private static String startAndFollow() throws Exception {
        Robolectric.buildActivity(StartUpActivity.class).setup();
        return nextScreen();
    }

    /** The screen the app opens next, letting the clock run (the start screen counts down). */
    private static String nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each wait step moves the Robolectric clock by one second, letting the countdown's
            // delayed tasks run until one of them starts the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The array holds the intent found inside the lambda, so the method can return its
            // class name.
            return (next[0] = nextStarted()) != null;
        });
        return next[0].getComponent().getClassName();
    }

    private void saveLogin(String autoPwd) throws Exception {
        // The real log-in runs first so the saved record holds valid data. Only its autoPwd is
        // then replaced, so a bad value yields a login the server refuses.
        LoginInfoBean login = logIn(OWNER_PHONE, OWNER_AUTOPWD);
        login.setAutoPwd(autoPwd);
        // Saved to disk and then dropped from memory, so the start screen must restore the login
        // from disk, as after a restart.
        SYSBeanStore.saveSysIntoDisk();
        SYSBeanStore.loginInfo = null;
    }

    @Test
    public void withoutSavedLoginTheCountdownOpensLogIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), startAndFollow());
        // With the backend's version left as it is, no upgrade dialog may show.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSavedLoginTheServerAcceptsGoesHomeAndTagsPush() throws Exception {
        saveLogin(OWNER_AUTOPWD);
        assertEquals(HomeActivity.class.getName(), startAndFollow());
        assertEquals(OWNER_PHONE, SYSBeanStore.loginInfo.getMobileNo());
        assertTrue(JPushInterface.tags.contains(SYSBeanStore.loginInfo.getUserID()));
        // Exactly one tag, the user id, must be set for push.
        assertEquals(1, JPushInterface.tags.size());
    }

    @Test
    public void aSavedLoginTheServerRefusesOpensLogIn() throws Exception {
        // A stale autoPwd is refused, so the screen falls back to log-in and shows the
        // expired-login toast.
        saveLogin("stale");
        assertEquals(LoginActivity.class.getName(), startAndFollow());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedAndDecliningGoesOnToLogIn() throws Exception {
        // A version higher than the installed 1.0.0 makes the start screen offer the upgrade, and
        // the dialog text must name both versions.
        setVersion("1.0.1");
        Robolectric.buildActivity(StartUpActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_describe)).getText().toString();
        assertTrue(text, text.contains("当前版本:1.0.0") && text.contains("最新版本:1.0.1"));
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void acceptingTheUpgradeDownloadsItWithProgressAndGoesOnToLogIn() throws Exception {
        // AppConstant.STORE_PATH keeps the storage of the first test in this JVM that read it: make that this device's.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstant.STORE_PATH).getParentFile().toPath());
        // AppUrl points the upgrade at a file the backend serves; its bytes are compared with the
        // saved download below.
        setVersion("1.0.1").put("AppUrl", XUitlsHttp.SERVER + "download/lanraria-1.0.1.apk");
        StartUpActivity activity = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // Accepting asks for storage. The permission screen this starts is taken off the started
        // list so it is not mistaken for the install intent.
        nextStarted(); // the system's permission screen
        String[] storage = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(UpdateUtils.RESULT_PERMISSIONS_STORAGE, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grant is delivered by hand, with the same request code the screen used, and this is
        // what starts the download.
        activity.onRequestPermissionsResult(UpdateUtils.RESULT_PERMISSIONS_STORAGE, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Step the main thread one task at a time to see the progress notification before it is taken down.
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        NotificationManager manager = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
        Set<String> shown = new HashSet<>();
        Intent install;
        // The loop stops at the install intent or after ten seconds of real time.
        long deadline = System.currentTimeMillis() + 10000;
        while ((install = nextStarted()) == null && System.currentTimeMillis() < deadline) {
            // An idle looper is polled for up to 100 ms so background download work can post;
            // otherwise exactly one task runs, so each progress update is seen before the next one
            // replaces it.
            if (main.isIdle()) main.poll(100); else main.runOneTask();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                // Every title and text pair ever shown is recorded, because the notification is
                // cancelled before the loop ends.
                shown.add(n.extras.getString(Notification.EXTRA_TITLE) + " " + n.extras.getString(Notification.EXTRA_TEXT));
            }
        }
        // The download is named after the last path element of STORE_PATH plus the version. The
        // title checked is that name followed by 1.0.1 and then " 100%", and the file is that name
        // with .apk appended.
        String apk = new File(AppConstant.STORE_PATH).getName() + "1.0.1";   // the app's name, as the update names it
        assertTrue(shown.toString(), shown.contains(apk + " 100%"));
        // No notification may remain once the download has completed.
        assertEquals(0, shadowOf(manager).size());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] got = Files.readAllBytes(new File(appFolder(), apk + ".apk").toPath());
        // The saved file must match the bytes the backend serves exactly.
        assertArrayEquals(backend.download("lanraria-1.0.1.apk"), got);
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    /** The version the stand-in holds (its data file's "version"); returns that entry. */
    private JSONObject setVersion(String version) throws Exception {
        // Backend keeps its data in a private field, so reflection is used to reach it. fluentPut
        // returns the same entry, which lets callers chain more keys such as AppUrl.
        Field data = Backend.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JSONObject) data.get(backend)).getJSONObject("version").fluentPut("Version", version);
    }

    @Test
    public void theWeChatRefreshBroadcastRegistersTheApp() {
        // Sending the WeChat refresh broadcast must make the app answer with an app-register
        // broadcast. The loop looks at every broadcast sent, since others may also have been
        // recorded.
        getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Receivers run on the main looper, so it is idled before the sent broadcasts are read.
        shadowOf(Looper.getMainLooper()).idle();
        boolean registered = false;
        for (Intent sent : shadowOf(getApplication()).getBroadcastIntents()) {
            registered |= "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(sent.getAction());
        }
        assertTrue(registered);
    }
}
