package com.lanraria.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityCurrentActivitiesListBinding;
import com.lanraria.testing.AppTestBase;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The steps the campaign list screens share: tabs by status, paging, a tapped row, the add button. */
abstract class CampaignListTestBase extends AppTestBase {
    ActivityCurrentActivitiesListBinding b;

    /** Opens the screen as the shop owner. */
    ActivityCurrentActivitiesListBinding open(Class<? extends Activity> screen) throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        return b = binding(Robolectric.buildActivity(screen).setup().get());
    }

    /** Adds n copies of the shop's first activity of that kind (null: any) and status, so the tab holds more than a page. */
    void addCopies(String kind, String status, int n) {
        JSONObject first = rows(kind, status).get(0);
        for (int i = 0; i < n; i++) {
            JSONObject c = first.clone();
            c.put("ID", "T" + status + i);
            c.put("BEGINDATE", first.getLongValue("BEGINDATE") - (i + 1) * 60000L);
            backend.table("activities").add(c);
        }
    }

    /** The stand-in's activities of shop S1001 of that kind (null: any) and status, newest first. */
    List<JSONObject> rows(String kind, String status) {
        long now = System.currentTimeMillis();
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.table("activities")) {
            JSONObject a = (JSONObject) o;
            String s = a.getIntValue("ISCANCEL") != 0 || a.getLongValue("ENDDATE") < now ? "2"
                    : a.getLongValue("BEGINDATE") > now ? "1" : "coupon".equals(a.getString("KIND")) && a.getIntValue("QTY") <= 0 ? "3" : "0";
            if ("S1001".equals(a.getString("SHOPID")) && (kind == null || kind.equals(a.getString("KIND"))) && s.equals(status))
                out.add(a);
        }
        out.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("BEGINDATE")).reversed());
        return out;
    }

    /** Waits until the list shows these rows (checked by ID and, for the first, the text it shows in tv_name). */
    void waitShows(List<JSONObject> expected, String firstName) throws Exception {
        waitFor(() -> b.recycler.getAdapter().getItemCount() == expected.size()
                && b.recycler.findViewHolderForAdapterPosition(0) != null);
        List<?> shown = ((BaseQuickAdapter<?, ?>) b.recycler.getAdapter()).getData();
        for (int i = 0; i < expected.size(); i++)
            assertEquals(expected.get(i).getString("ID"), shown.get(i).getClass().getMethod("getID").invoke(shown.get(i)));
        assertEquals(firstName, ((TextView) b.recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The whole job on one screen: page 1 of the running tab, page 2 after a pull-up, the ended tab, a tapped row and
     * the add button open MainActivity on the right H5 route. name gives the text a row shows as its name.
     */
    void checkScreen(String kind, String itemRoute, String addRoute, Function<JSONObject, String> name)
            throws Exception {
        List<JSONObject> running = rows(kind, "0");
        assertTrue(running.size() > 10);
        waitShows(running.subList(0, 10), name.apply(running.get(0)));
        b.smartLayout.autoLoadMore();
        waitShows(running, name.apply(running.get(0)));

        b.tabLayout.getTabAt(2).select();
        List<JSONObject> ended = rows(kind, "2");
        waitShows(ended, name.apply(ended.get(0)));
        assertEquals(View.GONE, b.llNoMyActivityTemplate.getVisibility());
        b.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        String url = started();
        assertTrue(url, url.contains("#/" + itemRoute + "?") && url.contains("ISCANCEL=true")
                && url.contains("ID=" + ended.get(0).getString("ID") + "&") && url.contains("ShopID=S1001&CompanyID=C1001") && url.contains("UserID=U1001"));

        b.tvBtn.performClick();
        url = started();
        assertTrue(url, url.contains("#/" + addRoute + "?ShopID=S1001&CompanyID=C1001&UserID=U1001") && url.contains("type=3"));
    }

    /** The H5 address of the MainActivity the screen just started. */
    static String started() {
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("weburl");
    }
}
