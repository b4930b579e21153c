/*
 * Tests the shop's payment-code screen, with native graphics so the fetched code image can be
 * drawn and saved. The first test waits for the image, then looks up the scene the backend stored
 * under the MD5 of the screen's getData(). It checks that the scene names both the shop and the
 * company, and that saving produces one non-empty file in appFolder(). The other tests start with
 * only the on-disk login, or with the backend stopped.
 */
package com.lanraria.ui;

import android.Manifest;
import android.widget.ImageView;

import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.AppTestBase;
import com.lanraria.utils.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The payment code registers its scene (920131), shows the code fetched for it and saves the card. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopCollectionCodeActivityTest extends AppTestBase {

    @Test
    public void sceneIsRegisteredAndTheCodeSaved() throws Exception {
        // Saving writes to external storage, so both storage permissions are granted first.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        ShopCollectionCodeActivity a = Robolectric.buildActivity(ShopCollectionCodeActivity.class).setup().get();
        ImageView code = a.findViewById(R.id.im_code);
        waitFor(() -> code.getDrawable() != null);
        // The scene key is the MD5 of the data the screen registered, so the lookup finds it only
        // if the screen sent exactly that data.
        String scene = backend.scene(MD5.getMD5(a.getData()));
        assertNotNull(scene);
        assertTrue(scene, scene.contains("\"shopId\":\"S1001\"") && scene.contains("\"companyId\":\"C1001\""));

        a.findViewById(R.id.rtv_save).performClick();
        assertEquals("图片保存到本地成功", ShadowToast.getTextOfLatestToast());
        File[] saved = appFolder().listFiles();
        // Exactly one file is expected, so the folder must start each test empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void theCodeLoadsWithTheLoginOnlyOnDisk() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        SYSBeanStore.saveSysIntoDisk();   // as the log-in screens keep it
        // Clearing the in-memory login makes the screen read it back from disk; the image
        // appearing shows that this path still reaches the fetch.
        SYSBeanStore.loginInfo = null;    // the process was restored
        ShopCollectionCodeActivity a = Robolectric.buildActivity(ShopCollectionCodeActivity.class).setup().get();
        ImageView code = a.findViewById(R.id.im_code);
        waitFor(() -> code.getDrawable() != null);
    }

    @Test
    public void failedFetchSaysSo() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // With the backend stopped the fetch fails, and the screen is expected to show its error
        // toast instead of an image.
        backend.stop();
        Robolectric.buildActivity(ShopCollectionCodeActivity.class).setup();
        waitFor(() -> "小程序码获取错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
