/*
 * Exercises WeChat withdrawal in Robolectric against the test backend. The WithdrawActivity start
 * screen shows the balance and leads either to WxwithdrawActivity or to FillInWXInfoActiviy. A
 * successful withdrawal finishes the form and then appears in WithdrawalsrecordActivity and
 * WithdrawalDetailsActivity. The tests change the first companies row (MONEY, BANKPEOPLE) to steer
 * which path or refusal the screens take, and they check the backend's fans and withdrawals tables
 * afterwards. The reseller test uses WeChatApp.install and WeChatApp.authorise to complete the
 * authorisation round trip.
 */
package com.lanraria.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** Withdrawing the balance to WeChat, and the withdrawal records with a record's detail. */
public class WithdrawActivityTest extends AppTestBase {

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecordsWithItsTimeline() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        WxwithdrawActivity withdraw = openWithdrawForm();
        TextView amount = withdraw.findViewById(R.id.edt_money);
        amount.setText("100");
        // The label is read after 100 is typed against a balance of 356.80 and shows 256.80, which
        // is 356.80 less 100. After the withdrawal the company MONEY holds the same figure.
        assertEquals("可用余额  256.80", ((TextView) withdraw.findViewById(R.id.tv_available_Balance)).getText().toString());
        withdraw.findViewById(R.id.rtv_withdraw).performClick();
        // The form finishes on success, so the test waits for isFinishing to know the withdrawal
        // went through.
        waitFor(withdraw::isFinishing);
        assertEquals("256.80", company().getString("MONEY"));

