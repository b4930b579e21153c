/*
 * Drives the SMS-code screen reached from RegisterPhoneActivity in log-in mode. A registered phone
 * reaches HomeActivity, a wrong code is refused, the resend button counts down a minute, and a
 * lost log-in request ends in LOADFAIL. An unregistered phone is offered WeChat binding, and
 * accepting it asks WeChat for a code. The reply either registers the phone or is refused when
 * that WeChat is bound to another phone. codeScreenFor and acceptWeChatOffer chain these steps and
 * leave register set, so tests can check that it closes too.
 */
package com.lanraria.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.RequestBean;
import com.lanraria.R;
import com.lanraria.dialog.TipDialogOne;
import com.lanraria.testing.WeChatApp;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.viewModel.LoginModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Log-in by phone + SMS code and, for an unknown phone, registration through the WeChat-binding offer. */
public class YzmActivityTest extends LoginFlowTestBase {

    /** LoginActivity's 手机号登录: the phone screen in log-in mode, the number typed, 获取验证码 tapped. */
    private RegisterPhoneActivity register;

    /**
     * Opens the phone screen with the extra value 276 and types the number. It taps for a code,
     * opens the YzmActivity that tap started and waits for the sent toast before returning it.
     */
    private YzmActivity codeScreenFor(String phone) throws Exception {
        Intent intent = new Intent(getApplication(), RegisterPhoneActivity.class).putExtra("BUNDLE_REGISETER_IN", 276);
        register = open(RegisterPhoneActivity.class, intent);
        assertEquals("登录/注册", ((TextView) register.findViewById(R.id.tv_titles)).getText().toString());
        ((TextView) register.findViewById(R.id.edit_phone)).setText(phone);
        tap(register, R.id.rtv_yzm);
        YzmActivity yzm = openStarted(YzmActivity.class);
        waitFor(() -> "验证码已发送".equals(toast()));
        assertEquals("已向" + phone + "发送验证码", ((TextView) yzm.findViewById(R.id.tv_content)).getText().toString());
        return yzm;
    }

