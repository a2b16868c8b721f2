/*
 * Returns the CPU time the calling thread has used, in milliseconds; the Clock argument is never
 * read.
 */
package com.telnolor;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

public abstract class ThreadClock {
    public static long currentThreadTime(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
