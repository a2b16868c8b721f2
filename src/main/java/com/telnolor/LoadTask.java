/*
 * Runs one of two ad loads on an executor, chosen by mode: mode 0 loads an app-open ad for an
 * AppOpenAdManager, and any other mode asks a NativeAdManager for a native ad. The untyped fields
 * are cast in run according to the mode, so callers must pass objects of matching types or the
 * casts fail. The app-open path sets the manager's loading flag before loading, and
 * AppOpenLoadCallback clears it on either answer.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

/**
 * A queued ad load: the native load of a request (4 arguments) or the app-open load (6 arguments,
 * mode 0).
 */
public final class LoadTask implements Runnable {
    public final Object manager;
    public final Object request;
    public final Object first;
    public final Object second;
    public final Object context;
    public final int mode;

    public LoadTask(Object manager, Object request, Object first, Object second) {
        // Mode -1 selects the native path in run; no context is stored.
        this(manager, request, first, second, null, -1);
    }

    public LoadTask(Object manager, Object request, Object first, Object second, Object context, int mode) {
        this.manager = manager;
        this.request = request;
        this.first = first;
        this.second = second;
        this.context = context;
        this.mode = mode;
    }

    public void executeOnExecutor(java.util.concurrent.Executor executor) {
        executor.execute(this);
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            AppOpenAdManager appOpen = (AppOpenAdManager) this.manager;
            AdRequestHolder holder = (AdRequestHolder) this.request;
            // The context is held weakly; if it has been collected, nothing loads, the loading
            // flag is left as it was and the listener is never called.
            Context context = (Context) ((WeakReference) this.first).get();
            if (context == null) {
                return;
            }
            appOpen.loading.set(true);
            // A default request is used, and the callback carries the holder and listener so the
            // answer reaches them.
            AppOpenAd.load(context, holder.unit.getUnitId(1), new AdRequest.Builder().build(),
                    new AppOpenLoadCallback(appOpen, holder, (AdResultListener) this.second));
            return;
        }
        NativeAdManager nativeManager = (NativeAdManager) this.manager;
        AdRequestParams params = (AdRequestParams) this.request;
        // The native path takes its context from AdsRuntime rather than from the task, and passes
        // an empty placement and 0.
        Context context = AdsRuntime.core.getContext();
        nativeManager.loadNativeAd(context, params.unit.getUnitId(1), "", 0,
                (AdLoadedCallback) this.first, (RequestSuccessCallback) this.second);
    }

    /** Load answer of an app-open ad: kept for its unit, or the unit marked failed. */
    public static final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenAdManager manager;
        public final AdRequestHolder holder;
        public final AdResultListener listener;

        public AppOpenLoadCallback(AppOpenAdManager manager, AdRequestHolder holder, AdResultListener listener) {
            this.manager = manager;
            this.holder = holder;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            // Cleared on both outcomes, so the flag is true only while a load is in flight.
            this.manager.loading.set(false);
            AppOpenAdHolder adHolder = new AppOpenAdHolder(ad);
            this.manager.putAdLoaderMap2(this.holder.unit, adHolder);
            // Status 1 marks a loaded unit and 2 a failed one; the listener gets the holder here
            // and null on failure.
            this.holder.unit.setStatus(1);
            if (this.listener != null) {
                this.listener.onResult(adHolder);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            this.manager.loading.set(false);
            this.holder.unit.setStatus(2);
            if (this.listener != null) {
                this.listener.onResult(null);
            }
        }
    }
}
