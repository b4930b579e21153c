package com.lanraria.ui.notice;

import android.content.Intent;

import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Job 7.2: account notices, paged; a notice opens its bill. */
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
}
