/*
 * Tests the account statistics screen against the backend the base class provides. A reseller sees
 * six statement rows and a total, and the distributor button switches the same list to two pending
 * entries. The expenditure filter reloads the list, leaving zero rows. For a shop owner, the
 * recharge popup refuses an empty amount and builds the amount from keypad taps. On confirming, it
 * closes and leaves one unpaid pay order in the backend.
 */
package com.lanraria.ui;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fund statement with its pending entries, and recharging through WeChat Pay. */
public class AccountStatisticsActivityTest extends AppTestBase {

    @Test
    public void resellerSeesStatementThenPendingEntries() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        AccountStatisticsActivity activity = Robolectric.buildActivity(AccountStatisticsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        TextView total = activity.findViewById(R.id.tv_money_distributor);
        // The row count and the total are awaited together, since both arrive asynchronously from
        // the reseller's backend data.
        waitFor(() -> list.getAdapter().getItemCount() == 6 && "33.94".equals(total.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_distributor).getVisibility());

        activity.findViewById(R.id.btn_view_distributor).performClick();
        // The same RecyclerView is reused, so the count changing to 2 shows that its adapter now
        // holds the pending entries.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void statementFilterReloadsTheStatement() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        AccountStatisticsActivity activity = Robolectric.buildActivity(AccountStatisticsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 6);

        activity.findViewById(R.id.ll_expenditure_details).performClick();     // the reseller's rows are all income
        // Dropping from six rows to zero shows the list was reloaded for expenditures, of which
        // this reseller has none.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void rechargeRefusesZeroAndOrdersTheTypedAmount() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AccountStatisticsActivity activity = Robolectric.buildActivity(AccountStatisticsActivity.class).setup().get();
        activity.findViewById(R.id.btn_recharge).performClick();
        // Idling lets the popup open before its private field is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = field(AccountStatisticsActivity.class, activity, "mRechargePopupWindow");
        assertTrue(popup.isShowing());
        View keys = popup.getContentView();

        // Confirming before any key is typed gives the enter-amount toast, and no order is placed.
        keys.findViewById(R.id.rl_recharge).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // The taps are 1, 2, point, 5, 0, 9, yet the display reads 12.50, so the sixth key, which
        // would be a third decimal, is ignored.
        for (int key : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_point, R.id.btn_5, R.id.btn_0, R.id.btn_9}) {
            keys.findViewById(key).performClick();
        }
        assertEquals("12.50", ((TextView) keys.findViewById(R.id.tv_money)).getText().toString());
        keys.findViewById(R.id.rl_recharge).performClick();

        waitFor(() -> !popup.isShowing());
        assertEquals(1, backend.table("payOrders").size());
        JSONObject order = backend.table("payOrders").getJSONObject(0);
        assertEquals("920128", order.getString("INTERFACECODE"));
        assertEquals("41", order.getString("PRODUCTID"));
        // QTY carries the amount in cents, so 12.50 becomes 1250, while MONEY holds the decimal
        // 12.5.
        assertEquals("1250", order.getString("QTY"));
        assertEquals("12.5", order.getString("MONEY"));
        assertEquals("0", order.getString("ISPAY"));
    }
}
