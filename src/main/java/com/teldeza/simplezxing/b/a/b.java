/*
 * Immutable holder that pairs an opened android Camera with the facing value it was opened with
 * and its orientation in degrees; the three getters return the constructor arguments unchanged.
 */
package com.teldeza.simplezxing.b.a;

import android.hardware.Camera;

/**
 * An opened camera with its facing and its orientation in degrees.
 */
public final class b {

    private final Camera a;
    private final com.teldeza.simplezxing.b.a.a b;
    private final int c;

    public b(Camera camera, com.teldeza.simplezxing.b.a.a facing, int orientation) {
        this.a = camera;
        this.b = facing;
        this.c = orientation;
    }

    public Camera a() {
        return a;
    }

    public com.teldeza.simplezxing.b.a.a b() {
        return b;
    }

    public int c() {
        return c;
    }
}
