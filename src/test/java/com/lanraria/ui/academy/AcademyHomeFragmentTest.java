/*
 * Hosts AcademyHomeFragment in HomeActivity's fragment_container and checks what its banner and
 * shortcuts do. Before the home screen is built, the test edits the backend banners table, giving
 * the first banner MODE CLICK and the second a server URL. It then waits until the banner has one
 * child per row. Clicks are expected to show a popup, start MainActivity with the URL as weburl,
 * show a toast, or start CaseCollectionCenterActivity.
 */
package com.lanraria.ui.academy;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.CaseCollectionCenterActivity;
import com.lanraria.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The academy home, hosted in the home screen, shows the 920110 banner; its shortcuts open their screens. */
public class AcademyHomeFragmentTest extends AppTestBase {

    @Test
    public void hostedAcademyHomeShowsTheBannerAndItsShortcuts() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        ((JSONObject) backend.table("banners").get(0)).put("MODE", "CLICK");
        ((JSONObject) backend.table("banners").get(1)).put("URL", XUitlsHttp.SERVER + "h5/news");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AcademyHomeFragment academy = new AcademyHomeFragment();
        // commitNow attaches the fragment at once, so getView is non-null on the next line.
        home.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, academy).commitNow();
        ViewGroup banner = academy.getView().findViewById(R.id.banner);
        // Banner children are counted against the table size, so every row has a view before any
        // is clicked.
        waitFor(() -> banner.getChildCount() == backend.table("banners").size());

        banner.getChildAt(0).performClick();                        // MODE "CLICK": the customer-service popup
        PopupWindow popup = shadowOf(getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("王店长，您好", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());

        banner.getChildAt(1).performClick();                        // another mode: its URL in the H5 host
        Intent news = nextStarted();
        assertEquals(MainActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(XUitlsHttp.SERVER + "h5/news", news.getStringExtra("weburl"));

        // The live-template entry shows the 敬请期待 toast instead of starting a screen.
        academy.getView().findViewById(R.id.rl_template_live).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        academy.getView().findViewById(R.id.tv_collection).performClick();
        assertEquals(CaseCollectionCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
