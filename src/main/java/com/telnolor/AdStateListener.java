package com.telnolor;

import android.view.ViewGroup;

/**
 * Listener of an ad container's state: paused, destroyed, refreshed, or its unit released.
 */
public interface AdStateListener {
    /**
     * Every method defaults to doing nothing, so an implementor handles only the events it needs.
     */
    default void onUnitReleased(AdUnit unit) {
    }

    default void pauseAd(ViewGroup container) {
    }

    default void destroyAd(ViewGroup container) {
    }

    default void refreshAd(ViewGroup container) {
    }
}
