// Stand-in for Firebase Messaging's WakeLockHolder (wakeful-intent bookkeeping); no wake locks are taken here.
package com.telnolor;

import android.content.Intent;

public final class WakeLockHelper {
    public static void completeWakefulIntent(Intent intent) {
    }
}
