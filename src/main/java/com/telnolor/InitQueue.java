package com.telnolor;

import android.os.Handler;
import android.os.Looper;

/**
 * Work waiting for the ads runtime; run on the main looper in order.
 */
public final class InitQueue {
    public static InitQueue instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Lazy singleton; synchronized so two threads cannot create two queues.
     */
    public static synchronized InitQueue getInstance() {
        if (instance == null) {
            instance = new InitQueue();
        }
        return instance;
    }

    /**
     * Always posted, never run inline, even when called on the main thread.
     */
    public void enqueue(Runnable runnable) {
        this.handler.post(runnable);
    }
}
