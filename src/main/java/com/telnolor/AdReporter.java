/*
 * Logs an ad request to logcat with the unit id and source.
 */
package com.telnolor;

import android.content.Context;
import android.util.Log;

public final class AdReporter {
    public static void reportRequest(Context context, AdUnit unit, String tag, String source) {
        // Context and tag are not used; a null unit is logged as the text "null".
        Log.d("AdReporter", "request " + (unit == null ? null : unit.getUnitId(1)) + " " + source);
    }
}
