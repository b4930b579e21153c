/*
 * Tests the profit filter's round trip. A CzCount with begin and end dates in milliseconds goes in
 * as the "czCount" extra, and the begin field shows its day. A popup of number pickers then
 * changes that day, and the submit button returns the changed CzCount as the activity result. The
 * end date must come back unchanged, so only the picked field may be rewritten.
 */
package com.lanraria.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The profit filter shows the range it was given, lets a day be picked and returns the new range. */
public class ProfitFilterActivityTest extends AppTestBase {

    @Test
    public void pickedRangeIsReturned() throws Exception {
        // The pattern has no time part, so parse yields local midnight; the assertions below
        // expect the returned dates to be exactly those midnights.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        CzCount given = new CzCount();
        given.setBeginDate(day.parse("2026-03-01").getTime());
        given.setEndDate(day.parse("2026-03-31").getTime());
        // CzCount travels as a Serializable extra, and the screen is built from this intent so it
        // reads the range at start.
        Intent intent = new Intent(getApplication(), ProfitFilterActivity.class).putExtra("czCount", given);
        ProfitFilterActivity activity = Robolectric.buildActivity(ProfitFilterActivity.class, intent).setup().get();
        assertEquals("2026-03-01", ((TextView) activity.findViewById(R.id.tv_begin_date)).getText().toString());

        activity.findViewById(R.id.tv_begin_date).performClick();
        PopupWindow pop = shadowOf(getApplication()).getLatestPopupWindow();
        ViewGroup content = (ViewGroup) pop.getContentView();
        // The popup's first child holds the pickers and its second child is the confirm view.
        // Index 2 among the pickers is taken as the day, so setting it to 15 must move the begin
        // date to day 15 of the same month.
        ViewGroup pickers = (ViewGroup) content.getChildAt(0);
        ((NumberPicker) pickers.getChildAt(2)).setValue(15);
        content.getChildAt(1).performClick();
        assertEquals("2026-03-15", ((TextView) activity.findViewById(R.id.tv_begin_date)).getText().toString());

        activity.findViewById(R.id.btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is read back under the same "czCount" key it was passed in with.
        CzCount range = (CzCount) shadowOf(activity).getResultIntent().getSerializableExtra("czCount");
        assertEquals(day.parse("2026-03-15").getTime(), (long) range.getBeginDate());
        // The end date was never touched, so it must equal the one passed in.
        assertEquals(day.parse("2026-03-31").getTime(), (long) range.getEndDate());
    }
}
