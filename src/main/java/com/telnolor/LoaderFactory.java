package com.telnolor;

/**
 * Listener of an interstitial show: openDiy(boolean) continues with the screen or action the ad
 * guards (called after the ad, or instead of it); the other methods report the ad's events.
 */
public interface LoaderFactory {
    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    default void onStateChanged(AdHolder5 holder) {
    }

    default void onStateSet(TypedHelper helper) {
    }

    default void onAdImpression() {
    }

    default void onAdShowed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    /**
     * shown is true when the ad was shown, and false when the flow continues without it.
     */
    default void openDiy(boolean shown) {
    }
}
