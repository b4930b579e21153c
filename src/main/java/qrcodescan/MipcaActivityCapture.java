/*
 * Scans a QR code either from live camera preview frames or from one picture chosen through a
 * content picker, and ends the activity with the decoded text. Both paths build a ZXing luminance
 * source and share decode and finishWithResult. The camera opens when the preview surface is
 * created and is released when the surface or the activity is destroyed. Frames are requested one
 * at a time: a frame with no code re-arms the one-shot preview callback, and a decoded frame
 * finishes the activity.
 */
package qrcodescan;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.utils.Utils;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码扫描界面：相机预览逐帧识别，也可从相册选一张图片识别。
 * 识别到的文字放在 extra "result" 里以 RESULT_OK 返回；返回键退出时为 RESULT_CANCELED、不带数据。
 */
public class MipcaActivityCapture extends BaseActivity<ViewDataBinding> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code that onActivityResult checks to tell the picker's reply apart from any other
     * result.
     */
    private static final int REQUEST_ALBUM = 1;
    /** 相册图片缩小到边长不超过此值再识别 */
    private static final int MAX_IMAGE_SIZE = 1024;

    /**
     * Non-null only between a successful open in surfaceCreated and releaseCamera, which sets it
     * back to null so that later release calls do nothing.
     */
    private Camera camera;

    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_capture);
        setTitle("扫一扫");
        initMenuItemByText("相册", this);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        // Registering this activity as the holder's callback makes the surface lifecycle drive
        // opening and releasing the camera.
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * 右上角“相册”
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a reply without a URI are ignored with no
        // toast.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = loadBitmap(data.getData());
        String text = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // getPixels has already copied the ARGB values into pixels, so the bitmap can be
            // recycled before decoding.
            bitmap.recycle();
            text = decode(new RGBLuminanceSource(width, height, pixels));
        }
        if (text == null) {
            Utils.toast("未识别到二维码");
        } else {
            finishWithResult(text);
        }
    }

    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Halves the image until its longer side fits. For a 3000x2000 image, 3000/1 and
            // 3000/2=1500 both exceed 1024, and 3000/4=750 does not, so inSampleSize ends at 4.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            // Any failure to open or decode the URI gives null, and the caller then shows the
            // no-code toast.
            return null;
        }
    }

    /**
     * @return 二维码的文字，没有识别到时为 null
     */
    private static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes ZXing spend more time searching the image, and the character set tells
        // it how to read the code's bytes as text.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // A ReaderException, meaning no code was found or it could not be read, is turned into
            // null. A successful decode returns the payload text.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void finishWithResult(String text) {
        Intent intent = new Intent();
        // The caller reads the text from the "result" extra.
        intent.putExtra("result", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none.
            camera = Camera.open();
            if (camera == null) {
                Utils.toast("没有可用的相机");
                return;
            }
            // Rotates only the on-screen preview to portrait. Frames passed to onPreviewFrame keep
            // the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Asks for a single frame. onPreviewFrame asks for the next one only when that frame
            // held no code.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Releases whatever part of the camera was set up before the failure, so a half-opened
            // camera is not left held.
            releaseCamera();
            Utils.toast("打开相机失败");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * 每次只取一帧，没识别到再取下一帧
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // With the default NV21 preview format, the first width×height bytes are the luminance
        // plane, and PlanarYUVLuminanceSource reads only those. The crop rectangle covers the
        // whole unrotated frame.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null) {
            finishWithResult(text);
        } else {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping and releasing, so no frame request stays
            // armed on a camera that is being released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // surfaceDestroyed may already have released the camera. The null check in releaseCamera
        // makes this second call harmless.
        releaseCamera();
        super.onDestroy();
    }
}
