/*
 * Marker interface that adds nothing to Application.ActivityLifecycleCallbacks.
 */
package com.telnolor;

import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
