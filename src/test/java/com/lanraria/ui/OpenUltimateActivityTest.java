/*
 * Drives the flagship purchase screen: the price and edition labels, the choice of payment method,
 * the agreement check, and the pay request sent to WeChat. A successful PayResp is then handed to
 * WXPayEntryActivity. WeChatApp.install runs before the screen is built, and the started intent is
 * checked for WeChat's package and the order's prepay id. The test subscribes to EventBus only
 * after the request, so events holds just what the reply causes, and it unsubscribes after each
 * test.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;
import com.lanraria.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Buying the flagship edition sends a WeChat pay request; billing is a host that answers unpaid,
 * so the shop stays on its trial edition; a successful reply (handed in here as WeChat would) is acted on.
 */
public class OpenUltimateActivityTest extends AppTestBase {
    /**
     * Event types in the order they arrive; the first must be 279.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        events.add(message.getType());
    }

    @After
    public void restore() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void payRequestReachesWeChatTheShopStaysTrialAndAPaidReplyIsActedOn() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        WeChatApp.install();
        OpenUltimateActivity activity = Robolectric.buildActivity(OpenUltimateActivity.class).setup().get();
        TextView pay = activity.findViewById(R.id.rtv_payment);
        // The price and the "体验版" label come from separate loads, so both are awaited.
        waitFor(() -> "立即支付1980.0元".equals(pay.getText().toString()) && "体验版".equals(text(activity, R.id.tv_ultimate)));
        assertEquals("2980元/年", text(activity, R.id.tv_normal_price));

        // The choice is exclusive: ticking 支付宝 and then tapping the WeChat label leaves only
        // WeChat selected.
        activity.findViewById(R.id.img_select_zfb).performClick();     // 支付宝 ticked, then WeChat picked again by its label
        activity.findViewById(R.id.tv_wechat).performClick();
        assertTrue(activity.findViewById(R.id.img_select_wechat).isSelected());
        assertFalse(activity.findViewById(R.id.img_select_zfb).isSelected());

        // The agreement starts ticked, so this click unticks it and the next pay is refused; the
        // second click ticks it again.
        activity.findViewById(R.id.img_select_read).performClick();
        pay.performClick();
        assertEquals("同意协议，请勾选选中", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.img_select_read).performClick();
        newTap();
        pay.performClick();

        // A one-slot array lets the lambda keep the intent it polled.
        Intent[] toWeChat = new Intent[1];
        waitFor(() -> (toWeChat[0] = nextStarted()) != null);
        JSONObject order = backend.table("payOrders").getJSONObject(0);
        assertEquals("com.tencent.mm", toWeChat[0].getComponent().getPackageName());
        // The prepay id is "wx" followed by the order number, which ties the request to the stored
        // order.
        assertEquals("wx" + order.getString("ORDERNO"), toWeChat[0].getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("920130", order.getString("INTERFACECODE"));
        assertEquals("1980.0", order.getString("MONEY"));
        assertEquals("0", order.getString("ISPAY"));

        EventBus.getDefault().register(this);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        paid.prepayId = "wx" + order.getString("ORDERNO");
        // Only create is run, which hands the reply to the entry screen; it toasts success and
        // finishes.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.reply(paid, WXPayEntryActivity.class)).create().get();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertEquals(279, (int) events.get(0));
        assertTrue("the purchase screen asks for a status re-check", events.contains(290));
        // Both stay "0", so the reply alone does not mark the shop or the order as paid.
        assertEquals("0", backend.table("companies").getJSONObject(0).getString("ISPAY"));
        assertEquals("0", order.getString("ISPAY"));
    }
}
