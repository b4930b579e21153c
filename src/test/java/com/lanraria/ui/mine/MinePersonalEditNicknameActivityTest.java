/*
 * Saves a nickname through the toolbar's edit action and checks the first row of the backend's
 * users table and the logged-in user in SYSBeanStore. saveAs logs in as the owner and returns the
 * screen right after the click, so each test waits or checks on its own.
 */
package com.lanraria.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The nickname is stored through 920105; a blank one is refused. */
public class MinePersonalEditNicknameActivityTest extends AppTestBase {

    private MinePersonalEditNicknameActivity saveAs(String name) throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MinePersonalEditNicknameActivity a = Robolectric.buildActivity(MinePersonalEditNicknameActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_nickname)).setText(name);
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        return a;
    }

    @Test
    public void newNameIsStored() throws Exception {
        MinePersonalEditNicknameActivity a = saveAs("王老板");
        waitFor(a::isFinishing);
        assertEquals("王老板", ((JSONObject) backend.table("users").get(0)).getString("UserName"));
        assertEquals("王老板", SYSBeanStore.loginInfo.getUserName());
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        MinePersonalEditNicknameActivity a = saveAs("   ");
        // The refusal toast is read with no wait, so it must come before any request; the stored
        // name keeps its seeded value.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("王店长", ((JSONObject) backend.table("users").get(0)).getString("UserName"));
    }
}
