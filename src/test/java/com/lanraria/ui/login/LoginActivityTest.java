/*
 * Drives LoginActivity through three paths. Log-in taps are refused until the agreement is ticked.
 * A WeChat account bound to the owner reaches HomeActivity. A WeChat account with no phone goes on
 * to bind a new phone by SMS code. Each screen is opened from the intent the previous one started,
 * so a wrong target class fails at that step. Results are checked in the log-in info held in
 * memory and in the database, and in the backend's users and companies tables.
 */
package com.lanraria.ui.login;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.testing.WeChatApp;
import com.lanraria.ui.AgreementActivity;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.DBManagerUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreements, WeChat log-in, and registering a phone for an unbound WeChat started from it. */
public class LoginActivityTest extends LoginFlowTestBase {

    @Test
    public void logInWaitsForTheTickedAgreementWhosePagesOpen() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // Both log-in buttons answer with the same refusal toast and start nothing while the
        // agreement box is unticked.
        tap(login, R.id.rtv_phone);
        assertEquals("同意协议，请勾选选中", toast());
        tap(login, R.id.rtv_wx);
        assertEquals("同意协议，请勾选选中", toast());
        assertNull(nextStarted());

        tap(login, R.id.tv_privacy_agreement);
        AgreementActivity page = openStarted(AgreementActivity.class);
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/protocol_privacy.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        tap(login, R.id.img_agree);
        assertTrue(login.findViewById(R.id.img_agree).isSelected());
        // A second LoginActivity opened here starts with the box selected, so the tick outlives
        // the screen that set it.
        assertTrue("the tick is kept", open(LoginActivity.class, null).findViewById(R.id.img_agree).isSelected());
        tap(login, R.id.rtv_phone);
        Intent next = nextStarted();
        assertEquals(RegisterPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The phone button passes BUNDLE_REGISETER_IN as 276, the same value YzmActivityTest
        // passes to get the phone screen in its log-in title.
        assertEquals(276, next.getIntExtra("BUNDLE_REGISETER_IN", 0));
    }

    @Test
    public void boundWeChatLogsInToHome() throws Exception {
        WeChatApp.install();
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.img_agree);
        tap(login, R.id.rtv_wx);
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // authorise() below passes this same state back along with the code.
        assertEquals("WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK", toWeChat.getStringExtra("_wxapi_sendauth_req_state"));

        WeChatApp.authorise("WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK", "WXCODE_OWNER");
        openStarted(HomeActivity.class);
        assertEquals("U1001", SYSBeanStore.loginInfo.getUserID());
        assertEquals("U1001", DBManagerUtil.getLoginInfo().getUserID());
        assertTrue(login.isFinishing());
    }

    @Test
    public void unboundWeChatBindsANewPhoneAndRegisters() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.img_agree);
        // WXCODE_NEWCOMER leads to the phone-binding screen instead of HomeActivity, as the next
        // step asserts.
        WeChatApp.authorise("WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK", "WXCODE_NEWCOMER");

        RegisterPhoneActivity phone = openStarted(RegisterPhoneActivity.class);
        assertEquals("绑定手机号", ((TextView) phone.findViewById(R.id.tv_titles)).getText().toString());
        ((TextView) phone.findViewById(R.id.edit_phone)).setText("13900000008");
        tap(phone, R.id.rtv_yzm);
        YzmActivity yzm = openStarted(YzmActivity.class);
        waitFor(() -> "验证码已发送".equals(toast()));
        // The code typed is the one the backend holds for this phone, so it passes the check.
        typeCode(yzm, backend.smsCode("13900000008"));

        openStarted(SelectMainCategoryActivity.class);
        assertTrue("the log-in screens close", login.isFinishing() && phone.isFinishing() && yzm.isFinishing());
        JSONObject user = user("13900000008");
        assertFalse(user.getString("OPENID").isEmpty());
        assertEquals(user.getString("UserID"), DBManagerUtil.getLoginInfo().getUserID());
        String company = SYSBeanStore.loginInfo.getCompanyID();
        assertTrue(backend.table("companies").stream().anyMatch(c -> company.equals(((JSONObject) c).getString("ID"))));
    }

    /**
     * Returns the first user row with that MobileNo, or null when no row has it.
     */
    private JSONObject user(String phone) {
        return (JSONObject) backend.table("users").stream()
                .filter(u -> phone.equals(((JSONObject) u).getString("MobileNo"))).findFirst().orElse(null);
    }
}
