/*
 * Schedules a continuation to resume after a given number of milliseconds.
 */
package com.telnolor;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
