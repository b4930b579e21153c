/*
 * Checks the fan analysis screen for one day and for one month. visit adds a shop-browsing record
 * for a fan at a fixed time in January 2026 to the backend's fansNews table before the activity
 * starts. Each test then opens the screen with a period type and date extras. It waits until the
 * first fragment's adapter holds three groups, and then reads the bound counts, the comparison
 * label and the number of chart bars. The chart's private strList is read from the chart's
 * superclass by reflection.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.databinding.DataBindingUtil;

import com.lanraria.bean.Mine.FanAnalysisBean;
import com.lanraria.databinding.FragmentFanAnalysisBinding;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The fan analysis of one day, its three groups, chart and comparison with the day before. */
public class FanAnalysisActivityTest extends AppTestBase {

    /**
     * Clearing the calendar first zeroes the minutes, seconds and milliseconds, so the same day
     * and hour always give the same BILLDATE.
     */
    private void visit(String fan, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.JANUARY, day, hour, 0);
        backend.table("fansNews").add(com.alibaba.fastjson.JSON.parseObject("{\"SHOPID\":\"S1001\",\"VIPID\":\"" + fan
                + "\",\"SM\":\"浏览了店铺\",\"BILLDATE\":" + c.getTimeInMillis() + "}"));
    }

    @Test
    public void aDaysFiguresAreComparedWithTheDayBefore() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // Four visits: F002 twice and F003 on the 15th, and F004 on the 14th. Distinct fans are 2
        // on the 15th and 1 on the 14th.
        visit("F002", 15, 10);
        visit("F003", 15, 11);
        visit("F002", 15, 12);
        visit("F004", 14, 9);
        // Type "0" with a full date asks for the analysis of a single day.
        FanAnalysisActivity a = Robolectric.buildActivity(FanAnalysisActivity.class, new Intent()
                .putExtra("BUNDLE_ORDER_TYPE_VALUE", "0").putExtra("BUNDLE_INPUT_DATE", "2026年01月15日")).setup().get();
        Fragment day = a.getSupportFragmentManager().getFragments().get(0);
        FragmentFanAnalysisBinding b = DataBindingUtil.getBinding(day.getView());
        waitFor(() -> b.getAdapter() != null && b.getAdapter().getItemCount() == 3);

        List<FanAnalysisBean> groups = ((com.lanraria.adapter.FanAnalysisAdapter) b.getAdapter()).getData();
        // F002's second visit does not raise the count, so visitors are counted once each per day.
        assertEquals("2", groups.get(0).getVipCount()); // all fans: two visited on the 15th
        assertEquals("1", groups.get(0).getLastVipCount());
        assertEquals("0", groups.get(2).getVipCount()); // none of them is new that day
        assertEquals("15日粉丝与14日", b.tvComparedDate.getText().toString());
        assertEquals("1", b.tvComparedNum.getText().toString());
        assertEquals("2", b.tvFanVisitCount.getText().toString());
        assertEquals("0", b.tvFanAddCount.getText().toString());
        // 24 bars, one per hour of the day.
        assertEquals(24, ((List<?>) field(b.chart1.getClass().getSuperclass(), b.chart1, "strList")).size()); // one bar an hour
    }

    @Test
    public void aMonthOpenedFromRevenueIsComparedWithTheMonthBefore() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // The three visits fall on the 15th, the 14th and the 2nd, all in January, so the month's
        // distinct count is 3.
        visit("F002", 15, 10);
        visit("F003", 14, 11);
        visit("F004", 2, 9);
        // Type "1" with a year-and-month date switches to monthly figures compared with the
        // previous month. For January that is December of the year before.
        FanAnalysisActivity a = Robolectric.buildActivity(FanAnalysisActivity.class, new Intent()
                .putExtra("BUNDLE_ORDER_TYPE_VALUE", "1").putExtra("BUNDLE_INPUT_DATE", "2026年01月")).setup().get();
        FragmentFanAnalysisBinding b = DataBindingUtil.getBinding(a.getSupportFragmentManager().getFragments().get(0).getView());
        waitFor(() -> b.getAdapter() != null && b.getAdapter().getItemCount() == 3);

        assertEquals("2026年01月", b.tvDate.getText().toString());
        assertEquals("01月粉丝与12月", b.tvComparedDate.getText().toString());
        assertEquals("3", b.tvComparedNum.getText().toString());
        // January has 31 days, so there are 31 bars.
        assertEquals(31, ((List<?>) field(b.chart1.getClass().getSuperclass(), b.chart1, "strList")).size()); // one bar a day
    }
}
