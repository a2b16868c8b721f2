/*
 * Singleton that records the wall-clock milliseconds at class initialization; getState returns the
 * same instance.
 */
package com.telnolor;

public final class SessionTracker {
    public static final SessionTracker instance = new SessionTracker();
    public final long startTime = System.currentTimeMillis();

    public SessionTracker getState() {
        return this;
    }
}
