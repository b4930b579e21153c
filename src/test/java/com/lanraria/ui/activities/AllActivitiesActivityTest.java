/*
 * Checks the screen that lists every kind of the owner's activities. It has no add button, and it
 * pages the running tab from ten rows to all of them. It then pages the ended tab, padded with
 * five extra ended copies. A tapped ended row must open MainActivity on the H5 item route that its
 * kind maps to through ROUTES.
 */
package com.lanraria.ui.activities;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All the owner's activities by status (920204001), each opening its own H5 page. */
public class AllActivitiesActivityTest extends CampaignListTestBase {
    @Test
    public void listsAllActivitiesByStatusAndPagesEachTab() throws Exception {
        // Five ended copies, each a minute further back than the first ended row, push the ended
        // tab past one ten-row page, as the later size check requires.
        addCopies(null, "2", 5);
        open(AllActivitiesActivity.class);
        assertEquals(View.GONE, b.tvBtn.getVisibility());
        List<JSONObject> running = rows(null, "0");
        waitShows(running.subList(0, 10), running.get(0).getString("NAME"));
        b.smartLayout.autoLoadMore();
        waitShows(running, running.get(0).getString("NAME"));

        // the ended tab pages too, though the running tab used up its pages
        b.tabLayout.getTabAt(2).select();
        List<JSONObject> ended = rows(null, "2");
        assertTrue(ended.size() > 10);
        waitShows(ended.subList(0, 10), ended.get(0).getString("NAME"));
        b.smartLayout.autoLoadMore();
        waitShows(ended, ended.get(0).getString("NAME"));
        newTap();
        b.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        JSONObject a = ended.get(0);
        String url = started();
        assertTrue(url, url.contains("#/" + ROUTES.get(a.getString("KIND")) + "Item?") && url.contains("ISCANCEL=true")
                && url.contains("&ID=" + a.getString("ID") + "&ACTIVECONFIGID=" + a.getString("ACTIVECONFIGID") + "&"));
    }

    /**
     * Maps a row's KIND to its H5 route prefix, and the item page is that prefix plus "Item", so a
     * "coupon" row opens "#/couponsItem?".
     */
    static final java.util.Map<String, String> ROUTES = new java.util.HashMap<>();

    static {
        String[] r = {"bargain", "bargain", "group", "group", "seckill", "seckill", "coupon", "coupons",
                "recommend", "recommendGift", "egg", "goldEggs", "wheel", "bigWheel"};
        for (int i = 0; i < r.length; i += 2) ROUTES.put(r[i], r[i + 1]);
    }
}
