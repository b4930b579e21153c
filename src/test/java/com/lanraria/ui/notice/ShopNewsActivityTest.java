/*
 * Opens ShopNewsActivity, waits for 4 messages and taps the first. The started MainActivity must
 * carry which set to 2, the template ID in BUNDLE_JPUSH_ACTIVITY_TEMPLATE, and a weburl naming
 * that template with the shop and company IDs.
 */
package com.lanraria.ui.notice;

import android.content.Intent;

import com.lanraria.MainActivity;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shop messages; one that names a template opens that template's page. */
public class ShopNewsActivityTest extends AppTestBase {

    @Test
    public void aMessageOpensItsTemplate() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        ShopNewsActivity a = Robolectric.buildActivity(ShopNewsActivity.class).setup().get();
        ActivityCommentListBinding b = binding(a);
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 4);

        row(b.recycler, 0).performClick();
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        // The default of 0 means a missing extra fails this check instead of passing.
        assertEquals(2, page.getIntExtra("which", 0));
        assertEquals("TP001", page.getStringExtra("BUNDLE_JPUSH_ACTIVITY_TEMPLATE"));
        assertTrue(page.getStringExtra("weburl").contains("activity.html?id=TP001&shopid=S1001&companyid=C1001"));
    }
}