        WithdrawalsrecordActivity records = Robolectric.buildActivity(WithdrawalsrecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out the recycler by hand gives it bounds, so a view holder exists
        // for position 0 before the click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted();
        // Row 0 is the new withdrawal, passed to the detail screen as a serializable WithdrawBean
        // extra with MONEY written to two decimal places.
        WithdrawBean bean = (WithdrawBean) open.getSerializableExtra("WithdrawBean");
        assertEquals("100.00", bean.getMONEY());

        WithdrawalDetailsActivity detail = Robolectric.buildActivity(WithdrawalDetailsActivity.class, open).setup().get();
        ViewGroup timeline = detail.findViewById(R.id.underline_layout);
        // Three timeline steps are expected, from 发起提现 first to 到账 last, plus five rows in the
        // detail recycler.
        assertEquals(3, timeline.getChildCount());
        assertEquals("发起提现", ((TextView) timeline.getChildAt(0).findViewById(R.id.tx_action)).getText().toString());
        assertEquals("到账", ((TextView) timeline.getChildAt(2).findViewById(R.id.tx_action)).getText().toString());
        assertEquals(5, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void refusals() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        WxwithdrawActivity withdraw = openWithdrawForm();
        withdraw.findViewById(R.id.rtv_withdraw).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        company().put("MONEY", "50.00");                 // spent elsewhere after the form opened
        ((TextView) withdraw.findViewById(R.id.edt_money)).setText("80");
        withdraw.findViewById(R.id.rtv_withdraw).performClick();
        // The form still holds the balance it loaded earlier, so a request for 80 against the new
        // 50.00 is refused only on the reply, and the test waits for the toast instead of reading
        // it at once. The form stays open, and neither the balance nor the three withdrawals rows
        // change.
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        assertEquals("50.00", company().getString("MONEY"));
        assertEquals(3, backend.table("withdrawals").size());

        // At 0.50 the start screen shows a dialog instead of opening a form, because the balance
        // is under the 1-yuan minimum in the message.
        company().put("MONEY", "0.50");
        WithdrawActivity start = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        waitFor(() -> "0.50".equals(((TextView) start.findViewById(R.id.tv_money)).getText().toString()));
        newTap();
        start.findViewById(R.id.rtv_withdraw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("账户余额不足1元，不可提现", ((TextView) dialog.findViewById(R.id.tv_describe)).getText().toString());

        // An empty BANKPEOPLE leaves the payee name to be typed. Submitting with only an amount
        // asks for the WeChat real name.
        company().put("BANKPEOPLE", "");
        // The fill form receives the balance as a string in the money extra.
        Intent fill = new Intent(getApplication(), FillInWXInfoActiviy.class).putExtra("money", "356.80");
        FillInWXInfoActiviy form = Robolectric.buildActivity(FillInWXInfoActiviy.class, fill).setup().get();
        ((TextView) form.findViewById(R.id.edt_money)).setText("10");
        form.findViewById(R.id.rtv_withdraw).performClick();
        assertEquals("请输入微信实名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resellerAuthorisesWeChatNamesThePayeeAndWithdraws() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        // WeChat must count as installed before the authorisation request. The last test skips
        // this step and gets the not-installed toast instead.
        WeChatApp.install();
        ActivityController<WithdrawActivity> start = Robolectric.buildActivity(WithdrawActivity.class).setup();
        // A tap before loading finishes opens nothing, as a later test shows, so the test waits
        // for both the 88.50 balance and the private wxDetailBean field.
        waitFor(() -> "88.50".equals(((TextView) start.get().findViewById(R.id.tv_money)).getText().toString())
                && field(WithdrawActivity.class, start.get(), "wxDetailBean") != null);
        newTap();
        start.get().findViewById(R.id.rtv_withdraw).performClick();
        Intent next = nextStarted();
        // For the reseller the start screen opens the name-filling form instead of
        // WxwithdrawActivity.
        assertEquals(FillInWXInfoActiviy.class.getName(), next.getComponent().getClassName());
        FillInWXInfoActiviy form = Robolectric.buildActivity(FillInWXInfoActiviy.class, next).setup().get();
        ((TextView) form.findViewById(R.id.edt_name)).setText("李小龙");
        ((TextView) form.findViewById(R.id.edt_money)).setText("20");
        form.findViewById(R.id.rtv_withdraw).performClick();
        // Confirming the dialog starts the WeChat auth request. Its state extra is what the later
        // callback is matched against.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Intent auth = nextStarted();
        assertEquals("WX_STATE_WITHDRAW_MANDATE_CALLBACK", auth.getStringExtra("_wxapi_sendauth_req_state"));

        // Delivering an auth code for that state lets the form complete the withdrawal and finish.
        WeChatApp.authorise("WX_STATE_WITHDRAW_MANDATE_CALLBACK", "WX-CODE-7");
        waitFor(form::isFinishing);
        JSONObject vip = null;
        // The reseller's balance is kept in the fans row with ID V2001, not in companies: 88.50
        // less the 20 withdrawn leaves 68.50.
        for (Object o : backend.table("fans")) if ("V2001".equals(((JSONObject) o).getString("ID"))) vip = (JSONObject) o;
        assertEquals("68.50", vip.getString("MONEY"));
        assertEquals("李小龙", vip.getString("BANKPEOPLE"));
        JSONObject w = backend.table("withdrawals").getJSONObject(3);
        assertEquals("V2001", w.getString("VIPID"));
        // The new fourth withdrawals row stores the typed 20 as 2000 in AMOUNTFEN, a hundred times
        // the amount.
        assertEquals("2000", w.getString("AMOUNTFEN"));
    }

    @Test
    public void withdrawTappedBeforeTheBalanceLoadedOpensNothing() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        // With the backend stopped the balance never loads, so the tap must not start any
        // activity.
        backend.stop();
        WithdrawActivity start = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        start.findViewById(R.id.rtv_withdraw).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void authorisingWithoutWeChatSaysSoAndLeavesNoWait() throws Exception {
        logIn(RESELLER_PHONE, RESELLER_AUTOPWD);
        Intent fill = new Intent(getApplication(), FillInWXInfoActiviy.class).putExtra("money", "88.50");
        FillInWXInfoActiviy form = Robolectric.buildActivity(FillInWXInfoActiviy.class, fill).setup().get();
        ((TextView) form.findViewById(R.id.edt_name)).setText("李小龙");
        ((TextView) form.findViewById(R.id.edt_money)).setText("20");
        form.findViewById(R.id.rtv_withdraw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("用户没有安装微信", ShadowToast.getTextOfLatestToast());
        // The latest dialog must not be a progress dialog, so no wait indicator is left showing
        // after the refusal.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    /** From the withdraw screen (balance and payee loaded) to the form it opens. */
    private WxwithdrawActivity openWithdrawForm() throws Exception {
        // The owner's start screen opens WxwithdrawActivity once 356.80 has loaded. The form is
        // then built from the recorded intent, so it gets whatever extras the start screen sent.
        ActivityController<WithdrawActivity> start = Robolectric.buildActivity(WithdrawActivity.class).setup();
        TextView balance = start.get().findViewById(R.id.tv_money);
        waitFor(() -> "356.80".equals(balance.getText().toString()));
        newTap();
        start.get().findViewById(R.id.rtv_withdraw).performClick();
        Intent next = nextStarted();
        assertEquals(WxwithdrawActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WxwithdrawActivity.class, next).setup().get();
    }

    /**
     * Row 0 of companies is the owner's company, whose MONEY and BANKPEOPLE the tests adjust.
     */
    private JSONObject company() {
        return backend.table("companies").getJSONObject(0);
    }
}
