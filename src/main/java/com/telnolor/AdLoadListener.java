/*
 * Both callbacks default to doing nothing.
 */
package com.telnolor;

public interface AdLoadListener {
    default void onLoaded(EventTracker eventTracker) {
    }

    default void onFailed(AdHolder5 adHolder5) {
    }
}
