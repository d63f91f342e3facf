/*
 * Stand-in for ExoPlayer's Util, which no registry serves: the one member this app reads.
 */
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {

    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
