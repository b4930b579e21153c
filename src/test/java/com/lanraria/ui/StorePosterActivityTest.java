package com.lanraria.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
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
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity page = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("weburl", XUitlsHttp.SERVER + "h5/coupon")).setup().get();
        page.jumpGeneratePoster(COUPON_PAGE_JSON);
        Intent poster = nextStarted();
        assertEquals(StorePosterActivity.class.getName(), poster.getComponent().getClassName());
        StorePosterActivity screen = Robolectric.buildActivity(StorePosterActivity.class, poster).setup().get();
        String scene = "{\"activeId\":\"Q01\",\"companyId\":\"C1001\",\"id\":\"Q01\",\"shopId\":\"S1001\"}";
        waitFor(() -> backend.scene(MD5.getMD5(scene)) != null);            // 920131: the scene the code resolves to

        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();                                    // 海报 600 x 800
        screen.findViewById(R.id.rtv_sure).performClick();
        MainLooperWait.until(() -> {                   // Picasso batches its answers on the (Robolectric) clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("保存");
        }, 40000);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());

        File[] saved = new File(Environment.getExternalStorageDirectory(), "店迎客").listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(1701, image.getWidth());
        assertEquals(2268, image.getHeight());
        int dark = 0;                                                         // the mini-program code at (631, 698), 327 px
        for (int x = 631; x < 631 + 327; x += 3) for (int y = 698; y < 698 + 327; y += 3) if ((image.getPixel(x, y) & 0xFF) < 64) dark++;
        assertTrue("code pasted: " + dark, dark > 1000);
    }
}
