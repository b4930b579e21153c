/*
 * Drives the shop owner's home dashboard under Robolectric and checks what it shows from the
 * backend tables. open logs the owner in, builds HomeActivity and takes the binding from the
 * HomeFragment in the fragment container. size counts the rows loaded into the activities list.
 * Each test waits on view contents rather than sleeping, because the loads finish asynchronously.
 * Some tests change backend tables before or after open to steer what the screen receives.
 */
package com.lanraria.ui.Fragment;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.adapter.HdtemplateHorizontalAdapter;
import com.lanraria.adapter.MyHdListAdapter;
import com.lanraria.databinding.FragmentHomeBinding;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop owner's dashboard shows the stand-in's figures, activities strip, templates, fans and messages. */
public class HomeFragmentTest extends AppTestBase {

    /**
     * Log-in must come before the activity is built, because the dashboard loads the shop when it
     * starts. The cast holds only while the owner role puts a HomeFragment in the container.
     */
    private FragmentHomeBinding open() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).mBinding;
    }

    private static int size(FragmentHomeBinding b) {
        return ((MyHdListAdapter) b.recyclerHd.getAdapter()).getData().size();
    }

    @Test
    public void dashboardShowsTheShopAndTheStripLoadsItsNextPageAtItsEnd() throws Exception {
        FragmentHomeBinding b = open();
        // The four loads arrive independently, so all four are awaited; asserting after only one
        // could read an empty view.
        waitFor(() -> b.tvFansDes.getText().length() > 0 && size(b) > 0 && b.tvMsgNewsNum.getText().length() > 0
                && b.tvAccountBalance.getText().length() > 0);
        JSONObject company = backend.table("companies").getJSONObject(0);
        assertEquals("王记小店", b.tvShopname.getText().toString());
        assertEquals(company.getString("MONEY"), b.tvAccountBalance.getText().toString());
        assertEquals("16", b.tvTotalFans.getText().toString());
        assertEquals("有16人关注了你的店铺", b.tvFansDes.getText().toString());
        assertEquals(5, b.viewFlipper.getChildCount());
        // The count sums the unread notices of four kinds: 12 + 3 + 4 + 14 = 33.
        assertEquals("33", b.tvMsgNewsNum.getText().toString());    // 12 + 3 + 4 + 14 unread notices
        assertEquals(10, size(b));                                  // first page of the shop's 22 activities
        assertEquals(10, ((HdtemplateHorizontalAdapter) b.recycler.getAdapter()).getData().size());

        // Scrolling to index 9, the last row of the first page, should trigger loading the next
        // page. Each poll advances the main looper by 50 ms so the smooth scroll runs. The second
        // page of 10 brings the total to 20.
        b.recyclerHd.smoothScrollToPosition(9);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return size(b) == 20;
        });
    }

    @Test
    public void pullToRefreshShowsTheFanNewsOnce() throws Exception {
        FragmentHomeBinding b = open();
        waitFor(() -> b.viewFlipper.getChildCount() > 0);
        // Adds a seventeenth fan for shop S1001. After a refresh the description must read 17, and
        // the flipper must still hold 5 children, so a refresh replaces its items rather than
        // appending them.
        backend.table("fans").add(JSONObject.parseObject("{\"ID\":\"V2999\",\"SHOPID\":\"S1001\",\"ISAGENT\":false}"));
        b.smartLayout.autoRefresh();
        waitFor(() -> "有17人关注了你的店铺".equals(b.tvFansDes.getText().toString()));
        assertEquals(5, b.viewFlipper.getChildCount());
    }

    @Test
    public void moreThan99UnreadShowAs99PlusAndAShopWithoutActivitiesSeesThePlaceholder() throws Exception {
        // Adds 70 account notices to the 12 already there, so the total unread is 82 + 3 + 4 + 14
        // = 103. That exceeds 99, so the count shows "99+".
        for (int i = 0; i < 70; i++) {
            backend.table("accountNotices").add(JSONObject.parseObject("{\"BILLID\":\"X" + i
                    + "\",\"SHOPID\":\"S1001\",\"SM\":\"支付\",\"BILLDATE\":" + System.currentTimeMillis() + "}"));
        }
        // With no activities the list is empty, so the placeholder shows and the list is hidden.
        backend.table("activities").clear();
        FragmentHomeBinding b = open();
        waitFor(() -> b.tvMsgNewsNum.getText().length() > 0 && b.llNoMyActivity.getVisibility() == View.VISIBLE);
        assertEquals("99+", b.tvMsgNewsNum.getText().toString());
        assertEquals(View.GONE, b.recyclerHd.getVisibility());
    }
}
