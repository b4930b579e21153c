/*
 * Opens the marketing campaign catalogue and checks its grouped list: header and entry titles by
 * adapter position, then what tapping entries does. text scrolls a position into view and reads
 * its title. tap does the same, then clicks the row and idles the main looper so any toast or
 * started intent is recorded. Entries either open a native screen, open MainActivity with a web
 * address, or refuse with a toast.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.activities.AllActivitiesActivity;
import com.lanraria.ui.activities.LargeTuretableLotteryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campaign catalogue (920204003) in its three groups; STATUS 1 and 2 (app too old) refuse with a message. */
public class MarketingCampaignActivityTest extends AppTestBase {
    /**
     * Assigned by the test before either helper runs, and both helpers read it.
     */
    private RecyclerView list;

    @Test
    public void groupsTheCatalogueAndOpensOrRefusesEachEntry() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MarketingCampaignActivity screen = Robolectric.buildActivity(MarketingCampaignActivity.class).setup().get();
        list = screen.findViewById(R.id.recycler);
        // 14 entries of the stand-in under 微信活动 (TYPE 1), 店铺活动 (TYPE 0) and 核心活动 (TYPE 3)
        waitFor(() -> list.getAdapter().getItemCount() == 17);
        String[] shown = {"微信活动", "大转盘抽奖", "店铺活动", "红包裂变", "核心活动", "会员裂变", "商圈联盟"};
        // Headers sit at 0, 9 and 12. That gives 8 entries in the first group (1–8), 2 in the
        // second (10–11) and 4 in the third (13–16), which totals 14.
        int[] at = {0, 1, 9, 10, 12, 14, 16};
        for (int i = 0; i < at.length; i++) assertEquals(shown[i], text(at[i]));

        tap(1);
        assertEquals(LargeTuretableLotteryActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(14);
        Intent web = nextStarted();
        assertEquals(MainActivity.class.getName(), web.getComponent().getClassName());
        // The web entry passes the shop, company and user ids in the address fragment.
        assertTrue(web.getStringExtra("weburl").contains("#/vipSplit?ShopID=S1001&CompanyID=C1001&UserID=U1001"));
        tap(10); // STATUS 1
        assertEquals("即将上线", ShadowToast.getTextOfLatestToast());
        tap(16); // needs app version 2.0.0: the stand-in answers STATUS 2 to 1.0.0
        assertEquals("您的APP版本过低，无法使用此功能，请更新至最新版本再使用", ShadowToast.getTextOfLatestToast());
        // Neither refused entry started anything.
        assertNull(nextStarted());

        // The toolbar's edit item is an action view, so its view is clicked rather than the menu
        // item.
        screen.toolbar.getMenu().findItem(R.id.action_edit).getActionView().performClick();
        assertEquals(AllActivitiesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private String text(int position) throws Exception {
        // RecyclerView binds only rows on screen, so the row is scrolled to and the test waits
        // until a holder exists for it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private void tap(int position) throws Exception {
        text(position);
        newTap();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
