/*
 * Opens a bill's detail with the "billid" extra and checks its number, content, activity block,
 * member rebate, and copying the number to the clipboard. The second test keeps the login only on
 * disk, with loginInfo null, and checks that the bill still loads from it.
 */
package com.lanraria.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** A bill's detail, opened with the billid extra as the profit list does. */
public class OrderDetailsActivityTest extends AppTestBase {

    @Test
    public void showsTheBillWithItsActivityAndCopiesTheBillNumber() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // The screen looks the bill up by this extra, so the key must be "billid".
        Intent intent = new Intent(getApplication(), OrderDetailsActivity.class).putExtra("billid", "B002");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView billNo = activity.findViewById(R.id.tv_billno);
        // The bill loads asynchronously, so the test waits until a number appears.
        waitFor(() -> billNo.getText().length() > 0);

        assertEquals("NO20260002", billNo.getText().toString());
        assertEquals("款项已线下支付", text(activity, R.id.tv_content));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_activities).getVisibility());
        assertEquals("砍价活动2号", text(activity, R.id.tv_activity_name));
        assertEquals("底价:9.90", text(activity, R.id.tv_activity_dj));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_member_rebate).getVisibility());
        assertEquals("24.90", text(activity, R.id.tv_member_rebate_money));

        activity.findViewById(R.id.tv_copy_billno).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bill number as the first item of the primary clip.
        assertEquals("NO20260002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theBillLoadsWithTheLoginOnlyOnDisk() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // The login is saved before being cleared, otherwise the screen would find nothing to
        // restore.
        SYSBeanStore.saveSysIntoDisk();   // as the log-in screens keep it
        SYSBeanStore.loginInfo = null;    // the process was restored
        Intent intent = new Intent(getApplication(), OrderDetailsActivity.class).putExtra("billid", "B002");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // Waits for the exact bill number, so an empty or different text keeps it polling.
        waitFor(() -> "NO20260002".equals(text(activity, R.id.tv_billno)));
    }
}
