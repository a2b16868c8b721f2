package com.telnolor;

import android.app.Activity;

import com.telnolor.globle.DrinkApplication;

public final class AdsUtils {
    /** Consent can be asked from a live activity only. */
    public static boolean canRequestConsent(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Whether the ads runtime is already up in this application. */
    public static boolean isAvailable(DrinkApplication application) {
        // The application argument is only null-checked; readiness comes from the shared runtime.
        return application != null && AdsRuntime.instance.isInitialized();
    }
}
