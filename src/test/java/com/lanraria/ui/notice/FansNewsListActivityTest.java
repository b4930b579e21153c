/*
 * Loads FansNewsListActivity after logging in, waits for a 10-item first page and taps the first
 * row. The started MainActivity must carry a weburl built from XUitlsHttp.WEB_FANS_DETAIL_URL and
 * the shop, company and fan IDs.
 */
package com.lanraria.ui.notice;

import android.content.Intent;

import com.lanraria.MainActivity;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fans' news feed, paged; a line opens that fan's detail page. */
public class FansNewsListActivityTest extends AppTestBase {

    @Test
    public void firstPageAndAFansDetail() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        FansNewsListActivity a = Robolectric.buildActivity(FansNewsListActivity.class).setup().get();
        ActivityCommentListBinding b = binding(a);
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 10);

        // newTap makes this click count as apart from earlier ones, so the screen's fast-click
        // guard does not drop it.
        newTap();
        row(b.recycler, 0).performClick();
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        // Only the part up to t= is checked; the value after it is not checked.
        assertTrue(page.getStringExtra("weburl").startsWith(XUitlsHttp.WEB_FANS_DETAIL_URL + "ShopID=S1001&CompanyID=C1001&ID=F001&t="));
    }
}
