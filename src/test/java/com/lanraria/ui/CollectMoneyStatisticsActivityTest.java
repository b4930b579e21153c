/*
 * Checks the sales statistics screen over two of its pager pages. Opened with "which" set to 3,
 * the screen should show this month's page, whose total and first page of rows are compared with
 * figures summed from the backend's bills table by sales. Moving to page 4 raises a begin/end date
 * dialog. Choosing the begin wheel's first day and confirming should reload that page's total for
 * the span from the first of this month to the end of today. pagerPage reaches a page's view
 * through the activity's private fragments list.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.dialog.DateBeginEndDialog;
import com.lanraria.testing.AppTestBase;
import com.lanraria.wight.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** Sales of a period (this month from the home screen, then a range picked under 其他). */
public class CollectMoneyStatisticsActivityTest extends AppTestBase {

    @Test
    public void monthTabShowsItsSumAndRowsAndOtherAsksForARange() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        Intent intent = new Intent(getApplication(), CollectMoneyStatisticsActivity.class).putExtra("which", 3);
        CollectMoneyStatisticsActivity activity = Robolectric.buildActivity(CollectMoneyStatisticsActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // An extra "which" of 3 must land the pager on index 2, the month page, before anything
        // loads.
        assertEquals(2, pager.getCurrentItem());

        // Midnight on the first of the current month; seconds are zeroed so the bound falls on a
        // whole second.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        long begin = month.getTimeInMillis();
        month.add(Calendar.MONTH, 1);
        // The upper bound is one second before the same instant of next month's first day. For
        // example, begin at 1 January 00:00:00 gives an end of 31 January 23:59:59.
        String[] expected = sales(begin, month.getTimeInMillis() - 1000);
        View page = pagerPage(activity, 2);
        TextView sum = page.findViewById(R.id.tv_sale_count);
        RecyclerView rows = page.findViewById(R.id.recycler);
        // expected[0] passes through a double, so a BigDecimal sum of 339.40 is shown as "339.4".
        // The row check allows for a first page of at most 10: 23 bills give 10 rows, and 4 bills
        // give 4.
        waitFor(() -> ("收款合计 ￥" + expected[0]).equals(sum.getText().toString())
                && rows.getAdapter().getItemCount() == Math.min(10, Integer.parseInt(expected[1])));   // first page

        pager.setCurrentItem(4);
        // Selecting page 4 is expected to have opened the range dialog, so the latest dialog is
        // cast to that type.
        DateBeginEndDialog dialog = (DateBeginEndDialog) ShadowDialog.getLatestDialog();
        TextView otherSum = pagerPage(activity, 4).findViewById(R.id.tv_sale_count);
        RecyclerView otherRows = pagerPage(activity, 4).findViewById(R.id.recycler);
        // The range is picked only after the page's own first answer has arrived. Otherwise that
        // answer could overwrite the total that the last check reads.
        waitFor(() -> otherRows.getAdapter().getItemCount() > 0);       // the page's first load (past year) answered
        ((WheelView) dialog.findViewById(R.id.begin_wv_birth_day)).setCurrentItem(0);
        // The begin wheel was set to its first item just above. Confirming asks for a range that
        // starts on the first of this month.
        dialog.findViewById(R.id.btn_myinfo_sure).performClick();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Moving to tomorrow's midnight and stepping back one second gives today's last second. On
        // the 15th, for example, midnight on the 16th minus 1000 ms is 15th 23:59:59.
        day.add(Calendar.DAY_OF_MONTH, 1);
        long end = day.getTimeInMillis() - 1000;        // the end day, today, counts whole
        // Stepping back to today and then setting day 1 gives midnight on the first of the month,
        // which is the range's begin.
        day.add(Calendar.DAY_OF_MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        String[] picked = sales(day.getTimeInMillis(), end);
        waitFor(() -> ("收款合计 ￥" + picked[0]).equals(otherSum.getText().toString()));
    }

    /**
     * field reads the activity's private fragments list by reflection. The index is the pager
     * position, and the view is null until that fragment has been created.
     */
    private static View pagerPage(CollectMoneyStatisticsActivity activity, int index) throws Exception {
        List<Fragment> fragments = field(CollectMoneyStatisticsActivity.class, activity, "fragments");
        return fragments.get(index).getView();
    }

    /** Sum and count of the shop's bills in a range, as the stand-in holds them. */
    private String[] sales(long begin, long end) {
        // Only bills of shop S1001 whose BILLDATE lies within [begin, end], both ends included,
        // are added. Amounts are summed as BigDecimal so that no cents are lost before the final
        // conversion.
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        for (Object o : backend.table("bills")) {
            JSONObject b = (JSONObject) o;
            if ("S1001".equals(b.getString("SHOPID")) && b.getLongValue("BILLDATE") >= begin && b.getLongValue("BILLDATE") <= end) {
                sum = sum.add(new BigDecimal(b.getString("PAYMONEY")));
                count++;
            }
        }
        // Returns { sum, count }. The sum is in double form to match the screen's text, and an
        // empty range gives { "0.0", "0" }.
        return new String[]{String.valueOf(sum.doubleValue()), String.valueOf(count)};
    }
}
