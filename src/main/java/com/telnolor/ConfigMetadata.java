/*
 * Persists config fetch status and backoff to SharedPreferences, doing every write under one
 * shared lock.
 */
package com.telnolor;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Remote-config fetch bookkeeping kept in preferences: last status and the backoff.
 */
public final class ConfigMetadata {
    /**
     * Fixed marker date one millisecond before the epoch.
     */
    public static final Date NO_BACKOFF = new Date(-1L);
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setBackoff(int failures, Date endTime) {
        synchronized (this.lock) {
            // Both values go through one editor, so apply stores them together; the end time is
            // saved as epoch milliseconds.
            this.preferences.edit().putInt("num_failed_fetches", failures).putLong("backoff_end_time_in_millis", endTime.getTime()).apply();
        }
    }

    public void markFetchThrottled() {
        synchronized (this.lock) {
            this.preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public void markFetchFailed() {
        synchronized (this.lock) {
            this.preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
