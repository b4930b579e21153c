/*
 * Changes the user's picture on MinePersonalInfoActivity by answering its started-for-result
 * intents through ShadowActivity. The gallery path answers ACTION_GET_CONTENT with a file URI, and
 * the camera path goes through takePhoto. Both then reach a uCrop request, which crop plays out.
 * The upload is checked in the backend's users table, its stored file and SYSBeanStore.
 * Permissions are granted before the screen is built so the pickers start without a prompt.
 */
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

/** A picture picked from the gallery or taken with the camera is cropped, uploaded, and its address stored as the user's image. */
public class MinePersonalInfoActivityTest extends AppTestBase {
    /**
     * Fixed bytes that the upload must reproduce exactly; the stored file is compared against them
     * byte for byte.
     */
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

    /** Picks PICTURE in the gallery (R.id.select_from) or takes it with the camera (R.id.take_photo), then plays uCrop. */
    private void pickAndCrop(int source) throws Exception {
        // The head icon opens a dialog whose select_from and take_photo entries start the matching
        // picker for a result.
        activity.findViewById(R.id.ll_head_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (source == R.id.take_photo) {
            takePhoto(activity, started.intent, PICTURE);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
            // The picked file is written into the app's cache directory so the screen can read it
            // through the file URI passed back.
            File picked = new File(activity.getCacheDir(), "picked.png");
            Files.write(picked.toPath(), PICTURE);
            shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        ShadowActivity.IntentForResult cropping = shadow.getNextStartedActivityForResult();
        // After either source the screen must start uCrop with its crop request code, so both
        // paths share this crop step.
        assertEquals(UCrop.REQUEST_CROP, cropping.requestCode);
        crop(activity, cropping.intent);
    }

    private void assertUploadedAndStoredAsTheUsersImage() throws Exception {
        JSONObject user = (JSONObject) backend.table("users").get(0);
        // The expected address is built from XUitlsHttp.SERVER and names the file after the
        // logged-in user's ID.
        String url = XUitlsHttp.SERVER + "images/userimg/U1001.png";
        waitFor(() -> url.equals(user.getString("ImageUrl")));
        assertArrayEquals(PICTURE, backend.file("userimg", "U1001.png"));
        // The login info is updated apart from the server row, so it is waited for separately.
        waitFor(() -> url.equals(SYSBeanStore.loginInfo.getImageUrl()));
        // The user name must stay as seeded, so the upload changes only the image field.
        assertEquals("王店长", user.getString("UserName"));
    }

    @Test
    public void pickedPictureIsUploadedAndStoredAsTheUsersImage() throws Exception {
        pickAndCrop(R.id.select_from);
        assertUploadedAndStoredAsTheUsersImage();
    }

    @Test
    public void photoTakenWithTheCameraIsUploadedAndStoredAsTheUsersImage() throws Exception {
        pickAndCrop(R.id.take_photo);
        assertUploadedAndStoredAsTheUsersImage();
    }

    @Test
    public void failedUploadSaysSoAndKeepsTheImage() throws Exception {
        // With the backend stopped the upload fails, and the users row keeps its empty ImageUrl.
        backend.stop();
        pickAndCrop(R.id.select_from);
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((JSONObject) backend.table("users").get(0)).getString("ImageUrl"));
    }
}
