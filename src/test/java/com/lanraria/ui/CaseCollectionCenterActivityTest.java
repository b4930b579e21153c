/*
 * Tests the favourites screen. For the shop owner it lists cases K001 and K004 under the screen's
 * title, and tapping the second row starts MainActivity with that case's web URL. An account with
 * no favourites sees the empty text instead.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's favourite cases, each opening its case page; the empty view when there are none. */
public class CaseCollectionCenterActivityTest extends AppTestBase {

    @Test
    public void favouritesAreListedAndOpenTheirPage() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        CaseCollectionCenterActivity screen = Robolectric.buildActivity(CaseCollectionCenterActivity.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        CaseAdapter cases = (CaseAdapter) recycler.getAdapter();
        // The test waits for both the data and the laid-out row views, since the click below needs
        // a child view to exist.
        waitFor(() -> cases.getData().size() > 0 && recycler.getChildCount() > 0);
        List<String> ids = new ArrayList<>();
        for (CaseDetailBean c : cases.getData()) ids.add(c.getID());
        assertEquals("[K001, K004]", ids.toString());                 // U1001's rows in favourites
        assertEquals("收藏中心", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // Child 1 is the second case, K004, which is why that id, together with the user id, must
        // appear in the started URL.
        recycler.getChildAt(1).performClick();
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("which", 0));
        assertTrue(page.getStringExtra("weburl").contains("h5/case?id=K004&userid=U1001"));
    }

    @Test
    public void withoutFavouritesTheEmptyViewShows() throws Exception {
        logIn("13800000003", "auto-owner-1003");
        CaseCollectionCenterActivity screen = Robolectric.buildActivity(CaseCollectionCenterActivity.class).setup().get();
        // The test waits until a view with the tv_desc id is present in the screen, then reads its
        // text as the empty-state message.
        waitFor(() -> screen.findViewById(R.id.tv_desc) != null);
        assertEquals("没有收藏的案例", ((TextView) screen.findViewById(R.id.tv_desc)).getText().toString());
    }
}
