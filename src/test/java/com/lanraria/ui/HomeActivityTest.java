/*
 * Checks HomeActivity's tab shell for each login role and how it reacts to the shop's paid status
 * and expiry date. shown finds the visible fragment in the container, status reads the sticky
 * EventBusMessage, and popup reads the latest PopupWindow recorded by Robolectric. Some tests
 * change the first companies row before logging in, so the status check sees the changed values. A
 * changed or newly present sticky event is treated as the sign that a status check has finished.
 */
package com.lanraria.ui;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.R;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.Fragment.ActivitiesFragment;
import com.lanraria.ui.Fragment.HomeDistributorFragment;
import com.lanraria.ui.Fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The tab shell by role, and the flagship notice decided by 920136. */
public class HomeActivityTest extends AppTestBase {

    @Before
    public void clearStatus() {
        // A sticky event left by an earlier test would make status() non-null at once, so a wait
        // on it would pass too early.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The container can hold several added fragments, with the inactive ones hidden. The one that
     * is added and not hidden is the current tab, and null means none is yet.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    private static EventBusMessage<?> status() {
        return EventBus.getDefault().getStickyEvent(EventBusMessage.class);
    }

    private static PopupWindow popup() {
        return shadowOf(getApplication()).getLatestPopupWindow();
    }

    private JSONObject company() {
        return backend.table("companies").getJSONObject(0);
    }

    @Test
    public void ownerLandsOnHomeAndTabsSwitchResellerHasNoBar() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shown(home) instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_bottom).getVisibility());
        // Tapping the activities tab swaps the fragment and moves the selected state from the home
        // icon to the activities icon.
        home.findViewById(R.id.lly_al).performClick();
        waitFor(() -> shown(home) instanceof ActivitiesFragment);
        assertTrue(home.findViewById(R.id.ib_al).isSelected());
        assertFalse(home.findViewById(R.id.ib_home).isSelected());

        // The first back press only shows the toast "再按一次退出" and leaves the activity open; the
        // second press finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());

        // A fresh activity is built after logging in as the reseller. It shows
        // HomeDistributorFragment and hides the bottom bar.
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        HomeActivity reseller = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shown(reseller) instanceof HomeDistributorFragment);
        assertEquals(View.GONE, reseller.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void unpaidShopSeesTheServicePopupOnceAndTheNotOpenedBanner() throws Exception {
        // Sets INVALIDDATE2 to one day (86400000 ms) before now. With ISPAY still "0", the service
        // popup and the not-opened banner are expected.
        company().put("INVALIDDATE2", String.valueOf(System.currentTimeMillis() - 86400000L));
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> popup() instanceof DesignerPopupWindow && popup().isShowing());
        View banner = home.findViewById(R.id.rll_no_open_ultimate);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("0", company().getString("ISPAY"));

        // Keeps the dismissed popup. After event 290 starts another status check, the latest popup
        // must still be this same dismissed one, so the popup shows once.
        PopupWindow first = popup();
        first.dismiss();
        EventBusMessage<?> before = status();
        EventBus.getDefault().post(new EventBusMessage<Boolean>(290));
        // Compares references, so it waits until the check has replaced the sticky event posted
        // before.
        waitFor(() -> status() != before);
        assertSame(first, popup());
        assertFalse(first.isShowing());

        banner.performClick();
        assertEquals(OpenUltimateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void paidShopWithinItsTermSeesNeitherPopupNorBanner() throws Exception {
        company().put("ISPAY", "1");   // only a test may report the edition as paid
        // Sets the term to 30 days ahead. Because 86400000L is a long, the product is computed as
        // a long: 2,592,000,000 would overflow an int.
        company().put("INVALIDDATE2", String.valueOf(System.currentTimeMillis() + 30 * 86400000L));
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no popup expected there is nothing visible to wait for, so the sticky status marks
        // the end of the check. The null popup then shows that none was ever created.
        waitFor(() -> status() != null);
        assertEquals(View.GONE, home.findViewById(R.id.rll_no_open_ultimate).getVisibility());
        assertNull(popup());
    }
}
