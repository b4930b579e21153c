package com.lanraria.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.provider.MediaStore;

import com.lanraria.MainActivity;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.constant.AppConstant;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drawing of the share posters. All sizes and positions are pixels of the bitmap. The text methods
 * draw into their source when it is mutable (else into a copy) and return the bitmap drawn on; the
 * watermark methods always return a new bitmap.
 */
public class ImageUtils {
    private static final int ALIGN_LEFT = 0;
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_RIGHT = 2;

    /** watermark pasted with its top left corner at (left, top). */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int left, int top) {
        return createWaterMask(src, watermark, left, top);
    }

    /** watermark pasted left px from src's left edge, its bottom edge bottom px above src's bottom edge. */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int left, int bottom) {
        return createWaterMask(src, watermark, left, watermark == null ? 0 : src.getHeight() - bottom - watermark.getHeight());
    }

    /** text whose top left corner is at (left, top). */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color, int left, int top) {
        return drawText(bitmap, text, size, color, ALIGN_LEFT, left, top, true);
    }

    /** text whose baseline starts at (left, baseline). */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int size, int color, int left, int baseline) {
        return drawText(bitmap, text, size, color, ALIGN_LEFT, left, baseline, false);
    }

    /** The same placement as drawTextToLeftBottom: baseline starting at (left, baseline). */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color, int left, int baseline) {
        return drawText(bitmap, text, size, color, ALIGN_LEFT, left, baseline, false);
    }

    /** text ending at right, with its top at top (prices and times aligned to a right margin). */
    public static Bitmap drawTextToLeftTopText(Context context, Bitmap bitmap, String text, int size, int color, int right, int top) {
        return drawText(bitmap, text, size, color, ALIGN_RIGHT, right, top, true);
    }

    /** text centred across the bitmap, its top at top. */
    public static Bitmap drawTextToCenterTop(Context context, Bitmap bitmap, String text, int size, int color, int top) {
        return drawText(bitmap, text, size, color, ALIGN_CENTER, bitmap.getWidth() / 2, top, true);
    }

    public static Bitmap drawTextToCenterTopDIY(Context context, Bitmap bitmap, String text, int size, int color, int top) {
        return drawTextToCenterTop(context, bitmap, text, size, color, top);
    }

    public static Bitmap drawTextToCenterTopPadDIY(Context context, Bitmap bitmap, String text, int size, int color, int top) {
        return drawTextToCenterTop(context, bitmap, text, size, color, top);
    }

    public static Bitmap drawrecommendTextToCenterTop(Context context, Bitmap bitmap, String text, int size, int color, int top) {
        return drawTextToCenterTop(context, bitmap, text, size, color, top);
    }

    public static Bitmap scaleWithWH(Bitmap src, double width, double height) {
        if (src == null || width <= 0 || height <= 0) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, (int) width, (int) height, true);
    }

    /** The largest centred circle of bitmap. */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - diameter) / 2f, -(bitmap.getHeight() - diameter) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        return output;
    }

    /** image as JPEG of at most maxKb kilobytes where lowering the quality gets there (see MainActivity.compressByQuality). */
    public static Bitmap compressImage(Bitmap image, int maxKb) {
        byte[] bytes = MainActivity.compressByQuality(image, maxKb * 1024L, false);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap getPureBackgroundBitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static File getTargetFile(Activity activity) {
        return FileUtils.getTargetFile(activity);
    }

    /** Writes bitmap as PNG to path; false when that fails. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fetches the picture at url into the app's folder (AppConstant.STORE_PATH) and the gallery.
     * listener gets the saved path and true, or null and false, on the main thread.
     */
    public static void downloadImage(final Context context, final String url, final MyOnClickListener<String, Boolean> listener) {
        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                String path = null;
                try {
                    Bitmap bitmap = Picasso.with(context).load(url).get();
                    String fileName = System.currentTimeMillis() + ".png";
                    String target = AppConstant.STORE_PATH + File.separator + fileName;
                    if (bitmap != null && saveBitmap(bitmap, target)) {
                        path = target;
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String savedPath = path;
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onClick(savedPath, savedPath != null);
                    }
                });
            }
        });
    }

    /** A new bitmap (src stays as it is, the callers recycle it) with watermark, when there is one, pasted on it. */
    private static Bitmap createWaterMask(Bitmap src, Bitmap watermark, int left, int top) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark != null) {
            new Canvas(result).drawBitmap(watermark, left, top, null);
        }
        return result;
    }

    /**
     * @param x   left edge, centre or right edge of the text, after align
     * @param y   top of the text when yIsTop, else its baseline
     */
    private static Bitmap drawText(Bitmap bitmap, String text, int size, int color, int align, int x, int y, boolean yIsTop) {
        Bitmap result = mutable(bitmap);
        if (text == null) {
            return result;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(align == ALIGN_LEFT ? Paint.Align.LEFT : align == ALIGN_CENTER ? Paint.Align.CENTER : Paint.Align.RIGHT);
        float baseline = yIsTop ? y - paint.getFontMetrics().ascent : y;
        new Canvas(result).drawText(text, x, baseline, paint);
        return result;
    }

    private static Bitmap mutable(Bitmap bitmap) {
        return bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
