/*
 * Two long bounds, start and end, stored as passed; nothing here checks that start precedes end.
 */
package com.telnolor;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long time, long time2) {
        this.start = time;
        this.end = time2;
    }
}
