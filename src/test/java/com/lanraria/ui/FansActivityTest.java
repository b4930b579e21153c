/*
 * Drives the fan list screen in its plain, detail and recipient-picking uses, all against the
 * owner's 16 fans or the reseller's 6. count reads the "粉丝总数…,共筛选…" header, which the tests poll
 * until a filter's answer has arrived. fan reads a loaded row's bean from the adapter. Filters
 * stack: the quick checkbox, the search text and the popup's group ticks together narrow the
 * second number of the header. In picking mode, the screen started by the message screen returns
 * the ticked fans to it.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.databinding.ActivityFansListBinding;
import com.lanraria.databinding.ActivityMessageSendBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fan list with its search and filters, a fan's detail page, picking SMS recipients. */
public class FansActivityTest extends AppTestBase {

    private static String count(ActivityFansListBinding b) {
        return b.fansCount.getText().toString();
    }

    private static FanDetailBean fan(ActivityFansListBinding b, int position) {
        return ((com.lanraria.adapter.MineAdapter) b.recycler.getAdapter()).getData().get(position);
    }

    /**
     * The first page holds 10 of the 16 fans, and one load-more brings in the remaining 6.
     */
    @Test
    public void searchAndQuickFilterNarrowTheFans() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        ActivityFansListBinding b = binding(fans);
        waitFor(() -> count(b).equals("粉丝总数16,共筛选16"));
        assertEquals(10, b.recycler.getAdapter().getItemCount());
        b.smartLayout.autoLoadMore();
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 16);

        b.cb2.performClick(); // fans who have bought
        waitFor(() -> count(b).equals("粉丝总数16,共筛选12"));
        // The search applies on top of the bought-filter: 12 fans who bought narrow to 1 whose
        // data matches "王".
        b.llSearchRoot.edtSearch.setText("王");
        waitFor(() -> count(b).equals("粉丝总数16,共筛选1"));
        assertEquals("王芳", fan(b, 0).getNAME());
    }

    @Test
    public void tappingAFanOpensItsDetailPage() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // BUNDLE_TYPE 2 makes a row tap open the fan's web detail page instead of ticking the fan.
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, new Intent().putExtra("BUNDLE_TYPE", 2)).setup().get();
        ActivityFansListBinding b = binding(fans);
        waitFor(() -> b.recycler.getAdapter().getItemCount() > 0);
        newTap();
        row(b.recycler, 0).performClick();

        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        // The URL carries the logged-in shop and company, the row's fan ID and a trailing t
        // parameter, so only the prefix up to "t=" is compared.
        assertTrue(page.getStringExtra("weburl"), page.getStringExtra("weburl")
                .startsWith(XUitlsHttp.WEB_FANS_DETAIL_URL + "ShopID=S1001&CompanyID=C1001&ID=" + fan(b, 0).getID() + "&t="));
    }

    @Test
    public void pickedFansGoBackToTheGroupMessage() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MessageSendActivity send = Robolectric.buildActivity(MessageSendActivity.class).setup().get();
        ActivityMessageSendBinding s = binding(send);
        s.layoutVipSelectTv.performClick();
        // The message screen starts the fan list with BUNDLE_TYPE 1. The test hands that same
        // intent to the fan list it builds itself.
        Intent pick = nextStarted();
        assertEquals(1, pick.getIntExtra("BUNDLE_TYPE", 0));

        FansActivity fans = Robolectric.buildActivity(FansActivity.class, pick).setup().get();
        ActivityFansListBinding b = binding(fans);
        // In picking mode only 14 of the 16 fans are listed, and the header adds a ticked count.
        waitFor(() -> count(b).equals("粉丝总数16,共筛选14,已选0")); // only fans with a mobile number
        // Ticking is done through each row's check frame. Rows 0 and 2 are ticked, and the header
        // updates at once, without waiting for the backend.
        row(b.recycler, 0).findViewById(R.id.frame_check).performClick();
        row(b.recycler, 2).findViewById(R.id.frame_check).performClick();
        assertEquals("粉丝总数16,共筛选14,已选2", count(b));
        b.btnConfirm.performClick();

        assertTrue(fans.isFinishing());
        // After confirming, the message screen shows the two recipients, and its fee line counts
        // one message each.
        assertEquals("2人", s.vipSelectTv.getText().toString());
        assertTrue(s.msgCountFee.getText().toString(), s.msgCountFee.getText().toString().endsWith("共2条"));
    }

    @Test
    public void theFilterPopupNarrowsByLevel() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        ActivityFansListBinding b = binding(fans);
        waitFor(() -> count(b).equals("粉丝总数16,共筛选16"));
        b.llFilter.performClick();
        android.support.v7.widget.RecyclerView groups = b.rlFilter.findViewById(R.id.recycler);
        // The popup's group list is loaded on demand, so the test waits for its rows to arrive
        // before ticking one.
        waitFor(() -> groups.getAdapter().getItemCount() > 30); // the levels of 92020220 have come

        android.widget.CheckBox silver = row(groups, 2).findViewById(R.id.cb);
        assertEquals("银牌分销", silver.getText().toString());
        silver.performClick();
        b.rlFilter.findViewById(R.id.ensure_tv).performClick();
        // Confirming closes the popup, which the arrow's drawable resource shows, before the
        // filtered list arrives.
        assertEquals("the arrow points down again", R.mipmap.ui_ic_arrow_down, shadowOf(b.ivArrow.getDrawable()).getCreatedFromResId());
        // Ticking silver leaves 4 fans, and every one of them carries level LV02.
        waitFor(() -> count(b).equals("粉丝总数16,共筛选4"));
        for (int i = 0; i < 4; i++) {
            assertEquals("LV02", fan(b, i).getSPLITLEVELID());
        }
    }

    @Test
    public void aSecondFilterTickedAfterTheFirstIsScrolledAwayIsApplied() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        ActivityFansListBinding b = binding(fans);
        waitFor(() -> count(b).equals("粉丝总数16,共筛选16"));
        b.llFilter.performClick();
        RecyclerView groups = b.rlFilter.findViewById(R.id.recycler);
        waitFor(() -> groups.getAdapter().getItemCount() > 30);

        row(groups, 2).findViewById(R.id.cb).performClick();                        // 银牌分销
        int last = groups.getAdapter().getItemCount() - 1;
        // Scrolling to the end and idling the main looper lets the list lay out again, so row 2's
        // holder leaves the screen, as the null holder checks.
        groups.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("银牌分销 is scrolled away", groups.findViewHolderForAdapterPosition(2));
        // The row three from the end is ticked after the first is out of view.
        groups.findViewHolderForAdapterPosition(last - 3).itemView.findViewById(R.id.cb).performClick();   // 潜在复购客户: 近30天
        b.rlFilter.findViewById(R.id.ensure_tv).performClick();
        // One fan is left, fewer than the four of the silver level alone, so the tick on the
        // scrolled-away row still counted.
        waitFor(() -> count(b).equals("粉丝总数16,共筛选1"));
    }

    @Test
    public void aResellerSeesOnlyTheFansTheyBroughtIn() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        ActivityFansListBinding b = binding(fans);
        // A reseller's list holds 6 fans, not the owner's 16.
        waitFor(() -> count(b).equals("粉丝总数6,共筛选6"));
        b.cb2.performClick(); // a reseller's top spenders
        waitFor(() -> count(b).equals("粉丝总数6,共筛选4"));
        // After the quick filter, the first of the 4 rows has spent 99.50.
        assertEquals("99.50", fan(b, 0).getPAYMONEY());
    }
}
