package com.lanraria.viewModel;

import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.testing.AppTestBase;
import com.lanraria.utils.LoadState;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The net layer end to end: AutoLoginModel → AutoLoginRepsitory → XUitlsHttp → the server stand-in (920101). */
public class AutoLoginModelTest extends AppTestBase {

    @Test
    public void aKnownUserGetsHisLoginData() throws Exception {
        ResponseBean reply = autoLogin(OWNER_PHONE, OWNER_AUTOPWD);
        assertEquals(LoadState.LOADSUCCESS, reply.getValue("response"));
        LoginInfoBean login = reply.getValue("value1");
        assertEquals("U1001", login.getUserID());
        assertEquals("S1001", login.getShopID());
        assertNull(login.getVipId());
    }

    @Test
    public void aWrongAutoPwdFailsWithTheServersMessage() throws Exception {
        ResponseBean reply = autoLogin(OWNER_PHONE, "wrong");
        assertEquals(LoadState.LOADFAIL, reply.getValue("response"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
