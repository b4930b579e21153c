/*
 * Tests the shop management screen. open() logs in and waits for the validity line, which is
 * filled after a network load, so both tests start from a loaded screen. The first test checks
 * that line against the company's INVALIDDATE2, and that the profile row starts ShopInfoActivity
 * with the shop bean. The second installs a WeChat app, shares to a friend and decodes the sent
 * request back into a mini-program card.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.bean.shop.ShopInfoBean;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop management page with its validity line, and sharing the shop to a WeChat friend. */
public class ShopManageActivityTest extends AppTestBase {

    private ShopManageActivity open() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        ShopManageActivity a = Robolectric.buildActivity(ShopManageActivity.class).setup().get();
        TextView validity = a.findViewById(R.id.tv_invalidity);
        waitFor(() -> validity.getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheValidityAndOpensTheShopProfile() throws Exception {
        ShopManageActivity a = open();
        JSONObject company = (JSONObject) backend.table("companies").get(0);
        // INVALIDDATE2 is held in milliseconds and shown as a day only, so it is formatted the
        // same way here.
        String until = new SimpleDateFormat("yyyy-MM-dd").format(new Date(company.getLongValue("INVALIDDATE2")));
        assertEquals("有效期：" + until, ((TextView) a.findViewById(R.id.tv_invalidity)).getText().toString());
        assertEquals("王店长的店铺", ((TextView) a.findViewById(R.id.tv_shop)).getText().toString());

        a.findViewById(R.id.ll_shop_info).performClick();
        Intent next = nextStarted();
        assertEquals(ShopInfoActivity.class.getName(), next.getComponent().getClassName());
        // The profile receives the whole shop bean under this key.
        assertEquals("王记小店", ((ShopInfoBean) next.getSerializableExtra("BUNDLE_SHOPINFOBEAN")).getNAME());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareToAFriendSendsTheShopsMiniProgramCard() throws Exception {
        // Installed before the screen opens, so the share has a WeChat app to send to; the request
        // is then read from the started intent.
        WeChatApp.install();
        ShopManageActivity a = open();
        a.findViewById(R.id.ll_share).performClick();
        // The share dialog is posted, so the looper is idled to show it before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wxhy).performClick();

        Intent[] sent = new Intent[1];
        // Sending runs asynchronously, so the wait repeats until an intent has been started.
        waitFor(() -> (sent[0] = nextStarted()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // Req can be rebuilt from the intent's extras, which is how the assertions reach the
        // scene, title, thumbnail and card that were sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("王记小店", req.message.title);
        assertEquals("发现一家好店，快点来看一下吧", req.message.description);
        assertTrue(req.message.thumbData.length > 0);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertTrue(card.path, card.path.startsWith("pages/shop/shop/index"));
        // Only the start and the end of the path are fixed, so whatever lies between them is not
        // checked.
        assertTrue(card.path, card.path.endsWith("?ShopId=S1001&CompanyId=C1001"));
    }
}
