/*
 * Outcome of a banner preload; PreloadAdListener passes null as the error.
 */
package com.telnolor;

public interface PreloadCallback {
    void onSuccess(AdViewHolder holder);

    void onFailure(PreloadError error);
}
