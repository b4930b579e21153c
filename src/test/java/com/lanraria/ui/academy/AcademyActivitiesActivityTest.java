/*
 * Runs the academy activity-template flow in Robolectric. Template types load as tabs, the type
 * dialog moves the pager, and a type's page lists its templates. Tapping a template opens
 * MainActivity as an H5 host, whose buttons launch a mini-program through the SDK or open the add
 * page. The second test enters MainActivity as a notice would, with only a template id, and checks
 * that a known id is fetched and an unknown one ends in a toast. Pages are reached through their
 * generated data bindings, read from private fields with field.
 */
package com.lanraria.ui.academy;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.databinding.AcademyActivityActivitiesBinding;
import com.lanraria.databinding.AcademyFragmentActivitiesBinding;
import com.lanraria.testing.AppTestBase;
import com.lanraria.testing.WeChatApp;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Template types as tabs (9202010202), templates per type (92020603), a template's page and 创建活动. */
public class AcademyActivitiesActivityTest extends AppTestBase {

    @Test
    public void picksATypeOpensATemplateAndCreatesAnActivityFromIt() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        AcademyActivitiesActivity screen = Robolectric.buildActivity(AcademyActivitiesActivity.class).setup().get();
        AcademyActivityActivitiesBinding b = binding(screen);
        // The tab strip is the tab layout's first child, so its child count equals the number of
        // loaded types.
        ViewGroup tabs = (ViewGroup) b.tabLayout.getChildAt(0);
        waitFor(() -> tabs.getChildCount() == 3);
        assertEquals("会员回馈", ((TextView) tabs.getChildAt(2)).getText().toString());

        // the type dialog picks the third type (event 297 moves the tab)
        b.llMore.performClick();
        // Idling the main looper runs the pending work, so the dialog fragment tagged dialog
        // exists before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        RecyclerView types = sheet.findViewById(R.id.recycler);
        waitFor(() -> types.findViewHolderForAdapterPosition(2) != null);
        newTap();
        // The click goes to the row's cb view, not to the row itself, and the pager should then
        // move to index 2.
        types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb).performClick();
        waitFor(() -> b.viewPager.getCurrentItem() == 2);

        // instantiateItem gives the page fragment for index 2. Its binding is held in the private
        // mDataBinding field declared on BaseBindingFragment.
        AcademyFragmentActivitiesBinding page = field(com.lanraria.Base.BaseBindingFragment.class,
                b.viewPager.getAdapter().instantiateItem(b.viewPager, 2), "mDataBinding");
        // TT3 holds TP003, TP006, TP009, TP012 and the stopped TP015 (IsStop -1 lists both)
        waitFor(() -> page.recycler.getAdapter().getItemCount() == 5 && page.recycler.findViewHolderForAdapterPosition(0) != null);
        View first = page.recycler.findViewHolderForAdapterPosition(0).itemView;
        // The first row is labelled 秒杀活动, and it later maps to the spike mini-program path and the
        // seckillAdd page.
        assertEquals("秒杀活动", ((TextView) first.findViewById(R.id.rtv_state)).getText().toString());
        newTap();
        first.performClick();
        Intent detail = nextStarted();
        // The intent carries which 2 and a weburl holding the template id, shop and company, and
        // MainActivity is built from exactly this intent.
        assertEquals(2, detail.getIntExtra("which", 0));
        assertTrue(detail.getStringExtra("weburl").endsWith("/Public/src/activity.html?id=TP003&shopid=S1001&companyid=C1001"));

        // the template page shows its bar once loaded; 立即体验 hands the mini-program to the SDK, 创建活动 opens the add page
        MainActivity main = Robolectric.buildActivity(MainActivity.class, detail).setup().get();
        WebView web = main.findViewById(R.id.webview);
        // Robolectric does not load pages, so the test calls the client's onPageFinished itself.
        // The activity bar is visible only after that call.
        shadowOf(web).getWebViewClient().onPageFinished(web, detail.getStringExtra("weburl"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_activity).getVisibility());
        // keepRequests collects the requests main sends to the SDK, so the launch request can be
        // read as the first entry.
        List<BaseReq> sent = WeChatApp.keepRequests(main);
        main.findViewById(R.id.rtv_experience).performClick();
        assertTrue(((WXLaunchMiniProgram.Req) sent.get(0)).path.startsWith("pages/activity/spike/spike?shopId=S1001&companyId=C1001&id=AC11"));
        main.findViewById(R.id.rtv_create).performClick();
        String url = nextStarted().getStringExtra("weburl");
        // The URL has a t value between its fixed parts, so the prefix is checked with contains
        // and the ShopId_1 and CompanyId_1 tail with endsWith. The URL also serves as the failure
        // message.
        assertTrue(url, url.contains("#/seckillAdd?type=0&Id=AC11&ShopID=S1001&CompanyID=C1001&UserID=U1001&t=")
                && url.endsWith("&ShopId_1=S1001&CompanyId_1=C1001"));
    }

    @Test
    public void aTemplateFromANoticeIsFetchedAndAnUnknownOneIsRefused() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        MainActivity main = openFromNotice("TP004");
        // A notice supplies only the template id, so the create button is pressed only after the
        // fetched template fills the private bean field. TP004 leads to the goldEggsAdd page with
        // Id AC5.
        waitFor(() -> field(MainActivity.class, main, "bean") != null);
        main.findViewById(R.id.rtv_create).performClick();
        assertTrue(nextStarted().getStringExtra("weburl").contains("#/goldEggsAdd?type=0&Id=AC5&"));

        // No template exists for TP999, and the refusal comes as a toast after the fetch.
        openFromNotice("TP999");
        waitFor(() -> "模板不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds the intent a notice would send: a weburl made from the template id, which 2,
     * BUNDLE_TYPE_IN 0, and the id again under BUNDLE_JPUSH_ACTIVITY_TEMPLATE.
     */
    private static MainActivity openFromNotice(String templateId) {
        Intent intent = new Intent().putExtra("weburl", "http://h5/activity.html?id=" + templateId).putExtra("which", 2)
                .putExtra("BUNDLE_TYPE_IN", "0").putExtra("BUNDLE_JPUSH_ACTIVITY_TEMPLATE", templateId);
        return Robolectric.buildActivity(MainActivity.class, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(),
                MainActivity.class)).setup().get();
    }
}
