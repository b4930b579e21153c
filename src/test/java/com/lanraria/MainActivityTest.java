/*
 * Robolectric tests that open MainActivity on a fixed shop page with the owner logged in, then
 * call its JavaScript bridge methods directly as the page would. Every test starts with open,
 * which also replaces the activity's WeChat API with a recorder, so share and launch requests
 * collect in sent instead of leaving the device. Results are read from the WebView shadow's last
 * loaded URL, the next started Intent, the latest dialog, toast or popup, the clipboard and files
 * on disk. Where work finishes later, the tests advance the main looper first.
 */
package com.lanraria;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.MD5;
import com.lanraria.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The H5 host, its JS bridge (called as the page calls it) and the requests it hands WeChat. */
public class MainActivityTest extends AppTestBase {
    /**
     * In aLinkToAnotherSiteOpensInTheBrowser, links on this host and path stay in the WebView and
     * other hosts go to the browser. S1001 is the shop id that later shared paths and scene JSON
     * are checked for.
     */
    private static final String PAGE = "http://www.shop.example/wechat/smallShop/#/activityList?ShopID=S1001";
    /** What the app hands the WeChat SDK (the WeChat app is a host; with checkSignature the real SDK sends nothing). */
    private List<BaseReq> sent;
    /**
     * Set by open, which every test calls first. lastUrl, fileInput and the assertions all read
     * this field.
     */
    private MainActivity activity;