    @Test
    public void registeredPhoneTypesItsCodeAndReachesHome() throws Exception {
        YzmActivity yzm = codeScreenFor(OWNER_PHONE);
        typeCode(yzm, backend.smsCode(OWNER_PHONE));
        openStarted(HomeActivity.class);
        assertEquals("U1001", DBManagerUtil.getLoginInfo().getUserID());
        // Both the user ID and the owner's auto password must be saved to the database once the
        // code is accepted.
        assertEquals("auto-owner-1001", DBManagerUtil.getLoginInfo().getAutoPwd());
        assertTrue("the log-in screens close", yzm.isFinishing() && register.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndCanBeTypedAgain() throws Exception {
        YzmActivity yzm = codeScreenFor(OWNER_PHONE);
        // Picks a six-digit code that differs from the real one, even when the real one is 000000.
        String wrong = backend.smsCode(OWNER_PHONE).equals("000000") ? "111111" : "000000";
        typeCode(yzm, wrong);
        waitFor(() -> "验证码错误".equals(toast()));
        // The input stays enabled so the code can be typed again, and neither a screen nor log-in
        // info follows the refusal.
        assertTrue(yzm.findViewById(R.id.verificationCodeInput).isEnabled());
        assertNull(nextStarted());
        assertNull(DBManagerUtil.getLoginInfo());
    }

    @Test
    public void theButtonSendsANewCodeAfterTheMinute() throws Exception {
        YzmActivity yzm = codeScreenFor(OWNER_PHONE);
        String first = backend.smsCode(OWNER_PHONE);
        TextView button = yzm.findViewById(R.id.tv_yzm);
        // Thirty of the sixty seconds pass, so the button shows 30s left and is disabled; another
        // 31 seconds take it past the minute and back to its idle text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", button.getText().toString());
        tap(yzm, R.id.tv_yzm);
        // A tap after the countdown makes the backend hold a different code for this phone and
        // restarts the count at 60s.
        waitFor(() -> !first.equals(backend.smsCode(OWNER_PHONE)));
        waitFor(() -> "60s后重新获取".equals(button.getText().toString()));
    }

    /** The log-in this screen sends once the code is checked, lost on the way: it ends, so the screen drops its progress. */
    @Test
    public void aLogInLostOnTheWayEndsInFailure() throws Exception {
        // The backend is stopped before the request, yet the LiveData must still get a value, and
        // that value must be LOADFAIL.
        backend.stop();
        LoginModel model = new LoginModel();
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        bean.addValue("value", OWNER_PHONE);
        bean.addValue("value1", "123456");
        model.LoadData(bean);
        waitFor(() -> model.getLoginPhoneLiveData().getValue() != null);
        assertEquals(LoadState.LOADFAIL, model.getLoginPhoneLiveData().getValue().getValue("response"));
    }

    /** An unregistered phone's code typed: the app offers WeChat binding, the user accepts, WeChat is asked. */
    private Dialog acceptWeChatOffer(String phone) throws Exception {
        WeChatApp.install();
        YzmActivity yzm = codeScreenFor(phone);
        typeCode(yzm, backend.smsCode(phone));
        // The offer dialog is awaited because it only appears after the code check answers.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialogOne);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.tv_submit).performClick();
        // Accepting the offer starts the WeChat request with the phone-to-WeChat state, which each
        // caller then passes to authorise().
        assertEquals("WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK", nextStarted().getStringExtra("_wxapi_sendauth_req_state"));
        return offer;
    }

    @Test
    public void unknownPhoneIsOfferedWeChatBindingAndRegisters() throws Exception {
        String phone = "13900000009";
        Dialog offer = acceptWeChatOffer(phone);

        WeChatApp.authorise("WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK", "WXCODE_PHONE_FIRST");
        openStarted(SelectMainCategoryActivity.class);
        // A successful bind closes the offer, creates the user with an OPENID and saves it as the
        // logged-in user.
        assertFalse(offer.isShowing());
        JSONObject user = (JSONObject) backend.table("users").stream()
                .filter(u -> phone.equals(((JSONObject) u).getString("MobileNo"))).findFirst().get();
        assertFalse(user.getString("OPENID").isEmpty());
        assertEquals(user.getString("UserID"), DBManagerUtil.getLoginInfo().getUserID());
    }

    @Test
    public void aWeChatBoundToAnotherPhoneIsRefused() throws Exception {
        acceptWeChatOffer("13900000007");
        // WXCODE_OWNER is the code that logs the owner in through WeChat in LoginActivityTest, so
        // binding it to this new phone is refused.
        WeChatApp.authorise("WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK", "WXCODE_OWNER");
        waitFor(() -> "该微信已绑定其他手机号".equals(toast()));
        assertNull(nextStarted());
        assertNull(DBManagerUtil.getLoginInfo());
        // The refusal leaves no log-in info and no user row for the new phone.
        assertTrue(backend.table("users").stream().noneMatch(u -> "13900000007".equals(((JSONObject) u).getString("MobileNo"))));
    }

    @Test
    public void onlyElevenOrFiveCharactersGoOnAndFiveGetNoCode() throws Exception {
        Intent intent = new Intent(getApplication(), RegisterPhoneActivity.class).putExtra("BUNDLE_REGISETER_IN", 276);
        RegisterPhoneActivity register = open(RegisterPhoneActivity.class, intent);
        TextView number = register.findViewById(R.id.edit_phone);
        // Seven characters start nothing, while the five-character 10086 opens the code screen yet
        // the backend holds no code for it.
        number.setText("1380000");
        tap(register, R.id.rtv_yzm);
        assertNull(nextStarted());
        number.setText("10086");
        tap(register, R.id.rtv_yzm);
        YzmActivity yzm = openStarted(YzmActivity.class);
        assertEquals("已向10086发送验证码", ((TextView) yzm.findViewById(R.id.tv_content)).getText().toString());
        assertNull("no code sent", backend.smsCode("10086"));
    }
}
