/*
 * Lazily creates one main-looper Handler and gives the same instance to every caller.
 */
package com.telnolor;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared main-thread handler SwitchExecutor posts to.
 */
public final class HandlerHolder {
    private static Handler handler;

    /**
     * synchronized so two threads calling first cannot each create a handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
