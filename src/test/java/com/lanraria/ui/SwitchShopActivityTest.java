/*
 * Drives the shop switcher in Robolectric against the test backend. An owner opens it by tapping
 * the shop name on the home screen, sees two shops with the current one checked, and picks one.
 * After the pick the tests check the activity's finish and result code, the in-memory and stored
 * login info, the CURROLE column of the first users row, and which fragment the home screen hosts.
 * The second test sets CURROLE before logging in, so the list opens with the resold shop checked
 * and the switch goes the other way.
 */
package com.lanraria.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.adapter.SwitchShopAdapter;
import com.lanraria.bean.javabean.sysbean.MDInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.Fragment.HomeDistributorFragment;
import com.lanraria.utils.DBManagerUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's shops are listed with the current one ticked; a pick switches the role and home follows. */
public class SwitchShopActivityTest extends AppTestBase {

    /**
     * The waitFor condition is a non-empty adapter list, so callers get an activity whose shops
     * have arrived and can index rows without racing the load.
     */
    private SwitchShopActivity openList(Intent intent) throws Exception {
        SwitchShopActivity activity = Robolectric.buildActivity(SwitchShopActivity.class, intent).setup().get();
        waitFor(() -> list(activity).size() > 0);
        return activity;
    }

    /**
     * Reads the rows from the adapter rather than the drawn views, so it sees each row's bound
     * data, including its check flag.
     */
    private static List<MDInfoBean> list(SwitchShopActivity activity) {
        return ((SwitchShopAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter()).getData();
    }

    /**
     * A view holder exists only once the recycler has laid out that position, so the click first
     * waits for the holder to appear.
     */
    private static void pick(SwitchShopActivity activity, int position) throws Exception {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Row 0 of the backend users table is taken as the logged-in owner, and the tests read and
     * write its CURROLE there.
     */
    private JSONObject owner() {
        return backend.table("users").getJSONObject(0);
    }

    @Test
    public void ownerSwitchesToTheShopTheyResellForAndHomeBecomesTheResellers() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.tv_shopname) != null);
        home.findViewById(R.id.tv_shopname).performClick();
        // Tapping the shop name starts an activity, so the recorded start intent is taken and
        // reused to build the switcher.
        Intent started = nextStarted();
        assertEquals(SwitchShopActivity.class.getName(), started.getComponent().getClassName());

        SwitchShopActivity switcher = openList(started);
        List<MDInfoBean> shops = list(switcher);
        assertEquals(2, shops.size());
        assertTrue(shops.get(0).isCheck());                         // own shop, no VipId
        assertEquals("V2002", shops.get(1).getVIPID());
        assertFalse(shops.get(1).isCheck());
        // Picking row 1 switches to the resold shop. The assertions below follow the effects from
        // the activity result, through local state and the server, back to the home screen.
        pick(switcher, 1);

        assertTrue(switcher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(switcher).getResultCode());
        assertEquals("V2002", SYSBeanStore.loginInfo.getVipId());
        assertEquals("S1002", DBManagerUtil.getLoginInfo().getShopID());
        // The role reaches the backend asynchronously, so the test waits on the stored CURROLE
        // instead of asserting it at once.
        waitFor(() -> "R1004".equals(owner().getString("CURROLE")));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeDistributorFragment);
        // Under the reseller home fragment the bottom bar is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("V2002", logIn(OWNER_PHONE, OWNER_AUTOPWD).getVipId());   // the server keeps the choice
    }

    @Test
    public void switchingBackToTheOwnShopTellsTheServerWhichShop() throws Exception {
        // Setting the role on the server before logging in makes login return the resold shop's
        // VipId, so the switcher opens with row 1 checked.
        owner().put("CURROLE", "R1004");
        assertEquals("V2002", logIn(OWNER_PHONE, OWNER_AUTOPWD).getVipId());
        SwitchShopActivity switcher = openList(new Intent());
        assertTrue(list(switcher).get(1).isCheck());
        pick(switcher, 0);
        // Back on the own shop the VipId is cleared and the company id is C1001, matching row 0,
        // which has no VipId.
        assertNull(SYSBeanStore.loginInfo.getVipId());
        assertEquals("C1001", SYSBeanStore.loginInfo.getCompanyID());
        waitFor(() -> "R1001".equals(owner().getString("CURROLE")));
    }
}
