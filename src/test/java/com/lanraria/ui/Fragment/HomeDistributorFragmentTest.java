/*
 * Checks the home screen as a reseller sees it, and the paths it offers. These are the dashboard
 * figures and coupons, saving the face-to-face card of all coupons, and leaving the screen while
 * that card's pictures download. The last path is a reseller becoming a shop owner through WeChat
 * authorisation. open logs in as the reseller and builds the home screen.
 * downloadTheFaceToFaceCard and askToOpenAShop take a test up to the step it checks. Results are
 * read from the screen, from SYSBeanStore.loginInfo and from the backend's users, roles and
 * companies tables.
 */
package com.lanraria.ui.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.adapter.FxHdYHQAdapter;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.dialog.FaceToFaceDialog;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;
import com.lanraria.ui.HomeActivity;
import com.lanraria.ui.login.SelectMainCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The reseller's dashboard, sharing its coupons, and the reseller opening a shop of their own. */
public class HomeDistributorFragmentTest extends AppTestBase {

    private HomeActivity open() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void resellerSeesTheirFiguresAndTheShopsCoupons() throws Exception {
        HomeActivity home = open();
        FxHdYHQAdapter coupons = (FxHdYHQAdapter) ((RecyclerView) home.findViewById(R.id.recycler_coupons)).getAdapter();
        // The balance and the coupons arrive in separate answers, so the test waits for both
        // before reading any figure.
        waitFor(() -> text(home, R.id.tv_account_balance).length() > 0 && coupons.getData().size() > 0);
        assertEquals("6", text(home, R.id.tv_total_fans));
        assertEquals("339.40", text(home, R.id.tv_month_sale));
        // The logged-in VIP ID must be the one in the second row of the roles table.
        assertEquals(backend.table("roles").getJSONObject(1).getString("VIPID"), SYSBeanStore.loginInfo.getVipId());
        assertEquals("88.50", text(home, R.id.tv_account_balance));
        // The first page holds 10 of the shop's 12 live coupons.
        assertEquals(10, coupons.getData().size());       // first page of the shop's 12 live coupons
        assertEquals("分享所有券返10%", text(home, R.id.tv_yh));
    }

