/*
 * Opens ProductNoticeActivity, waits for its 3 items and checks the first item's title to confirm
 * the newest entry leads. Tapping a row must start nothing.
 */
package com.lanraria.ui.notice;

import com.lanraria.bean.notice.ProductNoticeBean;
import com.lanraria.databinding.ActivityCommentListBinding;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Product news, newest first; a read-only list. */
public class ProductNoticeActivityTest extends AppTestBase {

    @Test
    public void productNewsNewestFirst() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        ProductNoticeActivity a = Robolectric.buildActivity(ProductNoticeActivity.class).setup().get();
        ActivityCommentListBinding b = binding(a);
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 3);

        ProductNoticeBean first = (ProductNoticeBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recycler.getAdapter()).getData().get(0);
        assertEquals("版本更新说明1", first.getTITLE());
        row(b.recycler, 0).performClick();
        // nextStarted gives null when no screen was started, so this proves the row click opens
        // nothing.
        assertNull(nextStarted());
    }
}
