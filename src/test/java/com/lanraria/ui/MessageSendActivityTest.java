/*
 * Exercises the group SMS screen: editing the signature, picking recipients on FansActivity, the
 * live counters, sending, refusals, and filling the text from a template. open waits for the
 * balance of 20 messages, so every test starts from a known balance. pickAll opens the fans screen
 * from the intent the send screen started and confirms the selection back to it. send taps send
 * and returns the resulting toast. Results are checked in the companies and smsSent tables.
 */
package com.lanraria.ui;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.databinding.ActivityFansListBinding;
import com.lanraria.databinding.ActivityMessageSendBinding;
import com.lanraria.databinding.ActivityMessageSendSelectBinding;
import com.lanraria.databinding.ActivitySelectMessageTemplateBinding;
import com.lanraria.dialog.EditSignDialog;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group SMS to picked fans, with its counters, template and refusals. */
public class MessageSendActivityTest extends AppTestBase {

    private ActivityMessageSendBinding open() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MessageSendActivity send = Robolectric.buildActivity(MessageSendActivity.class).setup().get();
        ActivityMessageSendBinding s = binding(send);
        // 20 is the starting balance that later assertions subtract from.
        waitFor(() -> s.msgNumberTv.getText().toString().equals("剩余短信20条"));
        return s;
    }

    /** Picks every fan with a mobile number on the fans screen, less the first `except` rows. */
    private static void pickAll(ActivityMessageSendBinding s, int except) throws Exception {
        s.layoutVipSelectTv.performClick();
        // Robolectric does not launch started activities, so the fans screen is built from the
        // intent the click produced.
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, nextStarted()).setup().get();
        ActivityFansListBinding b = binding(fans);
        waitFor(() -> b.fansCount.getText().toString().endsWith("已选0"));
        b.llSelectAll.performClick();
        // After select all, clicking a row's check box removes that row from the selection.
        for (int i = 0; i < except; i++) {
            row(b.recycler, i).findViewById(R.id.frame_check).performClick();
        }
        // Of 16 fans, 14 pass the filter, and the selection is 14 minus the rows unticked.
        assertEquals("粉丝总数16,共筛选14,已选" + (14 - except), b.fansCount.getText().toString());
        b.btnConfirm.performClick();
    }

    private static String send(ActivityMessageSendBinding s) throws Exception {
        newTap();
        s.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendingToAllButOneFanLowersTheBalance() throws Exception {
        ActivityMessageSendBinding s = open();
        assertEquals("王记小店", s.tvSign.getText().toString());
        s.msgSignIv.performClick();
        EditSignDialog sign = (EditSignDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sign.findViewById(R.id.edt_sign)).setText("王记");
        sign.findViewById(R.id.tv_sure_jf).performClick();
        assertEquals("王记", s.tvSign.getText().toString());

        pickAll(s, 1);
        // 14 picked fans minus 1 unticked gives 13 recipients.
        assertEquals("13人", s.vipSelectTv.getText().toString());
        s.edtMessage.setText("周末到店有礼");
        // The count is larger than the six typed characters, because the label counts the
        // unsubscribe note, member name and bracketed signature too.
        assertEquals("当前已输入17个字（含退订回T、会员名和【短信签名】）", s.msgTotalNumberTv.getText().toString());
        // One billed message per recipient gives 13 in total.
        assertEquals("当前内容按1条计费，共13条", s.msgCountFee.getText().toString());
        newTap();
        s.btnSend.performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // Sending costs 13 messages, which leaves 20 − 13 = 7.
        assertEquals(7, backend.table("companies").getJSONObject(0).getIntValue("SMSNUMBER"));
        JSONObject batch = backend.table("smsSent").getJSONObject(0);
        JSONArray phones = batch.getJSONArray("PHONES");
        assertEquals("周末到店有礼", batch.getString("TEXT"));
        assertEquals(13, phones.size());
        // pickAll(s, 1) unticked the first row, so that fan's number is missing from the batch.
        assertFalse(phones.contains("13900000001")); // the first row, 张伟, was left out
    }

    @Test
    public void sendingIsRefusedWithoutFansOrTextOrEnoughBalance() throws Exception {
        ActivityMessageSendBinding s = open();
        // The refusals are checked in order: no recipients, then no text, then too small a
        // balance.
        assertEquals("请选择要发送的会员", send(s));
        pickAll(s, 0);
        assertEquals("请输入要短信内容", send(s));
        StringBuilder text = new StringBuilder();
        // Repeats an 8-character phrase until the text has at least 70 characters, which takes 9
        // copies, 72 characters.
        while (text.length() < 70) {
            text.append("新品上架欢迎光临");
        }
        s.edtMessage.setText(text);
        // 72 characters bill as 2 messages per fan, so 14 fans need 28, more than the 20 left.
        assertEquals("当前内容按2条计费，共28条", s.msgCountFee.getText().toString());
        assertEquals("当前所剩短信数量不足", send(s));

        // A refused send must neither lower the balance nor record a batch.
        assertEquals(20, backend.table("companies").getJSONObject(0).getIntValue("SMSNUMBER"));
        assertTrue(backend.table("smsSent").isEmpty());
    }

    @Test
    public void aChosenTemplateFillsTheMessage() throws Exception {
        ActivityMessageSendBinding s = open();
        s.selectMsgTv.performClick();
        // layout6 is the birthday category, which the title extra of the next started intent
        // confirms.
        MessageTemplateActivity templates = Robolectric.buildActivity(MessageTemplateActivity.class, nextStarted()).setup().get();
        ((ActivitySelectMessageTemplateBinding) binding(templates)).layout6.performClick();
        Intent birthday = nextStarted();
        assertEquals("生日祝福", birthday.getStringExtra("title"));
        MessageSendSelectActivity texts = Robolectric.buildActivity(MessageSendSelectActivity.class, birthday).setup().get();
        ActivityMessageSendSelectBinding t = binding(texts);
        // The first text is read from the adapter data before the click so it can be compared with
        // what fills the message.
        String first = (String) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) t.recycler.getAdapter()).getData().get(0);
        row(t.recycler, 0).performClick();

        assertTrue(first.startsWith("今天是您的生日"));
        assertEquals(first, s.edtMessage.getText().toString());
        // Picking a text closes both the text list and the template screen, returning to the send
        // screen.
        assertTrue(texts.isFinishing() && templates.isFinishing());
    }
}
