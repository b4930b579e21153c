/*
 * Checks the category picker for the logged-in owner. Confirming with nothing picked is refused
 * with a toast. Confirming after tapping the third category opens HomeActivity and stores that
 * category's code on company C1001.
 */
package com.lanraria.ui.login;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.ui.HomeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** After registration the new shop picks its main business category. */
public class SelectMainCategoryActivityTest extends LoginFlowTestBase {

    @Test
    public void chosenCategoryIsStoredAndNoneChosenIsRefused() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        SelectMainCategoryActivity select = open(SelectMainCategoryActivity.class, null);   // as YzmActivity opens it
        RecyclerView grid = select.findViewById(R.id.recycler);
        // Each check first runs the main looper 100 ms on, so the grid can load and lay out until
        // it holds five items.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return grid.getChildCount() == 5;
        });
        RecyclerView.ViewHolder third = grid.findViewHolderForAdapterPosition(2);
        assertEquals("美容美发", ((TextView) third.itemView.findViewById(R.id.tv_type)).getText().toString());

        tap(select, R.id.rtv_confirm);
        assertEquals("请选择其中的一个类目", toast());
        assertNull(nextStarted());

        // Tapping the row selects it; the confirm that follows then succeeds and the company's
        // TRADEIDB becomes T03.
        third.itemView.performClick();
        tap(select, R.id.rtv_confirm);
        openStarted(HomeActivity.class);
        JSONObject company = (JSONObject) backend.table("companies").stream()
                .filter(c -> "C1001".equals(((JSONObject) c).getString("ID"))).findFirst().get();
        assertEquals("T03", company.getString("TRADEIDB"));
    }
}
