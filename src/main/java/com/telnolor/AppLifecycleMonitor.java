/*
 * Activity lifecycle callbacks that keep the last resumed activity and a count of activities
 * started but not yet stopped.
 */
package com.telnolor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front and how many are started.
 */
public final class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so the tracked activity can still be garbage collected and get may return null.
     */
    public WeakReference<Activity> current;
    /**
     * Rises on each start and falls on each stop, so zero means no activity is currently started.
     */
    public int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one tracked, so destroying another
        // activity keeps the current one.
        if (this.current != null && this.current.get() == activity) {
            this.current = null;
        }
    }
}
