package com.lanraria.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Taking and picking pictures for upload. Results come back to the activity as request 18247
 * (camera, into the returned file) and 17733 (album, read with Matisse.obtainResult).
 */
public class FileUtils {
    public static final int REQUEST_TAKE_PHOTO = 18247;
    public static final int REQUEST_CHOOSE_PICTURE = 17733;

    public static void choosePicture(Activity activity) {
        choosePictures(activity, 1);
    }

    public static void choosePictures(Activity activity, int maxCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_PICTURE);
    }

    /** A new picture file in the app's picture folder, named by the time. */
    public static File getTargetFile(Activity activity) {
        File dir = activity.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".png");
    }

    /** Starts the camera; the photo is written into the returned file. */
    public static File takePhotoWeb(Activity activity) {
        File file = getTargetFile(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lanraria.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        return file;
    }

    /** Crop settings of the uploaded pictures: PNG, full quality. */
    public static UCrop.Options getUOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        return options;
    }
}
