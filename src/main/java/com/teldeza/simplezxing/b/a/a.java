package com.teldeza.simplezxing.b.a;

/**
 * Which way an opened camera faces.
 */
public enum a {
    BACK,
    FRONT
}
