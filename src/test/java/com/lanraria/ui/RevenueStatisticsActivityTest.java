/*
 * Seeds one online-payment record, timed now, into the backend's accounts table and opens the
 * revenue statistics screen. It waits until the total equals income() for today and the make-up
 * list has rows. It then selects the second tab and waits for the total to equal income() for the
 * month. income() recomputes the expected figure from the same table with the filter the screen is
 * expected to apply, so the assertions hold whatever other records the table already has.
 */
package com.lanraria.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.lanraria.R;
import com.lanraria.adapter.RecordingAdapter;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The day analysis (income of today, its make-up, fans compared with yesterday), then the month. */
public class RevenueStatisticsActivityTest extends AppTestBase {

    @Test
    public void dayAnalysisShowsTodaysIncomeAndTheMonthTabSwitchesPeriod() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        JSONObject sale = new JSONObject();
        sale.put("BILLID", "B900");
        sale.put("SHOPID", "S1001");
        sale.put("BILLTYPE", "0");
        sale.put("BILLTYPENAME", "在线收款");
        sale.put("MONEY", "12.34");
        // Stamped with the current time so the record falls inside both today's window and this
        // month's window.
        sale.put("BILLDATE", System.currentTimeMillis());
        backend.table("accounts").add(sale);
        RevenueStatisticsActivity activity = Robolectric.buildActivity(RevenueStatisticsActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tv_money);
        RecyclerView makeUp = activity.findViewById(R.id.recycler);
        String today = income(Calendar.DAY_OF_MONTH);
        // Loading is asynchronous, and waiting on both the total and the adapter avoids asserting
        // on a half-filled screen.
        waitFor(() -> today.equals(total.getText().toString()) && makeUp.getAdapter().getItemCount() > 0);

        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), text(activity, R.id.tv_date));
        assertEquals("在线收款", ((RecordingAdapter) makeUp.getAdapter()).getData().get(0).getBILLTYPENAME());
        assertEquals("比昨日", text(activity, R.id.tv_all_customer_last));
        String lastMonth = text(activity, R.id.tv_lastmonth_new_customer);
        // The fans-versus-last-month line may read as flat; in that case its arrow icon is
        // expected to be hidden, and any other text needs it visible.
        assertEquals(lastMonth.equals("持平") ? View.GONE : View.VISIBLE, activity.findViewById(R.id.ic_new_customer).getVisibility());

        ((XTabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        String month = income(Calendar.MONTH);
        // The comparison label changes along with the total, so waiting on both confirms that the
        // whole screen switched to the month.
        waitFor(() -> month.equals(total.getText().toString()) && "比上月".equals(text(activity, R.id.tv_all_customer_last)));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(activity, R.id.tv_date));
    }

    /** The shop's own income in the current day or month, as the stand-in holds it. */
    private String income(int unit) {
        // Builds the half-open window [begin, begin + one unit). For DAY_OF_MONTH it runs from
        // today's midnight to tomorrow's; for MONTH it runs from the first of this month at
        // midnight to the first of next month.
        Calendar from = Calendar.getInstance();
        if (unit == Calendar.MONTH) from.set(Calendar.DAY_OF_MONTH, 1);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        long begin = from.getTimeInMillis();
        // Calendar.add rolls over month and year ends, so the upper bound is right on the last day
        // of a month or of a year.
        from.add(unit, 1);
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : backend.table("accounts")) {
            JSONObject a = (JSONObject) o;
            long at = a.getLongValue("BILLDATE");
            // Only rows of shop S1001 with no VIPID and BILLTYPE "0" are counted, and each must
            // lie inside the window.
            if ("S1001".equals(a.getString("SHOPID")) && a.getString("VIPID") == null && "0".equals(a.getString("BILLTYPE"))
                    && at >= begin && at < from.getTimeInMillis()) {
                // BigDecimal keeps the money exact; for example, the one seeded record of 12.34
                // sums to 12.34.
                sum = sum.add(new BigDecimal(a.getString("MONEY")));
            }
        }
        // setScale(2) has no rounding mode, so the money strings must carry at most two decimals.
        // A zero sum prints as 0.00.
        return sum.setScale(2).toPlainString();
    }
}
