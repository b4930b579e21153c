/*
 * Static helpers that hand a Camera.Parameters to ZXing's CameraConfigurationUtils, covering
 * torch, exposure, focus, scene and metering settings and the choice of preview size. They only
 * change the parameters object, so the camera uses the settings only after a caller applies that
 * object to it.
 */
package com.teldeza.simplezxing.b;

import android.graphics.Point;
import android.hardware.Camera;

import com.google.zxing.client.android.camera.CameraConfigurationUtils;

/**
 * Camera parameter helpers of b, handed on to ZXing's CameraConfigurationUtils.
 */
final class c {

    /**
     * The private constructor means nothing creates an instance; every member is static.
     */
    private c() {
    }

    static void a(Camera.Parameters parameters, boolean on) {
        CameraConfigurationUtils.setTorch(parameters, on);
    }

    static void b(Camera.Parameters parameters, boolean lightOn) {
        CameraConfigurationUtils.setBestExposure(parameters, lightOn);
    }

    /**
     * Returns the preview size ZXing picks from the camera's supported sizes for the given screen
     * resolution.
     */
    static Point a(Camera.Parameters parameters, Point screenResolution) {
        return CameraConfigurationUtils.findBestPreviewSizeValue(parameters, screenResolution);
    }

    static void a(Camera.Parameters parameters, boolean autoFocus, boolean disableContinuous, boolean safeMode) {
        CameraConfigurationUtils.setFocus(parameters, autoFocus, disableContinuous, safeMode);
    }

    static void d(Camera.Parameters parameters) {
        CameraConfigurationUtils.setBarcodeSceneMode(parameters);
    }

    static void c(Camera.Parameters parameters) {
        CameraConfigurationUtils.setVideoStabilization(parameters);
    }

    static void a(Camera.Parameters parameters) {
        CameraConfigurationUtils.setFocusArea(parameters);
    }

    static void b(Camera.Parameters parameters) {
        CameraConfigurationUtils.setMetering(parameters);
    }
}
