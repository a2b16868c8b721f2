/*
 * Reports a pending action's outcome by writing 1 on success or 2 on failure into the tracker's
 * shared state. When run as a Runnable, it passes itself to StartupHelper.enqueue.
 */
package com.telnolor;

import com.telnolor.globle.DrinkApplication;

/**
 * Waits for the remote config before the house-ad list is used (mode 0).
 */
public final class TrackerTask implements PendingAction, Runnable {
    public final ViewTracker tracker;
    public final DrinkApplication application;
    public final PrefsHolder holder;
    public final int mode;

    public TrackerTask(ViewTracker tracker, DrinkApplication application, PrefsHolder holder, int mode) {
        this.tracker = tracker;
        this.application = application;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onSuccess() {
        // 1 marks success and 2 marks failure; whoever reads tracker.state tells the outcomes
        // apart by these values.
        this.tracker.state.set(1);
    }

    @Override
    public void onFailure() {
        this.tracker.state.set(2);
    }

    @Override
    public void run() {
        StartupHelper.enqueue(this);
    }
}
