/*
 * Listens on the default EventBus, recording each EventBusMessage's type and any message.
 * WeChatApp then drives WXEntryActivity with one authorisation and two plain replies. Registering
 * in @Before and unregistering in @After keep events from other tests out of the list.
 */
package com.lanraria.wxapi;

import com.lanraria.Base.EventBusMessage;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What WXEntryActivity hands on from WeChat's replies (the log-in flows use the allowed authorisation). */
public class WXEntryActivityTest extends AppTestBase {
    private final List<Object> posted = new ArrayList<>();

    /**
     * Adds the type, then the message when it is not null, so the list is a flat sequence of types
     * with any codes placed after their type.
     */
    @Subscribe
    public void on(EventBusMessage<Object> message) {
        posted.add(message.getType());
        if (message.getMessage() != null) posted.add(message.getMessage());
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void onlyAnAllowedAuthorisationHandsOnItsCodeEveryReplyCloses() {
        assertTrue(WeChatApp.authorise("WX_STATE_WITHDRAW_MANDATE_CALLBACK", "CODE1").get().isFinishing());
        // The allowed state yields two types and then its code, and the screen finishes.
        assertEquals(Arrays.asList(278, 294, "CODE1"), posted);

        // Cleared so the checks below see only the events from the refused and shared replies.
        posted.clear();
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        refused.state = "WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK";
        assertTrue(WeChatApp.reply(refused).get().isFinishing());
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(WeChatApp.reply(shared).get().isFinishing());
        // Each of the two replies posts only type 278 with no message, so neither hands on a code.
        assertEquals(Arrays.asList(278, 278), posted);
    }
}
