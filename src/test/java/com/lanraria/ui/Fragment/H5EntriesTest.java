/*
 * Checks that home-screen tiles open web pages in MainActivity, with URLs built from the logged-in
 * shop, company and user. It also checks that scanning a redeem code either opens its redeem page
 * or is refused for another shop. ownerAtHome logs in, builds the home screen and empties the
 * queue of started intents. After that, open's nextStarted call returns the page its own tap
 * started. The URL checks use endsWith where the URL has no timestamp, and a regex with t=\d+
 * where it ends in one.
 */
package com.lanraria.ui.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import qrcodescan.QRScanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H5 features opened from their tiles with the login's parameters, and scanning to redeem. */
public class H5EntriesTest extends AppTestBase {
    /**
     * The web path that every checked URL shares.
     */
    private static final String H5 = "/wechat/smallShop/#/";
    private HomeActivity home;

    @Before
    public void ownerAtHome() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the home screen finish its start-up work. Draining every intent it started
        // leaves each test's queue empty.
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) ;
    }

    /**
     * Idles before the tap so that the tile's view and listener are in place. It then returns the
     * weburl of the page that the tap started in MainActivity.
     */
    private String open(int tile) {
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(tile).performClick();
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("weburl");
    }

    @Test
    public void memberFissionTile() {
        assertTrue(open(R.id.rrl_hylb).endsWith(H5 + "vipSplit?type=0&ShopID=S1001&CompanyID=C1001"));
    }

    @Test
    public void shopDistributionTile() {
        assertTrue(open(R.id.rrl_dpfx).matches(".*" + "/wechat/smallShop/#/shopRetail\\?type=0&ShopID=S1001&CompanyID=C1001&t=\\d+"));
    }

    @Test
    public void memberRebateTile() {
        assertTrue(open(R.id.rrl_hyfl).matches(".*/wechat/smallShop/#/vipRebate\\?ShopID=S1001&CompanyID=C1001&UserID=U1001&t=\\d+"));
    }

    @Test
    public void oneKeyMomentsTileOfTheActivitiesTab() {
        // The one-key moments tile sits on the activities tab, so that tab is opened first.
        home.findViewById(R.id.lly_al).performClick();
        String url = open(R.id.rl_yjfq);
        assertTrue(url, url.matches(".*/wechat/smallShop/#/oneKeyCircle\\?ShopID=S1001&CompanyID=C1001&ImageUrl=.*&UserName=.*&UserID=U1001&openway=1&t=\\d+"));
    }

    @Test
    public void createActivityTile() {
        String url = open(R.id.rtv_create_activity);
        assertTrue(url, url.matches(".*/wechat/smallShop/#/activityList\\?ShopID=S1001&CompanyID=C1001&UserID=U1001&ImageUrl=.*&UserName=.*&t=\\d+"));
    }

    @Test
    public void scannedVoucherOpensItsRedeemPage() {
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_main_scan).performClick();
        Intent scan = nextStarted();
        assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers the scanner's reply to the home screen as a result. The JSON
        // holds the logged-in shop and company, type "9" and the bill to redeem.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result",
                "{\"shopId\":\"S1001\",\"companyId\":\"C1001\",\"type\":\"9\",\"billId\":\"B77\"}"));
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        // The redeem URL carries the bill ID from the scan and the logged-in user.
        assertTrue(page.getStringExtra("weburl"), page.getStringExtra("weburl").endsWith(
                H5 + "CancellationBargain?ShopID=S1001&CompanyID=C1001&BillId=B77&UserId=U1001"));
    }

    @Test
    public void voucherOfAnotherShopIsRefused() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_main_scan).performClick();
        Intent scan = nextStarted();
        // Same bill, but the shop and company belong to another shop.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result",
                "{\"shopId\":\"S1002\",\"companyId\":\"C1002\",\"type\":\"9\",\"billId\":\"B77\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该券不属于当前店铺，无法核销！", ShadowToast.getTextOfLatestToast());
        // A refusal shows the toast and starts no page.
        assertNull(nextStarted());
    }
}
