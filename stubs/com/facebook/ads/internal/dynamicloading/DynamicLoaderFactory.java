// Stand-in for Meta Audience Network internal class com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import java.util.concurrent.atomic.AtomicBoolean;

public class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();

    /**
     * Returns null here; the SDK makes a loader.
     */
    public static DynamicLoader doMakeLoader(Context context, boolean flag) {
        return null;
    }

    public static String createErrorMessage(Throwable throwable) {
        return null;
    }

    public static void setFallbackMode(boolean flag) {
    }

    public static void doCallInitialize(Context context, DynamicLoader dynamicLoader, Throwable throwable, boolean flag, MultithreadedBundleWrapper multithreadedBundleWrapper, AudienceNetworkAds.InitListener initListener) {
    }
}
