/*
 * Sends feedback through the app's feedback screens and checks both the stored row in the
 * backend's feedback table and the list that shows it. The success path starts on
 * MineOpinionListActivity and opens the release screen. It fills the text and a phone number
 * entered in a dialog, then saves. The refused path checks the screen's own empty check and a
 * server refusal of blank text, comparing the table size before and after.
 */
package com.lanraria.ui.mine;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.adapter.mine.MineOpinionFeedbackAdapter;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Feedback is sent from the list screen, stored by 2100141 and listed again; empty feedback is refused. */
public class MineOpinionReleaseActivityTest extends AppTestBase {

    @Test
    public void feedbackIsStoredAndListed() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MineOpinionListActivity list = Robolectric.buildActivity(MineOpinionListActivity.class).setup().get();
        MineOpinionFeedbackAdapter adapter = (MineOpinionFeedbackAdapter) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter();
        // The list loads asynchronously; waiting for its first data here means the later wait on
        // item 0 sees a reload, not the initial load.
        waitFor(() -> adapter.getData().size() > 0);
        int before = backend.table("feedback").size();

        list.findViewById(R.id.tv_ensure).performClick();
        assertEquals(MineOpinionReleaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        MineOpinionReleaseActivity release = Robolectric.buildActivity(MineOpinionReleaseActivity.class).setup().get();
        ((EditText) release.findViewById(R.id.ed_yj)).setText("希望增加会员卡");
        // The iv view opens a dialog whose edt_sign field takes the writer's phone, which is
        // stored below as WRITER.
        release.findViewById(R.id.iv).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_sign)).setText("13911112222");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_jf).performClick();
        // Idles the main looper so the dialog's confirm click is handled before saving.
        shadowOf(Looper.getMainLooper()).idle();
        release.findViewById(R.id.btn_save).performClick();

        waitFor(release::isFinishing);
        JSONArray rows = backend.table("feedback");
        assertEquals(before + 1, rows.size());
        // The new row is expected at the end of the table, so it is read by the last index.
        JSONObject row = rows.getJSONObject(rows.size() - 1);
        assertEquals("希望增加会员卡", row.getString("REREMARK"));
        assertEquals("13911112222", row.getString("WRITER"));
        assertEquals("C1001", row.getString("COMPANYID"));
        // The list screen stays open behind the release screen and must reload with the new
        // feedback first; the next check reads the bound row view, not just the adapter data.
        waitFor(() -> "希望增加会员卡".equals(adapter.getData().get(0).getREREMARK()));
        assertEquals("希望增加会员卡", ((TextView) row(list.findViewById(R.id.recycler), 0).findViewById(R.id.tv_answer)).getText().toString());
    }

    @Test
    public void emptyOrBlankFeedbackIsRefused() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        int before = backend.table("feedback").size();
        MineOpinionReleaseActivity release = Robolectric.buildActivity(MineOpinionReleaseActivity.class).setup().get();
        // With the field empty the screen refuses by itself, so the toast is read at once without
        // a wait.
        release.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写您的意见哟", ShadowToast.getTextOfLatestToast());

        // blanks pass the screen's check; the server refuses them and the screen stays open
        ((EditText) release.findViewById(R.id.ed_yj)).setText("   ");
        release.findViewById(R.id.btn_save).performClick();
        // The server's refusal arrives asynchronously, hence the wait here, unlike the local empty
        // check above.
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(release.isFinishing());
        assertEquals(before, backend.table("feedback").size());
    }
}
