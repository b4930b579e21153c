/*
 * Static helpers that many screens share. They turn values, views and times into display text and
 * back, throttle clicks, show toasts from any thread, keep the agreement flag in
 * SharedPreferences, copy to the clipboard, measure text and load images through Glide. Each date
 * helper builds its own SimpleDateFormat with the default locale. The parse helpers differ only in
 * what bad input gives: null, 0 or a thrown ParseException. Image loads share one signature
 * string, and updateSignature makes later loads skip Glide's cached copies.
 */
package com.lanraria.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.google.zxing.WriterException;
import com.lanraria.Base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers used all over the app: text of values and views, toasts, preferences, dates, images.
 */
public final class Utils {
    private static final String PREFERENCE_NAME = "config";
    private static final String KEY_AGREE = "agree";
    /** Two clicks closer than this count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Time of the last click that was let through. It is static and shared by every caller of
     * isFastClick, so a click on one view can hold back a click on another view within the
     * interval.
     */
    private static long lastClickTime;
    /** Changed after each upload, so Glide fetches the pictures again. */
    private static String imageSignature = String.valueOf(System.currentTimeMillis());

    private Utils() {
    }

    /** The text of value: "" for null, numbers written out in full. */
    public static String getContent(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof BigDecimal) {
            // toPlainString avoids exponent notation: a BigDecimal of 1E+3 gives "1000" where
            // toString gives "1E+3".
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    /** The text shown in textView. */
    public static String getContent(TextView textView) {
        // getText gives a CharSequence, which the Object overload turns into text with toString.
        return textView == null ? "" : getContent(textView.getText());
    }

    /**
     * The text of a number value (or of a TextView): "0" when there is none. One Object overload, so that a
     * generic ResponseBean.getValue(..) argument is not inferred as a TextView.
     */
    public static String getContentZ(Object value) {
        // A TextView is read by its displayed text, not by its toString. So getContentZ(null) and
        // an empty TextView both give "0", and a BigDecimal of 2.50 gives "2.50".
        String content = value instanceof TextView ? getContent((TextView) value) : getContent(value);
        return TextUtils.isEmpty(content) ? "0" : content;
    }

    public static <T> boolean isEmpty(T value) {
        // Emptiness is judged by toString: null, "" and an empty StringBuilder count as empty,
        // while " " and the number 0 do not.
        return value == null || TextUtils.isEmpty(value.toString());
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // With lastClickTime at 1000, a click at 1300 returns true and leaves the mark alone, so a
        // burst of quick clicks is measured from the first one let through. A click at 1600
        // returns false and becomes the new mark. The first call always passes, since the mark
        // starts at 0.
        if (now >= lastClickTime && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void toast(final String message) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // A Toast needs a thread with a looper, so the toast is sent to the main thread and this
        // can be called from ThreadUtils pool threads.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return BaseApplication.getAppContext().getString(stringRes);
    }

    /** 人民币符号 */
    public static String getRMBUinit() {
        return "¥";
    }

    public static String getVersionText(Context context) {
        try {
            // Gives "" when the package manager does not know the package name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the user agreed to the service agreement on the log-in page. */
    public static void savePreference(Context context, boolean agree) {
        // apply writes to disk in the background, but the new value is visible to getPreference at
        // once.
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE, agree).apply();
    }

    public static Boolean getPreference(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Gives false until savePreference has been called once.
        return preferences.getBoolean(KEY_AGREE, false);
    }

    public static void copyLabel(String content) {
        copyLabel(BaseApplication.getAppContext(), content);
    }

    public static void copyLabel(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is the clip's description, not text that is pasted. The toast follows each copy.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        toast("复制成功");
    }

    public static void routerWechat(Context context) {
        WechatUtils.getWechatApi(context);
    }

    /** The IPv4 address of this device, "127.0.0.1" when it has none. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them. The
            // first address that is not loopback and has 4 bytes (IPv4) wins; IPv6 addresses have
            // 16 bytes and are passed over.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a SocketException from getNetworkInterfaces, ends the search
            // and falls through to the loopback default.
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    /** The file path behind uri (a file Uri, or a content Uri of the media store). */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Any other scheme is asked for the media store's DATA column.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            // With no cursor, or with a cursor that has no row (below), the Uri's own path is
            // returned.
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : uri.getPath();
        } finally {
            // finally closes the cursor whether a value comes back or getColumnIndexOrThrow throws
            // IllegalArgumentException because the column is absent.
            cursor.close();
        }
    }

    public static float getconvertToFloat(String value, float defaultValue) {
        try {
            // " 3.5 " parses as 3.5. null, "" and text such as "abc" give defaultValue.
            return TextUtils.isEmpty(value) ? defaultValue : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Height of a line of text at size (pixels). */
    public static float getTextHeight(int textSize) {
        Paint.FontMetrics metrics = textPaint(textSize).getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height; for example, ascent -28
        // and descent 7 give 35.
        return metrics.descent - metrics.ascent;
    }

    /** Width of text at size (pixels). */
    public static int getTextWidth(String text, int textSize) {
        // getContent turns a null text into "", which measures 0.
        return (int) textPaint(textSize).measureText(getContent(text));
    }

    private static Paint textPaint(int textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        return paint;
    }

    // ---- dates: list dates "yyyy-MM-dd", statistics dates "yyyy年MM月dd日" / "yyyy年MM月" ----

    public static String getTimeFormat(long time, String format) {
        // A new formatter for each call, because SimpleDateFormat is not thread-safe. The default
        // time zone decides the shown clock time.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    private static String format(Long time, String format) {
        // A null time gives "" instead of the epoch.
        return time == null ? "" : getTimeFormat(time, format);
    }

    public static String timedate(Long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timedateMinute(Long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String timedateCn(Long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String timedateSecond(Long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getYearandmouth(Long time) {
        return format(time, "yyyy-MM");
    }

    public static String getHoursandminutes(Long time) {
        return format(time, "HH:mm");
    }

    public static String dateToDayCn(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date);
    }

    public static String dateToMonthCn(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(date);
    }

    /** "yyyy-MM-dd" as a time; null when it is no such date. */
    public static Long datefortime(String date) {
        try {
            // parse returns a long, which is boxed here so that null can stand for a failed parse.
            return parse(date, "yyyy-MM-dd");
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyy年MM月dd日" as a time; 0 when it is no such date. */
    public static long dayCnToTime(String date) {
        // Failure gives the primitive 0 through parseOrZero, where datefortime gives null.
        return parseOrZero(date, "yyyy年MM月dd日");
    }

    /** "yyyy年MM月" as a time; 0 when it is no such date. */
    public static long monthCnToTime(String date) {
        return parseOrZero(date, "yyyy年MM月");
    }

    /** "yyyy年MM月dd日" as the text of a time. */
    public static String DateToStamp(String date) throws ParseException {
        // A ParseException goes to the caller instead of being turned into a default.
        return String.valueOf(parse(date, "yyyy年MM月dd日"));
    }

    /** "yyyy年MM月" as the text of a time. */
    public static String YearandMouthToStamp(String date) throws ParseException {
        return String.valueOf(parse(date, "yyyy年MM月"));
    }

    /** The same time one day earlier. */
    public static long getlastDaytime(long time) {
        // Calendar.add keeps the clock time and rolls across month and year ends, so the first of
        // a month goes back to the last day of the month before.
        return add(time, Calendar.DAY_OF_MONTH, -1);
    }

    /** The same time one month earlier. */
    public static long getlastMouthtime(long time) {
        // Calendar clamps the day when the earlier month is shorter: the 31st goes back to the
        // last day of that month.
        return add(time, Calendar.MONTH, -1);
    }

    /** Now, one year ago. */
    public static Long getOneYearTimeLong() throws ParseException {
        // Gives now minus one calendar year, boxed, in the default time zone.
        return add(System.currentTimeMillis(), Calendar.YEAR, -1);
    }

    private static long parse(String date, String format) throws ParseException {
        // Only the beginning of date has to fit format; any text after a matching beginning is
        // ignored. The default time zone decides which instant a day stands for.
        return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
    }

    private static long parseOrZero(String date, String format) {
        try {
            return parse(date, format);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static long add(long time, int field, int amount) {
        // Calendar.getInstance uses the default time zone, so day and month steps follow local
        // calendar days, including daylight-saving shifts.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    // ---- images ----

    public static void updateSignature() {
        // Later loads get a new cache key, so pictures cached under the old signature are fetched
        // again. Views already showing a picture keep it until they are loaded again.
        imageSignature = String.valueOf(System.currentTimeMillis());
    }

    /** Loads model (an address, a File, a Bitmap ...) into imageView, cropped to fill it. */
    public static void ImageLoader(Context context, ImageView imageView, Object model) {
        load(context, imageView, model, 0, null, true);
    }

    public static void ImageLoader(Context context, ImageView imageView, Object model, int placeholderRes) {
        load(context, imageView, model, placeholderRes, null, true);
    }

    public static void ImageLoader(Context context, ImageView imageView, Object model, Drawable placeholder) {
        load(context, imageView, model, 0, placeholder, true);
    }

    public static void newImageLoader(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, null, true);
    }

    /** Loads the whole picture, uncropped (QR codes). */
    public static void ImageLoaderNoRound(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, null, false);
    }

    public static void ImageLoaderNoRound(Context context, ImageView imageView, String url, int placeholderRes) {
        load(context, imageView, url, placeholderRes, null, false);
    }

    private static void load(Context context, ImageView imageView, Object model, int placeholderRes, Drawable placeholder, boolean crop) {
        // A Bitmap is set straight on the view, without Glide, placeholders or cropping.
        if (model instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) model);
            return;
        }
        // Glide.with throws IllegalArgumentException for a destroyed activity, so a load that
        // arrives after the screen has closed is dropped.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (model == null) {
            model = "";
        }
        DrawableRequestBuilder<Object> request = Glide.with(context).load(model).signature(new StringSignature(imageSignature));
        // A resource id takes precedence over a Drawable when both are given. The same picture is
        // used while loading and on failure; with neither given, no placeholder is set.
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        } else if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        // centerCrop fills the view and cuts off the overflow. fitCenter scales the whole picture
        // to fit inside the view, which keeps a QR code readable.
        request = crop ? request.centerCrop() : request.fitCenter();
        request.into(imageView);
    }

    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        try {
            Bitmap qrCode = BitmapTool.getQrCodeImage(width, height, content);
            if (qrCode != null && logo != null) {
                // These offsets centre the logo: a 400-pixel code with an 80-pixel logo gives (400
                // - 80) / 2 = 160 on each axis.
                qrCode = ImageUtils.createWaterMaskLeftTop(null, qrCode, logo,
                        (width - logo.getWidth()) / 2, (height - logo.getHeight()) / 2);
            }
            return qrCode;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** PNG bytes of bitmap (WeChat thumbnails). */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and the output size has no bound.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bitmap is recycled only after it is compressed. With needRecycle set, the caller
            // must not use the bitmap again.
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /** JPEG bytes of bitmap within maxKb kilobytes (WeChat thumbnails are limited to 32 KB); recycles it. */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        // maxKb is converted to bytes: 32 gives 32768.
        return WechatUtils.compressByQuality(bitmap, maxKb * 1024, true);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG keeps no alpha channel. NO_WRAP keeps the Base64 text on a single line with no line
        // breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }
}
