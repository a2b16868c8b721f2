/*
 * Sends billing messages to logcat under the tag "Billing". debug maps to d, and both info and log
 * map to i.
 */
package com.telnolor;

import android.util.Log;

/** Writes billing messages to logcat under one tag. */
public final class LoggerImpl implements Logger {
    private static final String TAG = "Billing";

    @Override
    public void d(String message) {
        // String.valueOf turns a null message into "null", so Log never receives null text.
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    @Override
    public void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    @Override
    public void debug(String message) {
        d(message);
    }

    @Override
    public void info(String message) {
        i(message);
    }

    @Override
    public void log(String message) {
        i(message);
    }
}
