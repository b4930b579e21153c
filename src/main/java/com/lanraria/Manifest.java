/*
 * Holds one custom permission name string as a constant.
 */
package com.lanraria;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.lanraria.permission.JPUSH_MESSAGE";
    }
}
