/*
 * Checks the cases tab of the home screen. The test finds the AlFragment among the home screen's
 * fragments and waits for three type tabs and five cases to load. It then checks the favourites
 * entry, and enters a search. The search answer is checked against the backend's cases table. The
 * laid-out rows are then checked for their sticky header and for the page a tap opens.
 */
package com.lanraria.ui.Fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.CaseCollectionCenterActivity;
import com.lanraria.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cases tab shows the case types as tabs and the cases; typing narrows the list after the pause. */
public class AlFragmentTest extends AppTestBase {

    @Test
    @Config(qualifiers = "w360dp-h1400dp")   // room below the home screen's (still flat) bottom bar for the list
    public void casesTabListsTypesAndCasesAndSearchNarrowsThem() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_sy).performClick();
        // Idling the main looper lets the tab switch's fragment transaction run, so the fragment
        // is in the manager before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        AlFragment tab = null;
        // The last AlFragment found wins. tab stays null if the click did not add one.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof AlFragment) tab = (AlFragment) f;
        View root = tab.getView();
        // The tab layout's first child is the strip that holds one view per case type. Its child
        // count is the number of types.
        ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tab_layout)).getChildAt(0);
        CaseAdapter cases = (CaseAdapter) ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter();
        // Both the type tabs and the case list come from separate answers, so the test waits for
        // both.
        waitFor(() -> strip.getChildCount() == 3 && cases.getData().size() == 5);

        assertEquals("餐饮", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("美业", ((TextView) strip.getChildAt(2)).getText().toString());
        for (CaseDetailBean c : cases.getData()) assertEquals("餐饮", c.getTYPENAME());   // the first tab's shown cases
        root.findViewById(R.id.tv_profit).performClick();                     // 我的收藏
        assertEquals(CaseCollectionCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((EditText) root.findViewById(R.id.edt_Search)).setText("案例1");
        // The list changes only after the typing pause, so the test polls. Three cases of the
        // first tab's type contain "案例1".
        waitFor(() -> cases.getData().size() == 3);    // type 餐饮 (the first tab) and "案例1": K001, K010, K013
        List<String> ids = new ArrayList<>();
        for (CaseDetailBean c : cases.getData()) ids.add(c.getID());
        assertEquals("[K001, K010, K013]", ids.toString());
        // Each returned ID must belong to type CT1 in the backend's cases table, which ties the
        // first tab to that type.
        for (Object o : backend.table("cases")) {
            JSONObject c = (JSONObject) o;
            if (ids.contains(c.getString("ID"))) assertEquals("CT1", c.getString("TYPEID"));
        }

        RecyclerView list = root.findViewById(R.id.recycler);
        // Rows become children only once the list lays them out, which may follow the data change.
        waitFor(() -> list.getChildCount() == 3);
        // The sticky label is shown on the first row and hidden on the row below it.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_sticky).getVisibility());   // K001 is on top
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_sticky).getVisibility());
        list.getChildAt(1).performClick();                                   // a case opens its page
        Intent page = nextStarted();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("案例详情", page.getStringExtra("title"));
        // The tapped second row is K010, and its id appears in the detail URL.
        assertTrue(page.getStringExtra("weburl").contains("id=K010"));
    }
}
