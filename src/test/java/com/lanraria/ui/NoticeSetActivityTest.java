/*
 * Loads the three notification switches and checks that a toggle is written to the first
 * noticeSettings row, or switches back when the save fails. On load the account and shop switches
 * are on and goods news is off.
 */
package com.lanraria.ui;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.databinding.ActivityNoticeSetBinding;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The three notification switches load from the stand-in and a toggle is stored there. */
public class NoticeSetActivityTest extends AppTestBase {

    @Test
    public void aToggledSwitchIsStored() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        NoticeSetActivity a = Robolectric.buildActivity(NoticeSetActivity.class).setup().get();
        ActivityNoticeSetBinding b = binding(a);
        // The account switch turning on marks the end of the settings load.
        waitFor(() -> b.imgSelectAccountNotice.isSelected());
        assertTrue(b.imgShopMsg.isSelected());
        assertFalse(b.imgGoodsNews.isSelected());

        newTap();
        b.imgGoodsNews.performClick();
        JSONObject stored = backend.table("noticeSettings").getJSONObject(0);
        // stored is the table's own row object, so polling it picks up the asynchronous write.
        waitFor(() -> stored.getBooleanValue("ISPRODUCT"));
        assertTrue(b.imgGoodsNews.isSelected());
        assertTrue(stored.getBooleanValue("ISACCOUNT") && stored.getBooleanValue("ISSHOP"));
    }

    @Test
    public void aSwitchWhoseSaveIsRefusedGoesBack() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        NoticeSetActivity a = Robolectric.buildActivity(NoticeSetActivity.class).setup().get();
        ActivityNoticeSetBinding b = binding(a);
        waitFor(() -> b.imgSelectAccountNotice.isSelected());
        // With no users the save is refused, so the switch flips at once and then reverts after
        // the failed reply.
        backend.table("users").clear();                 // the server refuses the save: "用户不存在"

        newTap();
        b.imgGoodsNews.performClick();
        assertTrue(b.imgGoodsNews.isSelected());
        waitFor(() -> !b.imgGoodsNews.isSelected());
    }
}
