// Stand-in for Meta Audience Network internal class com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads.internal.util.common;

import android.content.Context;

public class ANActivityLifecycleCallbacksListener {
    public static void registerActivityCallbacks(Context context) {
    }
}
