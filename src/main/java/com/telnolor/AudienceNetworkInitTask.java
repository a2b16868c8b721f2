/*
 * Runs Audience Network start-up on whatever thread executes it. It registers activity lifecycle
 * callbacks, builds the dynamic loader with retries, and then hands either the loader or the last
 * failure to the initialize step. Finally it clears sInitializing. The four fields are fixed at
 * construction and passed unchanged to doCallInitialize.
 */
package com.telnolor;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AudienceNetworkInitTask implements Runnable {

    public final Context mContext;
    public final boolean mDebug;
    public final MultithreadedBundleWrapper mDummyMultithreadedBundleWrapper;
    public final AudienceNetworkAds.InitListener mInitListener;

    public AudienceNetworkInitTask(
            Context context,
            MultithreadedBundleWrapper multithreadedBundleWrapper,
            AudienceNetworkAds.InitListener initListener,
            boolean debug) {
        mContext = context;
        mDebug = debug;
        mDummyMultithreadedBundleWrapper = multithreadedBundleWrapper;
        mInitListener = initListener;
    }

    @Override
    public void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(mContext);
        DynamicLoader dynamicLoader = null;
        Throwable dynamicLoadingFailureThrowable = null;
        // Holding the DynamicLoaderFactory class monitor keeps loader creation from overlapping
        // with other code that synchronizes on the same class.
        synchronized (DynamicLoaderFactory.class) {
            // Up to three attempts; only the last failure is reported and passed on
            for (int i = 0; i < 3; i++) {
                try {
                    dynamicLoader = DynamicLoaderFactory.doMakeLoader(mContext, false);
                    break;
                } catch (Throwable th) {
                    if (i == 2) {
                        // Outside debug mode the final failure is reported and fallback mode is
                        // switched on; in debug mode the throwable is only kept.
                        if (!mDebug) {
                            DexLoadErrorReporter.reportDexLoadingIssue(mContext, DynamicLoaderFactory.createErrorMessage(th), 0.1d);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        dynamicLoadingFailureThrowable = th;
                    } else {
                        // Pauses 200 ms between attempts, so three failures cost two pauses, 400
                        // ms in all, before giving up.
                        SystemClock.sleep(200L);
                    }
                }
            }
        }
        // Reached whether or not loading worked: after three failures dynamicLoader is null and
        // the throwable is set.
        DynamicLoaderFactory.doCallInitialize(mContext, dynamicLoader, dynamicLoadingFailureThrowable, mDebug, mDummyMultithreadedBundleWrapper, mInitListener);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
