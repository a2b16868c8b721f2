/*
 * Asks app-ops whether the given app may read usage statistics, returning the mode without
 * throwing.
 */
package com.telnolor;

import android.app.AppOpsManager;

public final class AppOpsCompat {
    public static int checkUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
