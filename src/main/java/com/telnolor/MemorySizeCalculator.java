package com.telnolor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Collects the inputs for sizing memory caches: the ActivityManager, a display-metrics helper and
 * a memory cache scale. The scale starts at DEFAULT_BITMAP_SCALE and drops to 0 on low-RAM
 * devices.
 */
public final class MemorySizeCalculator {
    public static final int DEFAULT_BITMAP_SCALE;
    public float memoryCacheScale = ((float) DEFAULT_BITMAP_SCALE);
    public final ActivityManager activityManager;
    public final Context context;
    public final AdManager2 screenPool;

    static {
        int i = Build.VERSION.SDK_INT;
        int i2 = 1;
        // Below API 26 the default is 4; from API 26 on it is 1.
        if (i < 26) {
            i2 = 4;
        }
        DEFAULT_BITMAP_SCALE = i2;
    }

    public MemorySizeCalculator(Context context2) {
        this.context = context2;
        int i = Build.VERSION.SDK_INT;
        ActivityManager activityManager2 = (ActivityManager) context2.getSystemService("activity");
        this.activityManager = activityManager2;
        this.screenPool = new AdManager2(context2.getResources().getDisplayMetrics(), 10);
        // isLowRamDevice is queried only from API 26. A low-RAM device there gets scale 0, while
        // older devices keep 4.
        if (i >= 26 && activityManager2.isLowRamDevice()) {
            this.memoryCacheScale = 0.0f;
        }
    }
}
