/*
 * Called after scheduling, with an Exception describing any failure.
 */
package com.telnolor;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
