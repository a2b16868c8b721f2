package com.telnolor;

/**
 * Result of an app-open show: the shown ad (or null), then whether it was shown.
 */
public interface ResultCallback {
    /**
     * Both default to doing nothing, so implementers override only what they need.
     */
    default void setResult(Object result) {
    }

    default void setFinished(boolean shown) {
    }
}
