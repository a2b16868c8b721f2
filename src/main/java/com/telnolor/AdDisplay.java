/*
 * Contract for an ad that reports whether it is available and ready, and shows itself on an
 * activity for a named placement.
 */
package com.telnolor;

import android.app.Activity;

public interface AdDisplay extends AdListenerSource {
    void show(Activity activity, String placement, LoaderFactory loaderFactory);

    boolean isAvailable();

    boolean isReady();
}
