package com.telnolor;

import android.app.Activity;

/**
 * Whether an app-open ad may cover the activity now.
 */
public final class ReceiverRegistry {
    public static boolean isAvailable(Activity activity) {
        // A null activity, or one that is finishing, never gets the ad.
        return activity != null && !activity.isFinishing();
    }
}
