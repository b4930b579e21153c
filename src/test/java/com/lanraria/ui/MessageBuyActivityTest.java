/*
 * Checks the SMS package purchase screen: the package list, the price on the pay button, and the
 * order written to the payOrders table. The first test picks the second package and checks the
 * stored order and the unchanged message balance. The second switches off every product of TYPE
 * "3", so the list is empty and paying only shows a toast.
 */
package com.lanraria.ui;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.databinding.ActivityMessageBuyBinding;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying an SMS package orders it through WeChat Pay; the stand-in keeps the order unpaid. */
public class MessageBuyActivityTest extends AppTestBase {

    @Test
    public void aChosenPackageIsOrderedForWechatPay() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MessageBuyActivity a = Robolectric.buildActivity(MessageBuyActivity.class).setup().get();
        ActivityMessageBuyBinding b = binding(a);
        // The first package is chosen when the list loads, so the button already shows its price.
        waitFor(() -> b.btnRecharge.getText().toString().equals("微信支付¥10.00")); // the first is chosen
        assertEquals(3, b.recycler.getAdapter().getItemCount());

        row(b.recycler, 1).performClick();
        assertEquals("微信支付¥45.00", b.btnRecharge.getText().toString());
        newTap();
        b.btnRecharge.performClick();
        // The order is written asynchronously, so the table is polled until it is no longer empty.
        waitFor(() -> !backend.table("payOrders").isEmpty());

        JSONObject order = backend.table("payOrders").getJSONObject(0);
        assertEquals("52", order.getString("PRODUCTID"));
        assertEquals("3", order.getString("TYPE"));
        assertEquals("1", order.getString("QTY"));
        assertEquals(45.0, order.getDoubleValue("MONEY"), 0.001);
        // The order stays unpaid and SMSNUMBER stays at 20, so placing an order alone adds no
        // messages.
        assertEquals("0", order.getString("ISPAY"));
        assertEquals(20, backend.table("companies").getJSONObject(0).getIntValue("SMSNUMBER"));
    }

    @Test
    public void withNoPackageChosenNothingIsOrdered() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        for (Object p : backend.table("products")) {
            // TYPE "3" matches the order type stored for SMS packages, so this empties the package
            // list.
            if ("3".equals(((JSONObject) p).getString("TYPE"))) ((JSONObject) p).put("STATUS", false); // none on sale
        }
        MessageBuyActivity a = Robolectric.buildActivity(MessageBuyActivity.class).setup().get();
        ActivityMessageBuyBinding b = binding(a);
        // The closing of the loading dialog marks the list request as done.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the (empty) list has come
        newTap();
        b.btnRecharge.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择短信包", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("payOrders").isEmpty());
    }
}
