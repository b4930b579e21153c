/*
 * Drives the home screen's mine tab through Robolectric after logging in, and reads its views by
 * finding the MineHomeFragment among the activity's fragments. One test checks the profile text,
 * and checks that a nickname saved on the edit screen reaches the tab while it stays open. The
 * other two tap a logout entry and confirm the dialog. They then check the started intent, the
 * cleared login state and that the screens finish. Earlier started intents are taken off before
 * each tap, so the intent read afterwards is the one the tap caused.
 */
package com.lanraria.ui.mine;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.HomeActivity;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.DBManagerUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab of the home screen, and logging out from it or, as a reseller, from 个人信息. */
public class MineHomeFragmentTest extends AppTestBase {

    /**
     * Logs in as the owner, builds HomeActivity and taps the mine entry. The wait is needed
     * because the fragment may not be attached or shown right after the click. Once this returns,
     * callers use mine(home) without a null check.
     */
    private HomeActivity openMineTab() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lly_mine).performClick();
        waitFor(() -> mine(home) != null && mine(home).isShown());
        return home;
    }

    /**
     * Returns the view of the first MineHomeFragment the support fragment manager holds, or null
     * while none is attached, which is why openMineTab checks for null before isShown.
     */
    private static View mine(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineHomeFragment) return f.getView();
        }
        return null;
    }

    @Test
    public void mineTabShowsTheLoginsPhoneAndName() throws Exception {
        View mine = mine(openMineTab());
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("王店长", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());

        // The personal info entry only starts MinePersonalInfoActivity, so the test reads the
        // started intent instead of building that screen here.
        mine.findViewById(R.id.ll_personal).performClick();
        assertEquals(MinePersonalInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a changed profile (event 296 from the nickname screen) shows at once
        MinePersonalEditNicknameActivity edit = Robolectric.buildActivity(MinePersonalEditNicknameActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("王老板");
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        // The mine view was fetched before the edit, so this wait passes only if that same
        // fragment updates its name text in place.
        waitFor(() -> "王老板".equals(((TextView) mine.findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void logOutDeletesTheSavedLoginAndOpensLogIn() throws Exception {
        HomeActivity home = openMineTab();
        // Saving to disk first gives logout something to delete, so the null check on
        // DBManagerUtil afterwards proves the saved login was removed and not merely never
        // written.
        SYSBeanStore.saveSysIntoDisk();
        assertNotNull(DBManagerUtil.getLoginInfo());
        // Takes off an intent left from setup, so the next read sees the one the logout causes.
        nextStarted();

        mine(home).findViewById(R.id.ll_exit_login).performClick();
        // Idles the main looper so the confirmation dialog is shown before ShadowDialog is asked
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tv_describe)).getText().toString().contains("是否确认退出"));
        confirm.findViewById(R.id.tv_submit).performClick();

        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SYSBeanStore.loginInfo);
        assertNull(DBManagerUtil.getLoginInfo());
        assertTrue(home.isFinishing());
    }

    @Test
    public void resellerLogsOutFromPersonalInfoAndLogInOpensAsANewTask() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MinePersonalInfoActivity info = Robolectric.buildActivity(MinePersonalInfoActivity.class).setup().get();
        while (nextStarted() != null) ;

        info.findViewById(R.id.btn_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen must be started as a new task, and both open screens must be finishing.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(home.isFinishing() && info.isFinishing());
    }
}
