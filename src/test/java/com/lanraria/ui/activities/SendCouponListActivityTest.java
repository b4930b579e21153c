/*
 * Covers the coupon screen in two tests. The first runs the shared list check, with the shown name
 * built from LIMITMONEY. The second checks the fourth tab, which holds coupons with nothing left
 * to claim and falls back to the empty view once its only row is gone.
 */
package com.lanraria.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.lanraria.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The owner's coupon campaigns by status (920204156). */
public class SendCouponListActivityTest extends CampaignListTestBase {
    @Test
    public void listsCouponsByStatusAndOpensTheirPages() throws Exception {
        addCopies("coupon", "0", 10);
        open(SendCouponListActivity.class);
        checkScreen("coupon", "couponsItem", "couponsAdd", a -> "满" + a.getString("LIMITMONEY") + "元可用");
    }

    @Test
    public void allClaimedCouponsHaveTheirOwnTabAndAnEmptyTabShowsTheEmptyView() throws Exception {
        open(SendCouponListActivity.class);
        // Tab index 3 matches status "3" in rows(): a coupon that is neither cancelled, ended nor
        // pending and whose QTY is zero or less.
        b.tabLayout.getTabAt(3).select();
        waitShows(rows("coupon", "3"), "满50元可用");
        assertEquals("A021", rows("coupon", "3").get(0).getString("ID"));
        View row = b.recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("总领取:100次", ((TextView) row.findViewById(R.id.tv_tip2)).getText().toString());
        assertEquals("剩余:0次", ((TextView) row.findViewById(R.id.tv_tip3)).getText().toString());

        // Deleting A021 and refreshing must leave the tab with no rows, so it shows the empty view
        // and hides the list.
        backend.table("activities").removeIf(a -> "A021".equals(((com.alibaba.fastjson.JSONObject) a).getString("ID")));
        b.smartLayout.autoRefresh();
        waitFor(() -> b.llNoMyActivityTemplate.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.recycler.getVisibility());
    }
}
