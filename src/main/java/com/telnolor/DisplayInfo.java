package com.telnolor;

import android.view.WindowManager;

/**
 * Screen density and window manager kept by ThrowableUtils.initialize.
 */
public final class DisplayInfo {
    /**
     * Static and unset until initialization: before then, density reads 0 and windowManager is
     * null.
     */
    public static float density;
    public static WindowManager windowManager;
}
