/*
 * Checks the message centre's four rows, each with its latest description and unread count, and
 * that coming back from a row's list hides that row's count. The test opens the account list,
 * backs out, and delivers RESULT_OK to the centre by hand. It then refreshes and checks that the
 * account count stays hidden while the fan count is unchanged.
 */
package com.lanraria.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanraria.databinding.ActivityMessageTotalBinding;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.notice.AccontNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

/** The message centre's four rows with their latest text and unread count; opening a row clears it. */
public class MessageTotalActivityTest extends AppTestBase {

    @Test
    public void fourRowsShowTheirLatestNoticeAndOpeningOneClearsItsCount() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MessageTotalActivity centre = Robolectric.buildActivity(MessageTotalActivity.class).setup().get();
        ActivityMessageTotalBinding b = binding(centre);
        waitFor(() -> b.tvAccDes.getText().length() > 0);

        assertEquals("张伟支付了19.90元", b.tvAccDes.getText().toString());
        assertEquals("12", b.tvAccNum.getText().toString());
        assertEquals("浏览了砸金蛋抽奖1号", b.tvFansNoticeDes.getText().toString());
        assertEquals("14", b.tvFansNoticeNum.getText().toString());
        assertEquals("版本更新说明1", b.tvProNewsDes.getText().toString());
        assertEquals("3", b.tvProNewsNum.getText().toString());
        assertEquals("节日营销攻略1", b.tvShopNewsDes.getText().toString());
        assertEquals("4", b.tvShopNewsNum.getText().toString());

        b.llAccNoti.performClick();
        // The started intent is kept, because it both builds the list screen and identifies the
        // request in receiveResult.
        Intent open = Shadows.shadowOf(centre).getNextStartedActivity();
        assertEquals(AccontNoticeActivity.class.getName(), open.getComponent().getClassName());
        AccontNoticeActivity list = Robolectric.buildActivity(AccontNoticeActivity.class, open).setup().get();
        waitFor(() -> ((com.lanraria.databinding.ActivityCommentListBinding) binding(list)).recycler.getAdapter().getItemCount() > 0);
        list.onBack();
        // Robolectric does not return results between built activities, so RESULT_OK is handed to
        // the centre as if the list had finished.
        Shadows.shadowOf(centre).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(View.INVISIBLE, b.tvAccNum.getVisibility());

        // Clearing the text lets the next wait detect the reloaded data.
        b.tvAccDes.setText("");
        b.smartLayout.autoRefresh(); // the stand-in has them read now
        waitFor(() -> b.tvAccDes.getText().length() > 0);
        // After the reload the account row stays hidden, while the fan row, never opened, still
        // shows 14.
        assertEquals(View.INVISIBLE, b.tvAccNum.getVisibility());
        assertEquals("14", b.tvFansNoticeNum.getText().toString());
    }
}