    /**
     * Runs before each test, so every test starts logged in as the owner and already holds the
     * camera and storage permissions its flows use.
     */
    @Before
    public void ownerLoggedIn() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private MainActivity open(Intent intent) throws Exception {
        // weburl is always set to PAGE on top of any extras the test passed, such as "which".
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class, intent.putExtra("weburl", PAGE)).setup().get();
        // The recorder goes in after setup(), replacing whatever the api field held once creation
        // finished. From then on, every sendReq is kept in sent.
        sent = WeChatApp.keepRequests(activity);
        return activity;
    }

    private String lastUrl() {
        // The WebView shadow records each loadUrl, including javascript: calls, so this is how the
        // tests see what the activity last sent to the page.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Each poll advances the main looper by 50 ms and then checks the condition. waitFor repeats
     * the poll until the condition holds, which covers work that completes after several posted
     * steps.
     */
    private void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    @Test
    public void hostLoadsThePageAndTheBridgeLogsOut() throws Exception {
        open(new Intent());
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(PAGE, lastUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // The bridge object named "android" is the activity itself, so page calls land on its
        // public methods.
        assertSame(activity, shadowOf(web).getJavascriptInterface("android"));
        // Without a "which" extra, the plain page hides the native toolbar. The case page below
        // uses one.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());

        activity.loginOut();
        assertNull(SYSBeanStore.loginInfo);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        open(new Intent());
        WebView web = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link on the page's own host and path returns false, so the WebView loads it and no
        // Intent starts. A link to another host returns true and starts an ACTION_VIEW Intent with
        // that exact URL.
        assertFalse(client.shouldOverrideUrlLoading(web, link("http://www.shop.example/wechat/smallShop/#/bargainItem")));
        assertNull(nextStarted());
        assertTrue(client.shouldOverrideUrlLoading(web, link("http://other.example/page")));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/page", browser.getDataString());
    }

    /** A main-frame link the user taps on the page. */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void backPrevPageClosesThePage() throws Exception {
        open(new Intent());
        activity.backPrevPage();
        // The finish is checked only after the main looper runs what backPrevPage posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void caseSharePageShowsTheShareSheetAndCopiesTheLink() throws Exception {
        // which=1 gives the case-detail screen, whose title and toolbar menu are checked next.
        open(new Intent().putExtra("which", 1));
        assertEquals("案例详情", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        android.support.v7.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The share menu item only asks the page for its data through javascript:notifyH5(). The
        // test then makes the page's answer itself by calling callBackShareWxMsg.
        activity.onMenuItemClick(toolbar.getMenu().getItem(0));
        assertEquals("javascript:notifyH5()", lastUrl());

        activity.callBackShareWxMsg("{\"title\":\"案例\",\"content\":\"好案例\",\"url\":\"http://h5.example/case?id=7\",\"img\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("复制链接", ((android.widget.TextView) sheet.findViewById(R.id.tv3)).getText().toString());
        // Tapping the copy entry puts the url from the JSON on the clipboard, shows a toast,
        // starts an activity in the WeChat package and closes the sheet. The four assertions below
        // check each of these.
        sheet.findViewById(R.id.ll_mdm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://h5.example/case?id=7", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void pictureTakenFromTheAlbumIsCroppedAndHandedToThePage() throws Exception {
        open(new Intent());
        // The argument is the number of pictures already chosen: 0 leaves room, and 9 reaches the
        // limit, as cameraRefusedOnceNinePicturesArePicked shows.
        activity.takePhotoOralbum(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = png(new File(activity.getCacheDir(), "picked.png"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The album reply leads to a crop request. The test writes a PNG at the output URI that
        // request names and answers RESULT_OK with that URI, as a cropper would.
        Intent crop = nextStarted();
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new File(out.getPath()));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // The preview image shows as soon as the crop result arrives. The call into the page comes
        // later, which is why idleUntil polls for it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv).getVisibility());
        idleUntil(() -> lastUrl().startsWith("javascript:imgResult("));
        // The slashes of the data URL arrive escaped as \/ inside the script text.
        assertTrue(lastUrl(), lastUrl().contains("data:image\\/png;base64,\\/9j"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoTakenForThePageIsCroppedAndHandedToIt() throws Exception {
        open(new Intent());
        activity.takePhotoOralbum(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        // takePhoto answers the camera Intent with the bytes of a real PNG, and crop then answers
        // the crop request that follows.
        takePhoto(activity, nextStarted(), Files.readAllBytes(png(new File(activity.getCacheDir(), "photo.png")).toPath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv).getVisibility());
        crop(activity, nextStarted());
        idleUntil(() -> lastUrl().startsWith("javascript:imgResult("));
        assertTrue(lastUrl(), lastUrl().contains("data:image\\/png;base64,\\/9j"));
    }

    /** Shows the page's file input as the WebView does; its options dialog is then the latest dialog. */
    private Uri[][] fileInput() {
        Uri[][] got = new Uri[1][];
        shadowOf((WebView) activity.findViewById(R.id.webview)).getWebChromeClient().onShowFileChooser(null,
                value -> got[0] = value, new android.webkit.WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return null; }
                });
        return got;
    }

    @Test
    public void fileInputOfThePageGetsThePickedPicture() throws Exception {
        open(new Intent());
        Uri[][] got = fileInput();
        // Item 1 of the options dialog is the album, and item 0 (used below) is the camera.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = nextStarted();
        Uri picture = Uri.fromFile(png(new File(activity.getCacheDir(), "form.png")));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, got[0][0]);
    }

    @Test
    public void fileInputOfThePageGetsThePhotoTaken() throws Exception {
        open(new Intent());
        Uri[][] got = fileInput();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // A few arbitrary bytes, compared byte for byte afterwards, so the file handed to the page
        // must be the camera output unchanged.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 8, 9};
        takePhoto(activity, nextStarted(), photo);
        assertArrayEquals(photo, Files.readAllBytes(new File(got[0][0].getPath()).toPath()));
    }

    @Test
    public void cameraRefusedOnceNinePicturesArePicked() throws Exception {
        open(new Intent());
        activity.takePhotoOralbum(9);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        // With 9 already chosen, the camera option only shows the limit toast and starts nothing.
        assertEquals("所选图片数量已达上限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void scanForThePageReturnsTheTextToIt() throws Exception {
        open(new Intent());
        // jsCallAndroid starts QRScanActivity, and its "result" extra is forwarded to the page.
        activity.jsCallAndroid();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = nextStarted();
        assertEquals(qrcodescan.QRScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "VIP\"42"));
        // The quote in VIP"42 is escaped, so the page receives testResult("VIP\"42") with the
        // string intact.
        assertEquals("javascript:testResult(\"VIP\\\"42\")", lastUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageFromThePageIsSavedToTheGallery() throws Exception {
        open(new Intent());
        File image = png(new File(activity.getCacheDir(), "poster.png"));
        // The save finishes after the call returns, so the test waits for the success toast before
        // checking the folder.
        activity.savePhoto(Uri.fromFile(image).toString());
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = appFolder().listFiles();
        // Exactly one non-empty .jpg must be in the app folder, whatever the source image's
        // format.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void pageClearsWebCacheAndCookies() throws Exception {
        open(new Intent());
        // The file is placed in the WebView cache folder next to the app's cache directory and
        // backdated one minute. A cookie is set for the shop host, and reLoadWebViewData(1) must
        // remove both.
        File stale = new File(activity.getCacheDir().getParent() + "/app_webview/Cache/data_1");
        stale.getParentFile().mkdirs();
        png(stale).setLastModified(System.currentTimeMillis() - 60000);
        CookieManager.getInstance().setCookie("http://www.shop.example", "sid=1");

        activity.reLoadWebViewData(1);
        assertEquals("缓存已经清除", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.exists());
        assertNull(CookieManager.getInstance().getCookie("http://www.shop.example"));
    }

    @Test
    public void miniProgramCardSharedWithTheBargainData() throws Exception {
        open(new Intent());
        // to 0 selects a chat share. Id A002 and ActiveId 9 become id=A002&activeId=9 in the card
        // path, after shopId and companyId.
        activity.ShowWxSmallProgessDialog("{\"type\":\"bargain\",\"to\":0,\"Id\":\"A002\",\"ActiveId\":\"9\"}");
        idleUntil(() -> !sent.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertEquals("YOUR_MINI_PROGRAM_ID", card.userName);
        assertTrue(card.path, card.path.startsWith("pages/activity/bargain/bargain?")
                && card.path.contains("&shopId=S1001&companyId=C1001&id=A002&activeId=9"));
        assertTrue(req.message.title, req.message.title.startsWith("【"));
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void memberRebateSharedWithItsTitleAndPathAfterAnActivityWithABackground() throws Exception {
        open(new Intent());
        // IMAGE is preset to the shop door image an earlier share would leave behind, and the
        // rebate share must still use its own title and path.
        activity.IMAGE = XUitlsHttp.SHOP_DOOR_IMAGE_URL + "S1001.png";      // left by an earlier seckill share
        activity.ShowWxSmallProgessDialog("{\"type\":\"vipRebate\",\"to\":0}");
        idleUntil(() -> !sent.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertTrue(req.message.title, req.message.title.endsWith("送你会员权益，买必返，快来行动吧！"));
        String path = ((WXMiniProgramObject) req.message.mediaObject).path;
        assertTrue(path, path.startsWith("pages/pay/pay_input/pay_input?"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareThumbnailFitsTheSizeItIsCompressedTo() {
        // A fixed seed gives the same 300x300 opaque noise on every run. Noise compresses poorly,
        // so the sizes can only be met by actually lowering quality.
        Random random = new Random(7);
        Bitmap noise = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        // Tries 60 limits, 3000, 3500 and so on up to 32500, because the next step, 33000, exceeds
        // 32768. Each encoded length must stay at or under its limit.
        for (int max = 3000; max <= 32768; max += 500) {
            int size = MainActivity.compressByQuality(noise, max, false).length;
            assertTrue(size + " > " + max, size <= max);
        }
    }

    @Test
    public void momentsShareRegistersTheMiniProgramSceneAndWeChatsReplyClosesTheWait() throws Exception {
        open(new Intent());
        // to 1 shares to the timeline as an image. The wait dialog must show at once, before
        // anything is sent.
        activity.ShowWxSmallProgessDialog("{\"type\":\"vipSplit\",\"to\":1,\"coupon\":{\"COUPONSTR\":\"10元券,8折券\"}}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> !sent.isEmpty());
        String scene = "{\"companyId\":\"C1001\",\"shopId\":\"S1001\"}";
        // The backend must hold the scene JSON under its MD5, so the image can refer to the shop
        // and company by a short key.
        assertEquals(scene, backend.scene(MD5.getMD5(scene)));
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The reply is sent through the SDK's own sender to WXEntryActivity. That activity
        // finishes, and after the looper idles the wait dialog is closed.
        WXEntryActivity entry = WeChatApp.reply(resp).get();
        assertTrue(entry.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void faceToFaceShareShowsTheCardAndSavesIt() throws Exception {
        open(new Intent());
        activity.ShowWxSmallProgessDialog("{\"type\":\"oneKeyCircle\",\"to\":2}");
        // to 2 shows the face-to-face card dialog instead of sending anything. The final check
        // that sent is empty confirms nothing reached WeChat.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.lanraria.dialog.FaceToFaceDialog);
        String scene = "{\"companyId\":\"C1001\",\"shopId\":\"S1001\"}";
        assertEquals(scene, backend.scene(MD5.getMD5(scene)));
        Dialog card = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.tv_download).performClick();
        assertEquals("图片保存到本地成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void pageOpensTheAppsOwnScreens() throws Exception {
        open(new Intent());
        activity.groupSendSms();
        assertEquals(com.lanraria.ui.MessageSendActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.openUltimate("");
        assertEquals(com.lanraria.ui.OpenUltimateActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.jumpGeneratePoster("{\"type\":\"bargain\"}");
        Intent poster = nextStarted();
        assertEquals(com.lanraria.ui.StorePosterActivity.class.getName(), poster.getComponent().getClassName());
        // The poster screen receives the page's JSON unchanged in "jsonInfo".
        assertEquals("{\"type\":\"bargain\"}", poster.getStringExtra("jsonInfo"));
        activity.freeUnLockAllCase("");
        shadowOf(Looper.getMainLooper()).idle();
        // freeUnLockAllCase shows a popup window once the main looper runs, and starts no screen.
        assertTrue(shadowOf(getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void retailRecruitmentSharedAsAWebPage() throws Exception {
        open(new Intent());
        activity.ShowWxShareDialog("{\"type\":\"retail\",\"to\":1}");
        idleUntil(() -> !sent.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("我的店正在招募分销商，邀请你一起赚钱", req.message.title);
        String url = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // The retail share is a web page sent to the timeline, whose URL carries the shop id as
        // sid and the company id as cid.
        assertTrue(url, url.contains("distributors.html?sid=S1001&") && url.endsWith("&cid=C1001"));
    }

    @Test
    public void pageOpensTheMiniProgramAtTheActivityAndTheShop() throws Exception {
        open(new Intent());
        activity.viewActivityWx("{\"type\":\"group\",\"Id\":\"A003\",\"ActiveId\":\"10\"}");
        // Each call sends one launch request, in call order: the activity page first, then the
        // shop home page.
        activity.skipSmallRoutine();
        WXLaunchMiniProgram.Req group = (WXLaunchMiniProgram.Req) sent.get(0), shop = (WXLaunchMiniProgram.Req) sent.get(1);
        assertEquals("YOUR_MINI_PROGRAM_ID", group.userName);
        assertEquals("pages/activity/group/group/group?shopId=S1001&companyId=C1001&id=A003&activeId=10", group.path);
        assertEquals("pages/shop/shop/index?ShopId=S1001&CompanyId=C1001", shop.path);
    }

    /**
     * Writes a blank 20x20 PNG and returns the same file, so calls can be chained into
     * Uri.fromFile or toPath.
     */
    private static File png(File file) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
