/*
 * One shared instance holds the chooser's pending callbacks and the file a camera photo goes to,
 * from showOptions until the activity's result comes back. The page's chooser stores its callback
 * in one of the public fields, and showOptions starts either the camera or a gallery picker. The
 * activity passes its result to onActivityResult, which answers and clears whichever callbacks are
 * set. Dismissing the dialog answers null at once, so the page is not left waiting.
 */
package com.lanraria.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * Answers a web page's file input: the user takes a photo or picks one, and the pending callback
 * of the WebChromeClient gets its Uri (or null when nothing was chosen). The activity hands its
 * results to onActivityResult.
 */
public class WebCameraHelper {
    /**
     * These codes mark this helper's requests. onActivityResult ignores any other code, so the
     * activity can pass it every result.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x5701;
    private static final int REQUEST_PICK_PHOTO = 0x5702;
    private static final WebCameraHelper INSTANCE = new WebCameraHelper();
    /** Callback of openFileChooser (before Android 5). */
    public ValueCallback<Uri> mUploadMessage;
    /** Callback of onShowFileChooser (Android 5 and later). */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Set only when the camera is chosen, and read when the camera's result comes back.
     */
    private File mPhotoFile;

    public static WebCameraHelper getInstance() {
        return INSTANCE;
    }

    public void showOptions(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册中选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mPhotoFile = FileUtils.getTargetFile(activity);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lanraria.fileprovider", mPhotoFile));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        deliver(null);
                    }
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_PICK_PHOTO) {
            return;
        }
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            // A camera result carries no data, so the Uri comes from the saved file. A cancelled
            // or failed result gives null.
            uri = requestCode == REQUEST_TAKE_PHOTO ? Uri.fromFile(mPhotoFile) : (data == null ? null : data.getData());
        }
        deliver(uri);
    }

    private void deliver(Uri uri) {
        if (mUploadCallbackAboveL != null) {
            // A null Uri becomes a null array, which the newer callback reads as no file chosen.
            // Each callback is cleared after its one answer, so a later result cannot reach it
            // again.
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }
}
