/*
 * Drives the profit home screen as the shop owner. It waits for the balance and the day-grouped
 * order list, then narrows the bills by tab and by search text. A second test opens the screen
 * with the backend stopped and taps the balance, which must start no screen. bills() flattens the
 * list to its bill IDs, so each narrowing compares as one string.
 */
package com.lanraria.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.lanraria.R;
import com.lanraria.adapter.ProfitList2Adapter;
import com.lanraria.bean.Profit.ProfitListBean;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The profit home shows the shop's totals and its orders grouped by day, by tab and search. */
public class IndexProfitHomeActivityTest extends AppTestBase {

    @Test
    public void totalsAndGroupedOrdersFollowTabAndSearch() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        IndexProfitHomeActivity activity = Robolectric.buildActivity(IndexProfitHomeActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance_money);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The balance and the list fill in after setup, so the test polls until both are there
        // before reading either.
        waitFor(() -> "356.80".equals(balance.getText().toString()) && list.getAdapter().getItemCount() > 0);
        assertEquals("本月收款14笔", ((TextView) activity.findViewById(R.id.tv_collection)).getText().toString());
        ProfitList2Adapter adapter = (ProfitList2Adapter) list.getAdapter();
        ProfitListBean first = adapter.getData().get(0);
        // Type 0 is a day header and type 1 a bill, so the first day's header comes before its
        // first bill.
        assertEquals(0, first.getItemType());
        assertEquals(1, adapter.getData().get(1).getItemType());

        XTabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(3).select();
        waitFor(() -> bills(adapter).equals("B008,B016"));

        ((TextView) activity.findViewById(R.id.edt_Search)).setText("王芳");
        // Typing the search text cuts the tab's two bills to one and makes the clear button
        // visible.
        waitFor(() -> bills(adapter).equals("B016"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_Delete).getVisibility());
    }

    @Test
    public void tappingTheBalanceWhileTheIncomeIsMissingDoesNotCrash() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // Stopping the backend before the screen opens leaves its income unloaded; the balance tap
        // must then open nothing.
        backend.stop();
        IndexProfitHomeActivity activity = Robolectric.buildActivity(IndexProfitHomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_balance).performClick();
        assertNull(nextStarted());
    }

    /** The bill rows shown, without the day headers. */
    private static String bills(ProfitList2Adapter adapter) {
        StringBuilder ids = new StringBuilder();
        for (ProfitListBean b : adapter.getData()) {
            // A comma goes before every ID but the first, giving for example "B008,B016".
            if (b.getItemType() == 1) ids.append(ids.length() > 0 ? "," : "").append(b.BILLID);
        }
        return ids.toString();
    }
}
