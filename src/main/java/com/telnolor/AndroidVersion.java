package com.telnolor;

import android.os.Build;

/**
 * The platform API level, read once.
 */
public final class AndroidVersion {
    /**
     * Boxed Integer, read once when the class is initialized.
     */
    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
