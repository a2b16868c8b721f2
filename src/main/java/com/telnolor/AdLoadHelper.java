/*
 * Finds the activity in front through AdHelper's lifecycle monitor and lists that activity's
 * window views for the banner overlay checks. Each lookup returns an empty result when no activity
 * or window is there.
 */
package com.telnolor;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity in front and its window views, for the banner overlay checks.
 */
public final class AdLoadHelper {
    /**
     * Static and null until some code assigns it.
     */
    public static AdHelper3 loader;

    public static Activity getActivity() {
        AppLifecycleMonitor monitor = AdHelper.lifecycleMonitor;
        // Null when no monitor is installed, when it has no current reference, or when the weak
        // reference was cleared.
        return monitor == null || monitor.current == null ? null : monitor.current.get();
    }

    public static ArrayList<View> getRootViews(Activity activity) {
        ArrayList<View> views = new ArrayList<>();
        // Only the activity's own decor view goes in. Dialog or popup windows are not listed.
        if (activity != null && activity.getWindow() != null) {
            views.add(activity.getWindow().getDecorView());
        }
        return views;
    }

    public static HashMap<WindowManager.LayoutParams, View> getWindowViews2(Activity activity) {
        HashMap<WindowManager.LayoutParams, View> views = new HashMap<>();
        if (activity != null && activity.getWindow() != null) {
            // Keyed by the window's LayoutParams, so the map holds at most one entry.
            views.put(activity.getWindow().getAttributes(), activity.getWindow().getDecorView());
        }
        return views;
    }
}
