package com.lanraria.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.testing.AppTestBase;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.2: a picture picked from the gallery is cropped, uploaded, and its address stored as the user's image. */
public class MinePersonalInfoActivityTest extends AppTestBase {
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3, 4};

    private MinePersonalInfoActivity activity;
    private ShadowActivity shadow;

    @Before
    public void open() throws Exception {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn(OWNER_PHONE, OWNER_AUTOPWD);
        activity = Robolectric.buildActivity(MinePersonalInfoActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /** Picks PICTURE in the gallery and hands back the crop uCrop was asked for. */
    private void pickAndCrop() throws Exception {
        activity.findViewById(R.id.ll_head_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), PICTURE);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.write(new File(out.getPath()).toPath(), PICTURE);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    @Test
    public void pickedPictureIsUploadedAndStoredAsTheUsersImage() throws Exception {
        pickAndCrop();
        JSONObject user = (JSONObject) backend.table("users").get(0);
        String url = XUitlsHttp.SERVER + "images/userimg/U1001.png";
        waitFor(() -> url.equals(user.getString("ImageUrl")));
        assertArrayEquals(PICTURE, backend.file("userimg", "U1001.png"));
        waitFor(() -> url.equals(SYSBeanStore.loginInfo.getImageUrl()));
        assertEquals("王店长", user.getString("UserName"));
    }

    @Test
    public void failedUploadSaysSoAndKeepsTheImage() throws Exception {
        backend.stop();
        pickAndCrop();
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((JSONObject) backend.table("users").get(0)).getString("ImageUrl"));
    }
}
