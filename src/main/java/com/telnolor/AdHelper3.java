/*
 * Loads or closes something for an activity by tag, and load reports through a callback.
 */
package com.telnolor;

import android.app.Activity;

public interface AdHelper3 {
    void load(Activity activity, String tag, ContainerLoadCallback callback);

    void close(Activity activity, String tag);
}
