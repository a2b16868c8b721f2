/*
 * A static holder for a complete hook that takes an intent and leaves it untouched.
 */
package com.telnolor;

import android.content.Intent;

public final class IntentLauncher {
    public static void complete(Intent intent) {
    }
}
