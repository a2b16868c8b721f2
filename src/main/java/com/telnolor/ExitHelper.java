package com.telnolor;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Told before every deliberate navigation or leave, so a return is known to be the app's own.
 */
public final class ExitHelper {
    public static final ExitHelper instance = new ExitHelper();
    /**
     * Weak, so remembering the screen being left does not keep it alive.
     */
    public WeakReference<Context> lastContext;
    /**
     * Wall-clock millis of the latest onLeave.
     */
    public long leaveTime;

    public final void onLeave(Context context) {
        this.lastContext = new WeakReference<>(context);
        this.leaveTime = System.currentTimeMillis();
    }
}
