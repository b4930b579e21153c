/*
 * Tests the poster screen with native graphics, because the posters are real bitmaps that are
 * decoded and scanned. The main test uploads a door picture, then opens the screen for each
 * campaign JSON through MainActivity's poster bridge. For each screen it saves all three tabs
 * through saveTab() and checks the height band of the saved image. It also checks that scan()
 * reads QR text starting with the page's expected prefix, and that the rest of the text is a scene
 * the backend stored, except for retail. One poster is additionally checked with a pixel pair for
 * the code's white margin.
 */
package com.lanraria.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.MainLooperWait;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** A campaign page asks for posters; the scene is registered, the code fetched and the poster saved. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StorePosterActivityTest extends AppTestBase {
    /**
     * Each type's 易拉宝, 海报 and 活动码, with the shop's door picture and a product picture, carries a code that
     * scans back to the type's page and registered scene: whole on the canvas and covered by nothing (price strip, pictures).
     */
    @Test
    public void everyPosterScansBackToItsPage() throws Exception {
        // A plain-coloured 640 by 360 PNG serves as both the door picture and the product picture.
        Bitmap picture = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366AA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        uploadDoorPicture(png.toByteArray());
        // Product image URLs point at the uploaded door picture, so the poster fetches a picture
        // the server actually has.
        String product = XUitlsHttp.SHOP_DOOR_IMAGE_URL + "S1001.png";                 // the door picture serves as product too
        // These JSON fragments are appended after a type field; each opens with a comma and closes
        // the object, completing the strings in pages.
        String goods = ",\"Id\":\"A1\",\"ActiveId\":\"A1\",\"title\":\"活动\",\"image\":\"" + product + "\","
                + "\"jsonObj\":{\"IMAGE\":\"" + product + "\",\"PRICE\":\"9.9\",\"NAME\":\"商品\"}}";
        String prizes = ",\"Id\":\"A1\",\"ActiveId\":\"A1\",\"prizeList\":[{\"title\":\"一\",\"TYPE\":\"0\",\"MONEY\":\"5\",\"COUPONNAME\":\"饮品\"}]}";
        // Each row pairs the JSON the page sends with the prefix the scanned text must start with.
        // For retail that prefix is a web URL carrying the company id; for every other type it is
        // a mini-program page ending in scene=.
        String[][] pages = {
                {"{\"type\":\"retail\"}", XUitlsHttp.WEB_POSTER_QRCODE + "?cid=C1001&"},
                {"{\"type\":\"bargain\"" + goods, "pages/activity/bargain/bargain?scene="},
                {"{\"type\":\"seckill\"" + goods, "pages/activity/spike/spike?scene="},
                {"{\"type\":\"group\"" + goods, "pages/activity/group/group/group?scene="},
                {"{\"type\":\"coupon\",\"Id\":\"Q01\",\"ActiveId\":\"Q01\",\"jsonObj\":{\"TYPE\":\"0\",\"MONEY\":\"5\",\"LIMITMONEY\":\"50\",\"INVALIDDAY\":\"30\"}}",
                        "pages/coupon/coupon_send/coupon_send?scene="},
                {"{\"type\":\"recommendGift\",\"Id\":\"R1\",\"ActiveId\":\"R1\",\"jsonObj\":{\"STYPE\":\"1\",\"SMONEY\":\"5\",\"SLIMITMONEY\":\"50\"}}",
                        "pages/activity/recommendedGifts/recommend/recommend?scene="},
                {"{\"type\":\"oneKeyCircle\"}", "pages/activity/friends_news/friends_news?scene="},
                {"{\"type\":\"goldEggs\"" + prizes, "pages/activity/egg/egg/index?scene="},
                {"{\"type\":\"bigWheel\"" + prizes, "pages/activity/wheel/wheel/index?scene="},
                {"{\"type\":\"vipSplit\",\"couponList\":[{\"NAME\":\"银卡\",\"NEEDVIPCOUNT\":\"3\",\"COUPONSTR\":\"5元券,9折券\"}]}",
                        "pages/vip/apply/apply?scene="},
                {"{\"type\":\"vipRebate\",\"jsonObj\":{\"Obj\":{\"NEWVIPREBATE\":\"10\"},\"LevelList\":[{\"VIPREBATE\":5,\"NEEDVIPCOUNT\":3}]}}",
                        "pages/pay/pay_input/pay_input?scene="}};
        for (String[] page : pages) {
            StorePosterActivity screen = openFromPage(page[0]);
            // Except for retail, the screen must first obtain its qrcodeurl field, read here by
            // reflection, before any tab is saved.
            waitFor(() -> page[0].contains("retail") || field(StorePosterActivity.class, screen, "qrcodeurl") != null);
            for (int tab = 0; tab < 3; tab++) {
                Bitmap image = saveTab(screen, tab);
                // The height divided by 1000 places each tab in a band: integer division must give
                // 5 for the first tab (5000 to 5999 px), 2 for the second and 1 for the third.
                assertEquals(page[0] + " tab " + tab, new int[]{5, 2, 1}[tab], image.getHeight() / 1000);   // 易拉宝, 海报, 活动码
                String scanned = scan(image, page[0] + " tab " + tab);
                assertTrue(scanned, scanned.startsWith(page[1]));
                // The text after the prefix is the scene key, and it must be one the backend
                // registered.
                assertTrue(scanned, page[0].contains("retail") || backend.scene(scanned.substring(page[1].length())) != null);  // 920131
                // On the second vipSplit tab the code sits 36 px above the bottom. So at x = 200
                // the row just above that line must be the code's white margin (red above 245),
                // and the row at that line must be the darker background (red below 240).
                if (page[0].contains("vipSplit") && tab == 1) {      // createWaterMaskLeftBottom(…, 55, 36): 36 px above the bottom
                    assertTrue("code's white edge", Color.red(image.getPixel(200, image.getHeight() - 37)) > 245);
                    assertTrue("background below it", Color.red(image.getPixel(200, image.getHeight() - 36)) < 240);
                }
            }
        }
    }

    @Test
    public void emptyJsonInfoClosesTheScreen() {
        // An empty jsonInfo extra must make the screen finish during setup.
        assertTrue(Robolectric.buildActivity(StorePosterActivity.class, new Intent().putExtra("jsonInfo", "")).setup().get().isFinishing());
    }

    /** Logs in, opens a campaign page, which asks for posters through its JS bridge, and starts the screen it opens. */
    private StorePosterActivity openFromPage(String json) throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // Saving to the gallery needs both storage permissions.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity page = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("weburl", XUitlsHttp.SERVER + "h5/activity")).setup().get();
        // Calls the JS bridge method directly with the campaign JSON, as the page would, and the
        // call must start the poster screen.
        page.jumpGeneratePoster(json);
        Intent poster = nextStarted();
        assertEquals(StorePosterActivity.class.getName(), poster.getComponent().getClassName());
        return Robolectric.buildActivity(StorePosterActivity.class, poster).setup().get();
    }

    /** Picks a tab, taps 保存, waits for the toast and returns the one picture saved to the gallery folder. */
    private static Bitmap saveTab(StorePosterActivity screen, int tab) throws Exception {
        // Toasts are reset so the wait below can only match the toast from this save.
        ShadowToast.reset();
        newTap();
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(tab).performClick();
        screen.findViewById(R.id.rtv_sure).performClick();
        // Waits up to 40 s of real time, moving the clock 200 ms per step so image loads and
        // delayed drawing can finish. It stops at any toast beginning with the save word, success
        // or not, so a failed save shows up in the next assertion instead of a timeout.
        MainLooperWait.until(() -> {                   // Picasso batches its answers on the (Robolectric) clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("保存");
        }, 40000);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        File[] saved = appFolder().listFiles();
        // Exactly one file must be written per save; it is deleted after reading so that each save
        // is counted alone.
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertTrue(saved[0].delete());
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** The text of the QR code on image, read with ZXing as a scanner would, near (the whole picture) and farther (half). */
    private static String scan(Bitmap image, String what) {
        // Tries full size first, then half the width and height, since a code that fails to decode
        // at one size may decode at the other. TRY_HARDER trades speed for more decoding attempts.
        for (int scale = 1; scale <= 2; scale++) {
            Bitmap seen = Bitmap.createScaledBitmap(image, image.getWidth() / scale, image.getHeight() / scale, true);
            // RGBLuminanceSource takes packed ARGB ints, which is the form getPixels returns.
            int[] pixels = new int[seen.getWidth() * seen.getHeight()];
            seen.getPixels(pixels, 0, seen.getWidth(), 0, 0, seen.getWidth(), seen.getHeight());
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(seen.getWidth(),
                        seen.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.TRY_HARDER, true)).getText();
            } catch (ReaderException e) {
                // farther away
            }
        }
        // Neither scale decoded, so the test fails and names the page and tab.
        throw new AssertionError(what + ": no code to scan");
    }

    /** Stores the shop's door picture on the server, where the poster fetches it (SHOP_DOOR_IMAGE_URL + shop id). */
    private static void uploadDoorPicture(byte[] png) throws Exception {
        // The multipart request is built by hand with the boundary "door": a single file part
        // named file, followed by the closing boundary.
        HttpURLConnection post = (HttpURLConnection) new URL(XUitlsHttp.IMAGE_UP_LOAD_URL + "?filePath="
                + XUitlsHttp.SHOP_DOOR_FOLDER + "&name=S1001.png").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=door");
        try (OutputStream out = post.getOutputStream()) {
            // ISO-8859-1 writes each header character as a single byte.
            out.write("--door\r\nContent-Disposition: form-data; name=\"file\"; filename=\"door.png\"\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.write(png);
            out.write("\r\n--door--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        // Reading the response code completes the request, and anything but 200 fails the test
        // before any poster is made.
        assertEquals(200, post.getResponseCode());
    }
}
