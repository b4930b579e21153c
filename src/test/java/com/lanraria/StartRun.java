/*
 * Walks the app from its start-up screen through each activity it launches by itself, printing
 * every screen's class and visible texts and saving a PNG of its window. run builds
 * StartUpActivity and then repeats three steps: show the current screen, advance the main looper
 * in one-second steps for up to ten rounds until an activity start is recorded, and build that
 * activity from its recorded Intent. The walk ends when no start appears. The saved-login case
 * logs in and writes the session to disk, then clears the in-memory login so the run begins with
 * it only on disk.
 */
package com.lanraria;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.StartUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): the server stand-in, then the app from StartUpActivity under
 * Robolectric, its host. For each screen the app reaches on its own it prints the activity and its visible texts and
 * saves a PNG of it under target/start/. First a fresh install, then one where the stand-in's shop owner had logged in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun extends AppTestBase {

    @Test
    public void freshInstall() throws Exception {
        run("fresh");
    }

    @Test
    public void savedLogin() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        SYSBeanStore.saveSysIntoDisk();
        // Nulling the field after saving leaves the login only in the persisted copy, as after an
        // app restart.
        SYSBeanStore.loginInfo = null;
        run("saved-login");
    }

    private void run(String name) throws Exception {
        // Granted before the first activity is built, so any permission check during its setup
        // already sees these as held.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        Activity screen = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        // i numbers the screens, giving files such as fresh-1 and fresh-2; the loop ends once a
        // screen starts no next activity.
        for (int i = 1; screen != null; i++) {
            show(screen, name + "-" + i);
            Intent[] next = new Intent[1];
            // Up to ten rounds of one second each, so a screen that moves on after a delay of up
            // to about ten seconds is still followed.
            for (int s = 0; s < 10 && next[0] == null; s++) {
                waitFor(() -> true);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next[0] = nextStarted();
            }
            // The next activity is built from the recorded Intent's component class and from that
            // Intent itself, so its extras reach the new screen; a null next[0] ends the walk.
            screen = next[0] == null ? null : Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        }
    }

    private static void show(Activity activity, String file) throws Exception {
        // Two seconds of main-looper time let posted work and layout settle before texts are read
        // and the window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen " + activity.getClass().getName() + ": " + texts);
        // A window with no layout has zero width or height, which Bitmap.createBitmap rejects;
        // clamping each side to 1 still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/" + file + ".png");
        // Creates target/start on first use, since the output stream below cannot create missing
        // folders.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, so only texts actually on screen are listed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
