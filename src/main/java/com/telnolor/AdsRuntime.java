package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telnolor.globle.DrinkApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's one ads runtime: configured by DrinkApplication, asked by the splash gate whether ads
 * run, and started (initAds) after the consent step. Ads are enabled only once the runtime has been
 * initialized by a started SDK; until then every screen goes on without ads.
 */
public final class AdsRuntime extends AppHolder {
    /**
     * instance, INSTANCE and manager are one object, so callers may use any of the three names.
     */
    public static final AdsRuntime instance = new AdsRuntime();
    public static final AdsRuntime INSTANCE = instance;
    public static final AdsRuntime manager = instance;
    public static final SdkCore core = new SdkCore();
    public static final ContextProvider contextProvider = new ContextProvider();
    public final AtomicBoolean hookAdded = new AtomicBoolean(false);
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public final AtomicBoolean proceeded = new AtomicBoolean(false);
    public Context context;
    public ConsentTracker consentTracker;
    public final Activities activities = new Activities();

    static {
        // AppHolder.instance stays null until this class is initialized; from then on the ad
        // managers see this runtime through it.
        AppHolder.instance = instance;
        instance.appRuntime = instance;
    }

    public boolean isEnabled() {
        // False until initialized is set, even with an enabled config; a null config also means no
        // ads.
        return this.config != null && this.config.enabled && this.initialized.get();
    }

    public boolean isAdsEnabled() {
        return isEnabled();
    }

    public boolean isInitialized() {
        return this.initialized.get();
    }

    public AdsConfig getConfig() {
        return this.config;
    }

    public AdsConfig getSettings() {
        return this.config;
    }

    public Context getContext() {
        // Falls back to the application singleton until step 1 of AdsStartTask binds the
        // application.
        return this.application != null ? this.application : DrinkApplication.instance;
    }

    public AdsRuntime getManager() {
        return manager;
    }

    public boolean canRead() {
        return isEnabled();
    }

    public RemoteConfigData getRemoteConfig() {
        return null;
    }

    /** Starts the ads after the consent step, once, on the main looper. */
    public void initAds(Context context, Activity activity, ConsentTracker tracker) {
        if (context != null) {
            this.context = context;
        }
        // Posted to the main looper, so the task runs on the main thread whatever thread calls
        // this. It gets the bound application, not the context argument.
        new Handler(Looper.getMainLooper()).post(new ActivityLaunchTask(this, this.application, activity, tracker, 0));
    }

    public void launch(DrinkApplication app, Activity activity, ConsentTracker tracker) {
        // getAndSet lets only the first caller reach start, even with concurrent calls; later
        // calls return at once.
        if (this.completed.getAndSet(true)) {
            return;
        }
        start(app, activity, tracker);
    }

    public static final class Activities {
        public int count;
    }
}
