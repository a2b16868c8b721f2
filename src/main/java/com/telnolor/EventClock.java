/*
 * Returns wall-clock time in milliseconds since the Unix epoch.
 */
package com.telnolor;

public final class EventClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
