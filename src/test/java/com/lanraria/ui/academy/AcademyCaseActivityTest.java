/*
 * Checks the case screen. Once the pager adapter is set and three type tabs are in the strip,
 * clicking the third tab selects page 2. That page's AcademyCaseFragment lists only cases of that
 * type, and the toolbar's edit action opens AcademyCaseSearchActivity.
 */
package com.lanraria.ui.academy;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** One tab per case type; a tab's page lists the shown cases of that type. */
public class AcademyCaseActivityTest extends AppTestBase {

    @Test
    public void aTypesTabListsItsCases() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AcademyCaseActivity screen = Robolectric.buildActivity(AcademyCaseActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0);
        // Tabs and pages come from the same load, so both the adapter and the three strip children
        // are awaited before child 2 is used.
        waitFor(() -> pager.getAdapter() != null && strip.getChildCount() == 3);
        assertEquals("美业", ((TextView) strip.getChildAt(2)).getText().toString());

        strip.getChildAt(2).performClick();
        // The case list is taken from the fragment the pager adapter returns for position 2,
        // through the recycler in that fragment's view.
        CaseAdapter cases = (CaseAdapter) ((RecyclerView) ((AcademyCaseFragment) ((android.support.v4.app.FragmentPagerAdapter)
                pager.getAdapter()).getItem(2)).getView().findViewById(R.id.recycler)).getAdapter();
        waitFor(() -> cases.getData().size() > 0);
        List<String> ids = new ArrayList<>();
        for (CaseDetailBean c : cases.getData()) ids.add(c.getID() + " " + c.getTYPENAME());
        // Each id is joined with its type name, so one string comparison checks the type filter,
        // the membership and the order together.
        assertEquals("[K003 美业, K006 美业, K009 美业, K012 美业]", ids.toString());
        assertEquals(2, pager.getCurrentItem());

        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit, 0);   // search icon
        assertEquals(AcademyCaseSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
