package com.lanraria.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.MainLooperWait;
import com.lanraria.utils.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Job 11.1: a campaign page asks for posters; the scene is registered, the code fetched and the poster saved. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StorePosterActivityTest extends AppTestBase {
    private static final String COUPON_PAGE_JSON = "{\"type\":\"coupon\",\"Id\":\"Q01\",\"ActiveId\":\"Q01\",\"title\":\"店铺优惠券\","
            + "\"jsonObj\":{\"ID\":\"Q01\",\"TYPE\":\"0\",\"MONEY\":\"5\",\"LIMITMONEY\":\"50\",\"INVALIDDAY\":\"30\"}}";

    @Test
    public void couponPosterIsComposedAndSavedToTheGallery() throws Exception {
        StorePosterActivity screen = openFromPage(COUPON_PAGE_JSON);
        String scene = "{\"activeId\":\"Q01\",\"companyId\":\"C1001\",\"id\":\"Q01\",\"shopId\":\"S1001\"}";
        waitFor(() -> backend.scene(MD5.getMD5(scene)) != null);            // 920131: the scene the code resolves to

        Bitmap image = saveTab(screen, 1);                                    // 海报 600 x 800
        assertEquals(1701, image.getWidth());
        assertEquals(2268, image.getHeight());
        assertCodeAt(image, 631, 698, 327);
    }

    /** The lucky wheel's roll-up banner (易拉宝) takes the wheel's own 800 x 1800 renderer. */
    @Test
    public void bigWheelRollUpBannerIsSaved() throws Exception {
        StorePosterActivity screen = openFromPage("{\"type\":\"bigWheel\",\"Id\":\"W1\",\"ActiveId\":\"W1\","
                + "\"prizeList\":[{\"title\":\"一\",\"TYPE\":\"0\",\"MONEY\":\"5\"},{\"title\":\"二\",\"TYPE\":\"2\",\"COUPONNAME\":\"饮品\"}]}");
        waitFor(() -> backend.scene(MD5.getMD5("{\"activeId\":\"W1\",\"companyId\":\"C1001\",\"id\":\"W1\",\"shopId\":\"S1001\"}")) != null);
        Bitmap image = saveTab(screen, 0);
        assertEquals(2268, image.getWidth());
        assertEquals(5100, image.getHeight());
        assertCodeAt(image, 960, 1948 - 350, 350);
    }

    @Test
    public void emptyJsonInfoClosesTheScreen() {
        assertTrue(Robolectric.buildActivity(StorePosterActivity.class, new Intent().putExtra("jsonInfo", "")).setup().get().isFinishing());
    }

    /** Logs in, opens a campaign page, which asks for posters through its JS bridge, and starts the screen it opens. */
    private StorePosterActivity openFromPage(String json) throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity page = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("weburl", XUitlsHttp.SERVER + "h5/activity")).setup().get();
        page.jumpGeneratePoster(json);
        Intent poster = nextStarted();
        assertEquals(StorePosterActivity.class.getName(), poster.getComponent().getClassName());
        return Robolectric.buildActivity(StorePosterActivity.class, poster).setup().get();
    }

    /** Picks a tab, taps 保存, waits for the toast and returns the one picture saved to the gallery folder. */
    private static Bitmap saveTab(StorePosterActivity screen, int tab) throws Exception {
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(tab).performClick();
        screen.findViewById(R.id.rtv_sure).performClick();
        MainLooperWait.until(() -> {                   // Picasso batches its answers on the (Robolectric) clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("保存");
        }, 40000);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        File[] saved = appFolder().listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** The mini-program code (black modules on white) pasted as a size x size square at (left, top). */
    private static void assertCodeAt(Bitmap image, int left, int top, int size) {
        int dark = 0, light = 0;
        for (int x = left; x < left + size; x += 3) {
            for (int y = top; y < top + size; y += 3) {
                int blue = image.getPixel(x, y) & 0xFF;
                if (blue < 64) dark++;
                if (blue > 192) light++;
            }
        }
        int all = (size / 3 + 1) * (size / 3 + 1);
        assertTrue("code pasted: " + dark + " dark, " + light + " light of " + all, dark > all / 5 && light > all / 5);
    }
}
