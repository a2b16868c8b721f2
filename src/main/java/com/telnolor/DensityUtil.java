package com.telnolor;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp/sp conversions.
 */
public final class DensityUtil {
    /** Lays the screen out full screen (used by the premium screen after it drops its title). */
    public static void setupWindow(android.app.Activity activity) {
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. The flag and the mask are equal, so
        // only that bit changes.
        activity.getWindow().setFlags(1024, 1024);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 is 26.25
        // + 0.5, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * {width, height} of the display in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Size in pixels of the shake hint drawn on the V19 drink, 20sp.
     */
    public static float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.getResources().getDisplayMetrics());
    }
}
