/*
 * Writes a 3072-byte file into the app cache and opens the about screen, which must show the cache
 * size and a version starting with v. It then confirms clearing and checks the toast, the size
 * label and that the file is gone.
 */
package com.lanraria.ui.mine;

import android.os.Looper;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The about screen shows the version and cache size and clears the cache after confirmation. */
public class MineAboutActivityTest extends AppTestBase {

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File cached = new File(getApplication().getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[3072]);
        MineAboutActivity a = Robolectric.buildActivity(MineAboutActivity.class).setup().get();
        TextView size = a.findViewById(R.id.tv_cache);
        // 3072 bytes is 3 × 1024, shown with two decimals as 3.00KB.
        assertEquals("3.00KB", size.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_version)).getText().toString().startsWith("v"));

        a.findViewById(R.id.ll_clear_cache).performClick();
        // Idling the main looper lets the confirmation dialog show, so getLatestDialog finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();

        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the label reads 0K rather than 0.00KB.
        assertEquals("0K", size.getText().toString());
        assertFalse(cached.exists());
    }
}
