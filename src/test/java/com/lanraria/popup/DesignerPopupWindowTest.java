package com.lanraria.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.4: the customer-service popup copies the service WeChat id and opens WeChat. */
public class DesignerPopupWindowTest extends AppTestBase {

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void openWeChatCopiesTheServiceIdAndLeasingModeTheManagersNumber() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> shadowOf(getApplication()).getLatestPopupWindow() instanceof DesignerPopupWindow);
        DesignerPopupWindow popup = (DesignerPopupWindow) shadowOf(getApplication()).getLatestPopupWindow();
        TextView desc = popup.getContentView().findViewById(R.id.tv_desc);
        assertEquals("微信号：kefu_shop", ((TextView) popup.getContentView().findViewById(R.id.tv_wechat_number)).getText().toString());
        assertEquals("我是您的专属客服客服小店，加一下我的微信，协助您使用活动工具，创建引流活动", desc.getText().toString());

        popup.getContentView().findViewById(R.id.tv_open_wechat).performClick();
        assertEquals("kefu_shop", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Intent weChat = nextStarted();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());

        popup.setMode(DesignerPopupWindow.MODE_LEASING_MANAGER);
        popup.getContentView().findViewById(R.id.tv_open_wechat).performClick();
        assertEquals("10000000000", clip());
    }
}
