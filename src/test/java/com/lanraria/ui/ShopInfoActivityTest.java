/*
 * Tests the shop profile screen, always opened the way shop management opens it. open() logs in
 * and waits for the management screen to load the shop name. It then clicks the profile row and
 * builds ShopInfoActivity from the intent that click started. pick() answers the region dialogs
 * one level at a time, by item text. Each test checks the first row of the backend's shops table
 * afterwards; the region test also checks the in-memory login, and the last test checks that a
 * missing name keeps the screen open and the row unchanged.
 */
package com.lanraria.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The shop profile, opened from shop management, saves a picked region and address, or a photo of its WeChat code, through 920115. */
public class ShopInfoActivityTest extends AppTestBase {

    private static void pick(String name) throws Exception {
        // A one-element array lets the lambda given to waitFor store the dialog it found, since
        // the lambda cannot assign a local variable.
        AlertDialog[] dialog = new AlertDialog[1];
        // Waits until the latest alert dialog is showing and lists the wanted name, so the wait
        // also covers the loading of each level's list after the previous choice.
        waitFor(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing()
                && Arrays.asList(shadowOf(dialog[0]).getItems()).contains(name));
        // Clicks by the position found from the text, so the test does not depend on the order of
        // the list.
        shadowOf(dialog[0]).clickOnItem(Arrays.asList(shadowOf(dialog[0]).getItems()).indexOf(name));
        // Dismissing makes isShowing false, so the next call cannot match this dialog again before
        // the next level appears.
        dialog[0].dismiss();
    }

    /** The profile as shop management opens it. */
    private ShopInfoActivity open() throws Exception {
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        ShopManageActivity manage = Robolectric.buildActivity(ShopManageActivity.class).setup().get();
        // The profile row is clicked only after the management screen has loaded the shop, so the
        // started intent carries it.
        waitFor(() -> ((TextView) manage.findViewById(R.id.tv_shop)).length() > 0);
        manage.findViewById(R.id.ll_shop_info).performClick();
        Intent open = nextStarted();
        ShopInfoActivity a = Robolectric.buildActivity(ShopInfoActivity.class, open).setup().get();
        // Idling runs what the new screen posts at start, such as filling its fields, before the
        // tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void regionAndAddressAreSaved() throws Exception {
        ShopInfoActivity a = open();
        assertEquals("广东省广州市天河区", ((TextView) a.findViewById(R.id.tv_region)).getText().toString());

        a.findViewById(R.id.ll_region).performClick();
        // Each pick opens the next level in turn: province, then city, then district.
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省杭州市西湖区", ((TextView) a.findViewById(R.id.tv_region)).getText().toString());
        ((EditText) a.findViewById(R.id.et_address)).setText("文三路9号");
        a.findViewById(R.id.btn_save).performClick();

        waitFor(a::isFinishing);
        JSONObject shop = (JSONObject) backend.table("shops").get(0);
        assertEquals("浙江省", shop.getString("PROVINCEID"));
        assertEquals("杭州市", shop.getString("CITYID"));
        assertEquals("西湖区", shop.getString("DISTRICTID"));
        assertEquals("文三路9号", shop.getString("ADDRESS"));
        // The name was not edited, so saving must keep the existing NAME.
        assertEquals("王记小店", shop.getString("NAME"));
        // The saved address and city must also be written back into the in-memory login.
        assertEquals("文三路9号", SYSBeanStore.loginInfo.getADDRESS());
        assertEquals("杭州市", SYSBeanStore.loginInfo.getCITYID());
    }

    @Test
    public void anotherProvinceDropsTheOldCityAndDistrict() throws Exception {
        ShopInfoActivity a = open();
        a.findViewById(R.id.ll_region).performClick();
        pick("浙江省");
        a.findViewById(R.id.btn_save).performClick();

        waitFor(a::isFinishing);
        JSONObject shop = (JSONObject) backend.table("shops").get(0);
        assertEquals("浙江省", shop.getString("PROVINCEID"));
        // Picking only a new province must clear the old city and district rather than keep them;
        // both are stored as empty strings.
        assertEquals("", shop.getString("CITYID"));
        assertEquals("", shop.getString("DISTRICTID"));
    }

    @Test
    public void wechatCodeTakenWithTheCameraIsUploadedAndSaved() throws Exception {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShopInfoActivity a = open();
        a.findViewById(R.id.ll_wechat_qrcode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        // Arbitrary bytes; they are only compared, byte for byte, with the uploaded file.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 5, 6, 7};
        // takePhoto answers the camera intent and crop answers the crop intent the screen starts
        // next, so these two calls must keep this order.
        takePhoto(a, shadowOf(a).getNextStartedActivityForResult().intent, picture);
        crop(a, shadowOf(a).getNextStartedActivityForResult().intent);
        a.findViewById(R.id.btn_save).performClick();

        waitFor(a::isFinishing);
        assertArrayEquals(picture, backend.file("shopwechat", "wangji.png"));
        // The WECHATIMG column must hold the server's image URL for the file in the shopwechat
        // folder.
        assertEquals(XUitlsHttp.SERVER + "images/shopwechat/wangji.png",
                ((JSONObject) backend.table("shops").get(0)).getString("WECHATIMG"));
    }

    @Test
    public void shopWithoutNameIsRefused() throws Exception {
        ShopInfoActivity a = open();
        ((EditText) a.findViewById(R.id.et_shop_name)).setText("");
        ((EditText) a.findViewById(R.id.et_address)).setText("文三路9号");
        a.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "请输入店铺名称".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave the screen open and the stored ADDRESS at its seeded value.
        assertFalse(a.isFinishing());
        assertEquals("中山路1号", ((JSONObject) backend.table("shops").get(0)).getString("ADDRESS"));
    }
}
