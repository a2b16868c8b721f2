/*
 * Tracks whether the app is visible from activity lifecycle callbacks. Resumes raise resumedCount
 * and mark the app in front, pauses lower the count, and a stop with no resumed activity left
 * marks it in back. update notifies monitor only on a real change.
 */
package com.telnolor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its monitor whether the app is in the foreground (an activity resumed) or not.
 */
public final class ForegroundListener implements Application.ActivityLifecycleCallbacks {
    public final int mode;
    public BooleanCallback monitor;
    public boolean registered;
    /**
     * The last state sent to monitor; it starts false, so the first resume notifies.
     */
    public boolean foreground;
    public int resumedCount;

    public ForegroundListener(int mode) {
        this.mode = mode;
    }

    public void update(boolean inFront) {
        if (this.foreground != inFront) {
            this.foreground = inFront;
            if (this.monitor != null) {
                this.monitor.setEnabled(inFront);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Counting rather than a flag survives a switch between activities: A pauses (count 0), B
        // resumes (count 1), then A stops with count 1 and the app stays in front.
        this.resumedCount++;
        update(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only counts down here; the move to the back waits for onActivityStopped, so a brief
        // pause never notifies.
        this.resumedCount--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.resumedCount <= 0) {
            update(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
