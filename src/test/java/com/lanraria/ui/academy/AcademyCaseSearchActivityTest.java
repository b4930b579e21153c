/*
 * Tests keyword search of cases in AcademyCaseSearchActivity. An empty keyword is refused with a
 * toast, while a search fills the CaseAdapter and stores the keyword. Stored keywords appear as
 * chips in tag_flow_layout, which can rerun a search or be deleted in edit mode. Results come ten
 * to a page, and scrolling or SmartRefreshLayout.autoLoadMore fetches the rest. The last test
 * stops the backend during a load and restarts it on the same port to show that a retry keeps the
 * first ten. History is kept through DBManagerUtil, so a second activity instance sees the chips
 * from the first.
 */
package com.lanraria.ui.academy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.adapter.CaseAdapter;
import com.lanraria.bean.Case.CaseDetailBean;
import com.lanraria.bean.Case.CaseSearchBean;
import com.lanraria.testing.AppTestBase;
import com.lanraria.utils.DBManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Keyword search over all shown cases, with the keyword kept as a history chip. */
public class AcademyCaseSearchActivityTest extends AppTestBase {

    @Test
    public void searchListsMatchesAndKeepsItsChip() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AcademyCaseSearchActivity screen = Robolectric.buildActivity(AcademyCaseSearchActivity.class).setup().get();
        screen.findViewById(R.id.btn_right).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty keyword leaves the stored history untouched.
        assertTrue(DBManagerUtil.getCaseSearchBeanList().isEmpty());

        ((EditText) screen.findViewById(R.id.edt_Search)).setText("案例1");
        screen.findViewById(R.id.btn_right).performClick();
        CaseAdapter cases = (CaseAdapter) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter();
        waitFor(() -> cases.getData().size() > 0);
        List<String> ids = new ArrayList<>();
        for (CaseDetailBean c : cases.getData()) ids.add(c.getID());
        assertEquals("[K001, K010, K011, K012, K013]", ids.toString());   // K014 is stopped (ISSTOP false)
        // While results are showing, the history block is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_history).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() > 0);
        // Children exist once the child count is positive, and the first one is K001.
        list.getChildAt(0).performClick();                                   // a result opens its case page
        assertTrue(nextStarted().getStringExtra("weburl").contains("h5/case?id=K001"));

        // A fresh instance reads the stored history, and exactly one chip shows the keyword was
        // saved once.
        AcademyCaseSearchActivity again = Robolectric.buildActivity(AcademyCaseSearchActivity.class).setup().get();
        ViewGroup chips = again.findViewById(R.id.tag_flow_layout);
        assertEquals(1, chips.getChildCount());
        assertEquals("案例1", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void chipWithoutResultsShowsEmptyViewAndEditModeDeletesIt() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // Seeding the history directly gives a chip whose keyword matches no case.
        DBManagerUtil.saveCaseSearchBeanList(new ArrayList<>(Collections.singletonList(new CaseSearchBean("火锅"))));
        AcademyCaseSearchActivity screen = Robolectric.buildActivity(AcademyCaseSearchActivity.class).setup().get();
        ViewGroup chips = screen.findViewById(R.id.tag_flow_layout);

        // A chip click copies its keyword into the search field and runs the search. With no
        // match, rl_no_goods becomes visible with its two-line text.
        chips.getChildAt(0).performClick();
        View empty = screen.findViewById(R.id.rl_no_goods);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("火锅", ((EditText) screen.findViewById(R.id.edt_Search)).getText().toString());
        assertEquals("未找到任何内容\n请更换关键词进行搜索", ((TextView) empty.findViewById(R.id.tv_desc)).getText().toString());

        // Edit mode changes the button to 完成 and exposes each chip's delete icon. Deleting a chip
        // removes it from both the layout and the stored list.
        screen.findViewById(R.id.tv_edit).performClick();
        assertEquals("完成", ((TextView) screen.findViewById(R.id.tv_edit)).getText().toString());
        chips.getChildAt(0).findViewById(R.id.iv_del).performClick();
        assertEquals(0, chips.getChildCount());
        assertTrue(DBManagerUtil.getCaseSearchBeanList().isEmpty());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AcademyCaseSearchActivity screen = Robolectric.buildActivity(AcademyCaseSearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_Search)).setText("门店");
        screen.findViewById(R.id.btn_right).performClick();
        RecyclerView list = screen.findViewById(R.id.recycler);
        CaseAdapter cases = (CaseAdapter) list.getAdapter();
        // 门店 matches 13 shown cases, and the first page holds 10 of them.
        waitFor(() -> cases.getData().size() == 10 && list.getChildCount() > 0);   // page 1 of the 13 shown cases

        // Scrolling far past the end reaches the last row, which triggers the next page and adds
        // the remaining 3 cases for 13 in total.
        list.scrollBy(0, 100000);
        waitFor(() -> cases.getData().size() == 13);
        assertEquals("K014 is stopped", "K013", cases.getData().get(12).getID());
    }

    @Test
    public void aLoadMoreLostOnTheWayCanBeRetriedWithoutLosingCases() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AcademyCaseSearchActivity screen = Robolectric.buildActivity(AcademyCaseSearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_Search)).setText("门店");
        screen.findViewById(R.id.btn_right).performClick();
        CaseAdapter cases = (CaseAdapter) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter();
        waitFor(() -> cases.getData().size() == 10);
        SmartRefreshLayout layout = screen.findViewById(R.id.smart_refresh_layout);
        // The port is kept so the backend can restart at the address the app already calls.
        int port = backend.port();
        backend.stop();
        layout.autoLoadMore();
        ArrayList<View> failed = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText collects the views showing 加载失败, so a non-empty list means the
            // load-more failure is on screen.
            layout.findViewsWithText(failed, "加载失败", View.FIND_VIEWS_WITH_TEXT);
            return !failed.isEmpty();
        });

        // Reassigning the shared backend field makes later uses refer to the restarted server.
        backend = Backend.start(port);
        layout.autoLoadMore();
        // The retry ends at exactly 13: the ten cases already shown stay, and the remaining three
        // are added once.
        waitFor(() -> cases.getData().size() == 13);
    }
}
