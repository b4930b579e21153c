/*
 * Pages account notices on AccontNoticeActivity: the first page holds 10, and a load more brings
 * the total to 12. One test taps the first row and checks the bill ID in the OrderDetailsActivity
 * intent. The other stops the backend during a load more and waits for the footer's failure text.
 * It then restarts the backend on the same port and loads again.
 */
package com.lanraria.ui.notice;

import android.content.Intent;
import android.view.View;

import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** Account notices, paged; a notice opens its bill. */
public class AccontNoticeActivityTest extends AppTestBase {

    @Test
    public void noticesArePagedAndOneOpensItsBill() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AccontNoticeActivity a = Robolectric.buildActivity(AccontNoticeActivity.class).setup().get();
        ActivityCommentListBinding b = binding(a);
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 10);
        b.smartLayout.autoLoadMore();
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 12);

        row(b.recycler, 0).performClick();
        Intent bill = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("B001", bill.getStringExtra("billid"));
    }

    @Test
    public void aLoadMoreLostOnTheWayCanBeRetriedWithoutSkippingNotices() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AccontNoticeActivity a = Robolectric.buildActivity(AccontNoticeActivity.class).setup().get();
        ActivityCommentListBinding b = binding(a);
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 10);
        // The restarted backend reuses this port so the screen's next request reaches it.
        int port = backend.port();
        backend.stop();
        b.smartLayout.autoLoadMore();
        ArrayList<View> failed = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText adds into the list on each poll, and the wait ends once any view
            // shows the failure text.
            b.smartLayout.findViewsWithText(failed, "加载失败", View.FIND_VIEWS_WITH_TEXT);
            return !failed.isEmpty();
        });

        backend = Backend.start(port);
        b.smartLayout.autoLoadMore();
        // A count of 12 shows the retry fetched the same second page; moving past it would leave a
        // different count.
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 12);
    }
}
