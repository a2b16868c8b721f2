// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (Umeng common SDK, not served): records the set-up calls, no network.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static boolean logEnabled;
    public static boolean preInitDone;
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean initDone;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitDone = true;
        Log.i("UMConfigure", "preInit");
    }

    /**
     * Only sets a flag; Umeng's init starts its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initDone = true;
        Log.i("UMConfigure", "init");
    }
}
