package com.telnolor;

import android.util.Log;

public final class AdLogger {
    public static void log(Object message) {
        Log.d("Ads", String.valueOf(message));
    }
}
