/*
 * Tests the customer-service popup that the home screen shows a logged-in shop owner. homePopup
 * clears sticky EventBus events, logs in, builds HomeActivity and waits until the latest popup
 * window is a DesignerPopupWindow. One test checks the shown id and description, and that tapping
 * the open button copies the id, shows a toast and starts an activity in the WeChat package. It
 * then checks that leasing-manager mode copies a number instead. The other test points the service
 * image at a local PNG and checks that one file is added to the store folder.
 */
package com.lanraria.popup;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.constant.AppConstant;
import com.lanraria.testing.AppTestBase;
import com.lanraria.ui.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service popup copies the service WeChat id and opens WeChat, or saves its QR image. */
public class DesignerPopupWindowTest extends AppTestBase {

    /**
     * Reads the first item of the current primary clip; it throws if nothing has been copied yet.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The popup the home screen shows an unpaid shop's owner. */
    private static DesignerPopupWindow homePopup() throws Exception {
        // Sticky events kept on the default bus by an earlier test would otherwise reach the new
        // HomeActivity.
        EventBus.getDefault().removeAllStickyEvents();
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> shadowOf(getApplication()).getLatestPopupWindow() instanceof DesignerPopupWindow);
        return (DesignerPopupWindow) shadowOf(getApplication()).getLatestPopupWindow();
    }

    @Test
    public void openWeChatCopiesTheServiceIdAndLeasingModeTheManagersNumber() throws Exception {
        DesignerPopupWindow popup = homePopup();
        TextView desc = popup.getContentView().findViewById(R.id.tv_desc);
        assertEquals("微信号：kefu_shop", ((TextView) popup.getContentView().findViewById(R.id.tv_wechat_number)).getText().toString());
        assertEquals("我是您的专属客服客服小店，加一下我的微信，协助您使用活动工具，创建引流活动", desc.getText().toString());

        popup.getContentView().findViewById(R.id.tv_open_wechat).performClick();
        assertEquals("kefu_shop", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Intent weChat = nextStarted();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());

        // The same popup instance is switched to leasing-manager mode without being rebuilt, so
        // the second click exercises only the mode change.
        popup.setMode(DesignerPopupWindow.MODE_LEASING_MANAGER);
        popup.getContentView().findViewById(R.id.tv_open_wechat).performClick();
        assertEquals("10000000000", clip());
    }

    @Test
    public void saveQrSavesTheServiceImageOnceStorageIsGranted() throws Exception {
        DesignerPopupWindow popup = homePopup();
        File png = File.createTempFile("service-qr", ".png");
        // A real 40x40 PNG is written so the service image set below, a file URI, can actually be
        // loaded and saved.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        SYSBeanStore.loginInfo.setServiceWechatImg(png.toURI().toString());
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File folder = new File(AppConstant.STORE_PATH);
        // Counts the files already present so leftovers from earlier runs do not skew the check;
        // the count is 0 when the folder does not exist yet.
        int before = folder.exists() ? folder.listFiles().length : 0;
        popup.getContentView().findViewById(R.id.tv_save_qrcode).performClick();
        // The test waits for the success toast before counting files, so saving is finished.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, folder.listFiles().length);
    }
}
