/*
 * Taps every tile of the tools menu and checks where each one leads. tapTiles is public and
 * static, so any test can run it against a root view that holds the same tile ids. Each tile
 * should start either a given activity or MainActivity with a web address containing a given
 * fragment. The last two tiles should only toast "敬请期待" and start nothing.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.activities.BargainListActivity;
import com.lanraria.ui.activities.BreakGoldenEggListActivity;
import com.lanraria.ui.activities.CollageGroupListActivity;
import com.lanraria.ui.activities.LargeTuretableLotteryActivity;
import com.lanraria.ui.activities.RecommedGiftListActivity;
import com.lanraria.ui.activities.SeckillListActivity;
import com.lanraria.ui.activities.SendCouponListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "活动" screen opened from the home page: every tile opens its screen. */
public class MoreActivitiesActivityTest extends AppTestBase {

    @Test
    public void everyTileOpensItsScreen() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        tapTiles(Robolectric.buildActivity(MoreActivitiesActivity.class).setup().get().getWindow().getDecorView());
    }

    /** Taps each tile of the tools menu under root and checks the screen it opens (or the toast). */
    public static void tapTiles(View root) throws Exception {
        // Read in pairs: a view id at each even index, and its expected target at the next index,
        // so the length must stay even. A Class means a native screen; a String is a fragment of
        // the weburl extra given to MainActivity.
        Object[] tiles = {R.id.rl_dxuf, MessageSendActivity.class, R.id.rl_dzpcj, LargeTuretableLotteryActivity.class,
                R.id.rl_fyhq, SendCouponListActivity.class, R.id.rl_kjhd, BargainListActivity.class,
                R.id.rl_mshd, SeckillListActivity.class, R.id.rl_pthd, CollageGroupListActivity.class,
                R.id.rl_tjyl, RecommedGiftListActivity.class, R.id.rl_zjdcj, BreakGoldenEggListActivity.class,
                R.id.rl_yjfq, "#/oneKeyCircle?ShopID=S1001&CompanyID=C1001", R.id.rrl_dpfx, "#/shopRetail?type=0&ShopID=S1001",
                R.id.rrl_hyfl, "#/vipRebate?ShopID=S1001&CompanyID=C1001&UserID=U1001", R.id.rrl_hylb, "#/vipSplit?type=0&ShopID=S1001"};
        for (int i = 0; i < tiles.length; i += 2) {
            newTap();
            root.findViewById((Integer) tiles[i]).performClick();
            Intent next = nextStarted();
            if (tiles[i + 1] instanceof Class) {
                assertEquals(((Class<?>) tiles[i + 1]).getName(), next.getComponent().getClassName());
            } else {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                // The full address is the failure message, so a mismatch shows what was actually
                // sent.
                assertTrue(next.getStringExtra("weburl"), next.getStringExtra("weburl").contains((String) tiles[i + 1]));
            }
        }
        for (int id : new int[]{R.id.rl_hblb, R.id.rl_hyzl}) {
            // The toast record is reset so an earlier toast cannot satisfy the check.
            ShadowToast.reset();
            root.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
            // A null next intent shows that these tiles open nothing.
            assertEquals(null, nextStarted());
        }
    }
}
