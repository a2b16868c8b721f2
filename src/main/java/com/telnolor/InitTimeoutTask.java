/*
 * A self-rescheduling poll: each run checks the ad core and the elapsed time, then posts itself
 * again on the same handler until one of them ends the wait.
 */
package com.telnolor;

import android.os.Handler;

/**
 * Waits at the splash for the interstitial to become ready, at most timeoutMillis.
 */
public final class InitTimeoutTask implements Runnable {
    public final PrefsHolder holder;
    public final long startTime;
    public final int timeoutMillis;
    public final Handler handler;

    public InitTimeoutTask(PrefsHolder holder, long startTime, int timeoutMillis, Handler handler) {
        this.holder = holder;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Elapsed time is wall-clock time since startTime; with a 3000 ms timeout, the first run
        // at 3000 ms or later stops the loop even if no ad is ready.
        if (AdCore.getInstance().isReady() || System.currentTimeMillis() - this.startTime >= this.timeoutMillis) {
            return;
        }
        // Re-posting this same instance keeps a single pending poll, every 500 ms.
        this.handler.postDelayed(this, 500L);
    }
}
