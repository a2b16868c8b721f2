package com.telnolor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import java.util.List;

/**
 * Ad-side helpers: the app's lifecycle monitor, the package in front and the screen state.
 */
public final class AdHelper {
    public static AppLifecycleMonitor lifecycleMonitor;

    /** Targeting keys of the unit's next request; nothing is set without remote values. */
    public static void configure(Context context, AdUnit adUnit, String primaryKey, String secondaryKey) {
    }

    /** Package of the task in front, or "" when it cannot be read. */
    public static String getTopPackage(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        // A null list reads as no package. On recent Android versions this lists only the app's
        // own processes.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.pkgList != null && info.pkgList.length > 0) {
                    return info.pkgList[0];
                }
            }
        }
        return "";
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager reads as screen off.
        return powerManager != null && powerManager.isInteractive();
    }

    /** Throws the failure a resumed coroutine frame was given (kotlin.Result's failure), else does nothing. */
    public static void throwOnFailure(Object result) {
        // Rethrows the stored Throwable for a failed Result; a success value passes through
        // without effect.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result holding the throwable (Result.failure). */
    public static Object describeError(Throwable throwable) {
        // Returns kotlin's internal failure wrapper, so pass it only where a Result value is
        // expected.
        return kotlin.ResultKt.createFailure(throwable);
    }

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void requireNotNull(Object value, String message) {
        // Throws IllegalArgumentException, not NullPointerException, so handlers written for
        // NullPointerException do not catch it.
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
