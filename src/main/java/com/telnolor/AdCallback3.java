/*
 * One class plays several roles, chosen by mode. Mode -1 wraps a stream, mode 0 is the shared
 * runtime holder and mode 1 is the home-screen banner handler. Mode 14 holds a
 * RecyclerChooseDrinkAdapter and opens its pending intent once openDiy is called. The banner
 * methods forward to the BannerManager singleton by container. The runtime getters always read
 * AdsRuntime.instance, whatever the runtime field holds.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.telnolor.adapter.RecyclerChooseDrinkAdapter;

/**
 * The app's ad entry: the runtime holder (instance), the home-banner handler (handleHomeScreen())
 * and, in mode 14, the listener that opens the drink a list tap chose once the interstitial is over.
 */
public class AdCallback3 implements LoaderFactory {
    public static final AppHolder holder = AdsRuntime.instance;
    public static final AdCallback3 instance = new AdCallback3(AdsRuntime.instance, 0);
    /**
     * The same object as instance, under a second name.
     */
    public static final AdCallback3 INSTANCE = instance;
    public static final AdCallback3 homeScreen = new AdCallback3(null, 1);
    public static final Clock clock = new Clock();
    public final int mode;
    public Object runtime;
    public Object stream;
    public Object value;

    /**
     * For mode 14 the target must be a RecyclerChooseDrinkAdapter, or openDiy throws
     * ClassCastException.
     */
    public AdCallback3(Object target, int mode) {
        this.mode = mode;
        this.runtime = target;
    }

    /** A stream that can be read again from its start (decoder role). */
    public AdCallback3(java.io.InputStream stream, BitmapPool pool) {
        this.mode = -1;
        this.stream = new RecyclableStream(stream, pool);
    }

    /**
     * The boolean is ignored and runtime stays null.
     */
    public AdCallback3(int mode, boolean z) {
        this.mode = mode;
    }

    public static AdCallback3 handleHomeScreen() {
        return homeScreen;
    }

    public void showAd(Activity activity, ViewGroup container, AdUnit unit, BannerListener listener) {
        BannerManager.getInstance().loadBanner(activity, container, unit, listener);
    }

    public void pauseAd(ViewGroup container) {
        BannerManager.getInstance().pauseBanner(container);
    }

    public void resumeAd(ViewGroup container) {
        BannerManager.getInstance().resumeBanner(container);
    }

    public void destroyAd(ViewGroup container) {
        BannerManager.getInstance().destroyBanner(container);
    }

    /**
     * These getters go to AdsRuntime.instance directly, so an instance built with another target
     * still reports the global runtime.
     */
    public AdsRuntime current() {
        return AdsRuntime.instance;
    }

    public Context getContext() {
        return AdsRuntime.instance.getContext();
    }

    public boolean isEnabled() {
        return AdsRuntime.instance.isEnabled();
    }

    public boolean isReady() {
        return AdsRuntime.instance.isReady();
    }

    public AdsConfig getConfig() {
        return AdsRuntime.instance.getConfig();
    }

    @Override
    public void openDiy(boolean shown) {
        // The shown flag is ignored, so the drink opens whether or not the interstitial appeared.
        // Any mode other than 14 does nothing.
        if (this.mode == 14) {
            RecyclerChooseDrinkAdapter adapter = (RecyclerChooseDrinkAdapter) this.runtime;
            // A null pendingIntent means the tap chose nothing to open.
            if (adapter.pendingIntent != null) {
                adapter.activity.startActivity(adapter.pendingIntent);
            }
        }
    }

    public static final class Clock {
        /**
         * Each call reads the wall clock anew, for example 1700000000000 ms becomes
         * Time.timestamp.
         */
        public Time now() {
            return new Time(System.currentTimeMillis());
        }
    }

    public static final class Time {
        public final long timestamp;

        public Time(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
