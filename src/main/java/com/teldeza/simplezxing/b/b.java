/*
 * Works out and applies camera settings. a(settings) reads the display rotation and the camera's
 * orientation offset to get the display orientation, and stores the screen size plus two points
 * from c.a. a(settings, safeMode) then sets focus, the c helpers, the stored preview size, a zoom
 * of a tenth of the maximum and the orientation, then reads back the preview size the camera kept.
 * The init call must come first, since b and e are set only there.
 */
package com.teldeza.simplezxing.b;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

final class b {

    /**
     * Display orientation in degrees, 0 to 359, set in a(settings) and passed to
     * setDisplayOrientation.
     */
    private int b;
    private final Context a;
    private Point c;
    /**
     * Preview size: starts from c.a and is overwritten with the size the camera reports after
     * settings are applied.
     */
    private Point e;
    private Point d;
    /**
     * Set by the constructor; when true, c.b may also run during focus setup.
     */
    private boolean f;

    b(Context context, boolean safeMode) {
        this.a = context;
        this.f = safeMode;
    }

    private void a(Camera.Parameters parameters, boolean autoFocus) {
        // Passes false as the second argument and its own flag as the third.
        a(parameters, false, autoFocus);
    }

    private void a(Camera.Parameters parameters, boolean autoFocus, boolean useDefaults) {
        com.teldeza.simplezxing.b.c.a(parameters, autoFocus);
        // c.b runs only when the third argument is false and f is true.
        if (!useDefaults && f) {
            com.teldeza.simplezxing.b.c.b(parameters, autoFocus);
        }
    }


    Point a() {
        return d;
    }

    void a(Camera camera, boolean safeMode) {
        Camera.Parameters parameters = camera.getParameters();
        a(parameters, safeMode, false);
        camera.setParameters(parameters);
    }

    void a(com.teldeza.simplezxing.b.a.b cameraSettings) {
        Camera.Parameters parameters = cameraSettings.a().getParameters();
        WindowManager manager = (WindowManager) a.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int displayRotation = display.getRotation();
        int degrees;
        switch (displayRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                // Other values are accepted only as multiples of 90 and are normalised, so -90
                // becomes 270 and 450 becomes 90; anything else throws.
                if (displayRotation % 90 == 0) {
                    degrees = (360 + displayRotation) % 360;
                } else {
                    throw new IllegalArgumentException("Bad rotation: " + displayRotation);
                }
        }

        int cameraRotationOffset = cameraSettings.c();

        if (cameraSettings.b() == com.teldeza.simplezxing.b.a.a.FRONT) {
            // Mirrors the offset for the front camera, so 270 becomes 90.
            cameraRotationOffset = (360 - cameraRotationOffset) % 360; // compensate the mirror
        }
        // Back camera with offset 90 on a display at 90 gives (360+90-90)%360 = 0; at rotation 0
        // it gives 90.
        this.b = (360 + cameraRotationOffset - degrees) % 360;
        int neededRotation;
        if (cameraSettings.b() == com.teldeza.simplezxing.b.a.a.FRONT) {
            neededRotation = (360 - b) % 360; // compensate the mirror
        } else {
            neededRotation = b;
        }

        Point screenResolution = new Point();
        display.getSize(screenResolution);
        this.c = screenResolution;
        d = com.teldeza.simplezxing.b.c.a(parameters, screenResolution);
        e = com.teldeza.simplezxing.b.c.a(parameters, screenResolution);
    }

    void a(com.teldeza.simplezxing.b.a.b cameraSettings, boolean safeMode) {
        Camera theCamera = cameraSettings.a();
        Camera.Parameters parameters = theCamera.getParameters();
        // A null parameters object means nothing is applied.
        if (parameters == null) {
            return;
        }
        a(parameters, safeMode);
        com.teldeza.simplezxing.b.c.a(parameters, true, true, safeMode);
        if (!safeMode) {
            com.teldeza.simplezxing.b.c.d(parameters);
            com.teldeza.simplezxing.b.c.c(parameters);
            com.teldeza.simplezxing.b.c.a(parameters);
            com.teldeza.simplezxing.b.c.b(parameters);
        }
        // Needs a(settings) to have run first; before that, e is null.
        parameters.setPreviewSize(e.x, e.y);
        if (parameters.isZoomSupported()) {
            // Integer division: a maximum of 35 gives 3, and one below 10 gives 0.
            parameters.setZoom(parameters.getMaxZoom() / 10);
        }
        theCamera.setParameters(parameters);
        theCamera.setDisplayOrientation(b);
        Camera.Parameters afterParameters = theCamera.getParameters();
        Camera.Size afterSize = afterParameters.getPreviewSize();
        // The camera can keep a different preview size, so e is updated to the reported size for
        // later readers.
        if (afterSize != null && (e.x != afterSize.width || e.y != afterSize.height)) {
            e.x = afterSize.width;
            e.y = afterSize.height;
        }
    }

    /**
     * True only for flash mode on or torch; a null camera, null parameters or null mode give
     * false.
     */
    boolean a(Camera theCamera) {

        boolean flashOn = false;
        if (theCamera != null) {
            Camera.Parameters parameters = theCamera.getParameters();
            if (parameters != null) {
                String flashMode = parameters.getFlashMode();
                flashOn = flashMode != null
                        && (Camera.Parameters.FLASH_MODE_ON.equals(flashMode) || Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode));
            }
        }
        return flashOn;
    }

    Point b() {
        return c;
    }


}