    /**
     * Native graphics mode lets the card be drawn into a real bitmap before it is saved.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resellerSavesTheFaceToFaceCardOfAllCoupons() throws Exception {
        // With every permission granted beforehand, the download saves straight away, without
        // asking.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = open();
        downloadTheFaceToFaceCard(home);
        assertEquals("图片保存到本地成功", ShadowToast.getTextOfLatestToast());
        // Exactly one image file is written to the app's folder.
        assertEquals(1, appFolder().listFiles().length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFaceToFaceCardIsSavedOnceTheUserGrantsStorage() throws Exception {
        // No permission is granted here, so the download tap must ask first.
        HomeActivity home = open();
        downloadTheFaceToFaceCard(home);
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The test grants what was asked and then delivers a granted result for each permission
        // under the same request code. The save runs from that callback.
        shadowOf(getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals("图片保存到本地成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, appFolder().listFiles().length);
    }

    @Test
    public void leavingWhileTheCardsPicturesLoadIsQuiet() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        // The controller is kept so that the screen can be paused, stopped and destroyed while
        // work is still running.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        FxHdYHQAdapter coupons = (FxHdYHQAdapter) ((RecyclerView) home.findViewById(R.id.recycler_coupons)).getAdapter();
        waitFor(() -> coupons.getData().size() > 0);
        HomeDistributorFragment fragment = (HomeDistributorFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        home.findViewById(R.id.tv_yh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the sheet binds its listener
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_mdm).performClick();
        // qrcodeurl being set marks the moment the card's picture downloads have begun.
        waitFor(() -> ReflectionHelpers.getField(fragment, "qrcodeurl") != null);   // the code's download has begun
        controller.pause().stop().destroy();
        // Idling for about 2 s (40 × 50 ms) after destroy lets late download callbacks run. The
        // test passes if none of them throws.
        for (int i = 0; i < 40; i++) {   // the downloads end after the screen is gone
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the face-to-face card of all coupons from the share sheet and taps its download button. */
    private static void downloadTheFaceToFaceCard(HomeActivity home) throws Exception {
        // tv_yh needs loaded coupons before it opens the share sheet.
        FxHdYHQAdapter coupons = (FxHdYHQAdapter) ((RecyclerView) home.findViewById(R.id.recycler_coupons)).getAdapter();
        waitFor(() -> coupons.getData().size() > 0);
        home.findViewById(R.id.tv_yh).performClick();
        // The 100 ms idle lets the sheet attach its click listener before ll_mdm is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the sheet binds its listener
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_mdm).performClick();
        // Tapping ll_mdm opens the face-to-face dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FaceToFaceDialog);
        // The dialog is idled once more so that its download button is ready.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
    }

    /** Taps "我要开通" and confirms; the app then asks WeChat for an authorisation. */
    private static void askToOpenAShop(HomeActivity home) throws Exception {
        View banner = home.findViewById(R.id.rll_no_open_ultimate);
        // The banner shows only for a reseller's account whose company status is "0".
        waitFor(() -> banner.getVisibility() == View.VISIBLE);          // 920104_2: CompanyStatus "0"
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the dialog binds its listener
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("我是店主，我也要开店！", ((TextView) dialog.findViewById(R.id.tv_describe)).getText().toString());
        dialog.findViewById(R.id.tv_submit).performClick();
        // The toast shows the app went on to ask WeChat to authorise.
        assertEquals("用户没有安装微信", ShadowToast.getTextOfLatestToast());   // this host has no WeChat app
    }

    /**
     * The state string that both shop-opening tests pass with each authorisation.
     */
    private static final String BECOME_SHOPKEEPER = "WX_STATE_DISTRIBUTOR_BECOME_SHOPKEEPER_CALLBACK";

    @Test
    public void resellerAuthorisesWeChatAndBecomesAShopOwner() throws Exception {
        HomeActivity home = open();
        askToOpenAShop(home);
        WeChatApp.authorise(BECOME_SHOPKEEPER, "WXCODE_RESELLER");
        Intent[] next = new Intent[1];
        // nextStarted removes the intent it returns, so the array keeps the one the poll found.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(SelectMainCategoryActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The account becomes the owner of a new shop, and its VIP ID is cleared.
        assertNull(SYSBeanStore.loginInfo.getVipId());
        JSONObject user = backend.table("users").getJSONObject(1);
        // The reseller's user row, the second in the users table, gets the WeChat openid.
        assertEquals("wx-openid-reseller", user.getString("OPENID"));
        JSONObject company = null;
        for (Object o : backend.table("companies")) {
            // The shop is found by matching the company ID that loginInfo now holds.
            if (((JSONObject) o).getString("ID").equals(SYSBeanStore.loginInfo.getCompanyID())) company = (JSONObject) o;
        }
        assertEquals(user.getString("UserID"), company.getString("OWNER"));
        assertEquals("0", company.getString("ISPAY"));                 // a new shop starts unpaid
    }

    @Test
    public void aWeChatAccountBoundToAnotherUserIsRefused() throws Exception {
        HomeActivity home = open();
        askToOpenAShop(home);
        // This code belongs to a WeChat account already bound to the owner.
        WeChatApp.authorise(BECOME_SHOPKEEPER, "WXCODE_OWNER");
        waitFor(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        assertFalse(home.isFinishing());
        assertEquals("V2001", SYSBeanStore.loginInfo.getVipId());
        // The reseller stays as before: nothing is started, the VIP ID is still V2001, and the
        // openid stays empty.
        assertEquals("", backend.table("users").getJSONObject(1).getString("OPENID"));
    }
}
