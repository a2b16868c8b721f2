/*
 * Requests an ad either by unit alone or by a built AdRequest.
 */
package com.telnolor;

import android.content.Context;

public interface AdListenerSource {
    void requestAd(Context context, AdUnit adUnit, AdCallback callback);

    void loadAd(Context context, AdRequest adRequest, AdCallback callback);
}
