/*
 * Static helpers: executeDirect runs the runnable at once on the calling thread and ignores the
 * handler, and canHandle always returns false.
 */
package com.telnolor;

import com.google.android.gms.internal.ads.zzuj;
import com.google.android.gms.internal.ads.zzuk;

public abstract class DirectExecutorUtil {
    public static void executeDirect(zzuk handler, Runnable runnable) {
        runnable.run();
    }

    public static boolean canHandle(zzuk handler, zzuj request) {
        return false;
    }
}
