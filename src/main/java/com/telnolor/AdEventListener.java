/*
 * Every method defaults to empty, so implementers override only the events they need. The load
 * callbacks come from AdLoadListener.
 */
package com.telnolor;

/**
 * Listener of an ad's events.
 */
public interface AdEventListener extends AdLoadListener {
    default void onAdLoaded(AdHolder5 adHolder5) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdImpression() {
    }

    default void onAdShowed() {
    }

    default void onStateSet(EventTracker tracker) {
    }
}
