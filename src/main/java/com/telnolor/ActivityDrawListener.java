/*
 * Forwards one draw event to each draw listener registered for an activity's class. The runnable's
 * target is read as an AdService and its arg as an Activity, and that activity's class selects a
 * map in listenersByActivity.
 */
package com.telnolor;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Iterator;

public final class ActivityDrawListener implements ViewTreeObserver.OnDrawListener {
    public final TimeoutRunnable runnable;

    public ActivityDrawListener(final TimeoutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onDraw() {
        final TimeoutRunnable runnable = this.runnable;
        // Lookup is by class, so all instances of one activity class share the map; a missing or
        // empty map makes the call do nothing, and null values are skipped.
        final HashMap hashMap = (HashMap) ((AdService) runnable.target).listenersByActivity.get(((Activity) runnable.arg).getClass());
        if (hashMap != null && !hashMap.isEmpty()) {
            final Iterator iterator = hashMap.values().iterator();
            while (iterator.hasNext()) {
                final ViewTreeObserver.OnDrawListener onDrawListener = (ViewTreeObserver.OnDrawListener) iterator.next();
                if (onDrawListener != null) {
                    onDrawListener.onDraw();
                }
            }
        }
    }
}
