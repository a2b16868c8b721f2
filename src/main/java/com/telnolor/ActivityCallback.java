/*
 * Lifecycle and click callback whose behaviour is chosen by `kind` and whose `target` is cast to a
 * different type per kind. Kind 0 serves an AppOpenAdManager: it keeps weak references to the
 * current and ad activities, flips the manager's `showing` flag as activities pause, start, stop
 * or are destroyed, and resets the manager's loading state once no activities remain. On resume,
 * every kind other than 0 treats the target as an AdState: it records the activity and, unless the
 * state is closed, delivers already-loaded page content, queues a page load, or reports the banner
 * as unavailable. Kind 8 handles clicks by opening the policy page.
 */
package com.telnolor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance is bound to one kind for its whole life, so the same object can be registered as a
 * lifecycle listener, a click listener, or both.
 */
public final class ActivityCallback implements ActivityLifecycleListener, View.OnClickListener {
    /**
     * Picks the branch in every callback: 0 for the app-open manager, 8 for clicks, and any other
     * value for the AdState path of onActivityResumed.
     */
    public final int kind;
    /**
     * Cast to the type the kind expects each time it is used, so a kind paired with the wrong
     * object fails with a ClassCastException at that cast.
     */
    public final Object target;

    public ActivityCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 8: a click on "policy" in the consent text opens the privacy policy page.
     */
    @Override
    public final void onClick(View view) {
        // Every kind except 8 falls to the empty default and ignores the click; for kind 8 the
        // target must be an Activity.
        switch (this.kind) {
            case 8:
                PolicyHandler.showPage((Activity) this.target, 0);
                return;
            default:
        }
    }

    private final void onCreatedNoOp(Activity activity, Bundle bundle) {
    }

    private final void onDestroyedNoOp(Activity activity) {
    }

    private final void onPausedNoOp(Activity activity) {
    }

    private final void onSaveStateNoOp(Activity activity, Bundle bundle) {
    }

    private final void onPostCreatedNoOp(Activity activity, Bundle bundle) {
    }

    private final void onStartedNoOp(Activity activity) {
    }

    private final void onStoppedNoOp(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only kind 0 reacts to creation; other kinds do nothing here.
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // XOR-decode an embedded string; the result is not used
                byte[] encoded = {-110, -92, -69, 45, -39, -13, 101, -2, -119, -77, -71, 60, -56, -5, 103, -14, -103,
                        -16, -38, 47, -50, -18, 122, -31, -108, -66, -125, 110, -112, -70};
                byte[] key = {-3, -54, -6, 78, -83, -102, 19, -105};
                int length = encoded.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < length) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                String tClass = activity.getClass().toString();
                // A weak reference lets the activity be collected after it is destroyed, so the
                // manager does not keep it alive.
                appOpenAdManager.adActivityRef = new WeakReference<>(activity);
                return;
            default:
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Destruction clears `showing`, as start and stop do; only pause sets it.
                appOpenAdManager.showing.set(false);
                // XOR-decode an embedded string; the result is not used
                byte[] encoded = {20, -98, -100, 28, -72, 12, 99, -55, 15, -119, -103, 26, -65, 17, 103, -49, 2, -107,
                        -71, 69, -20, 4, 118, -44, 18, -122, -76, 11, -75, 69, 40, -128};
                byte[] key = {123, -16, -35, 127, -52, 101, 21, -96};
                int length = encoded.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < length) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                String tClass = activity.getClass().toString();
                // Identity comparison: a reference is cleared only if it points at this exact
                // activity, so another activity tracked in the other slot stays.
                if (appOpenAdManager.currentActivityRef != null && appOpenAdManager.currentActivityRef.get() == activity) {
                    appOpenAdManager.currentActivityRef = null;
                }
                if (appOpenAdManager.adActivityRef != null && appOpenAdManager.adActivityRef.get() == activity) {
                    appOpenAdManager.adActivityRef = null;
                }
                // While the runtime still counts live activities, the manager's load state is
                // kept; only at a count of zero does it reset loading, set adType to 1 and zero
                // the load start time.
                if (AdsRuntime.instance.activities.count > 0) {
                    return;
                }
                appOpenAdManager.loading.set(false);
                appOpenAdManager.adType = 1;
                appOpenAdManager.loadStartTime = 0L;
                return;
            default:
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Pausing is the only event here that sets `showing` to true; start, stop and
                // destroy set it back to false.
                appOpenAdManager.showing.set(true);
                // XOR-decode an embedded string; the result is not used
                byte[] encoded = {110, -85, -30, 61, -37, -20, 17, 1, 117, -68, -13, 63, -38, -10, 2, 12, 59, -27, -62,
                        61, -37, -20, 17, 1, 117, -68, -125, 99, -113};
                byte[] key = {1, -59, -93, 94, -81, -123, 103, 104};
                int length = encoded.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < length) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                String tClass = activity.getClass().toString();
                return;
            default:
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // `obj` starts as the target and, in the default branch, is reused to hold the event
        // tracker read from the cache.
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // XOR-decode an embedded string; the result is not used
                byte[] encoded = {40, 57, -14, 102, -28, 47, -92, -102, 51, 46, -31, 96, -29, 51, -65, -106, 35, 109,
                        -109, 100, -13, 50, -69, -123, 46, 35, -54, 37, -83, 102};
                byte[] key = {71, 87, -77, 5, -112, 70, -46, -13};
                int length = encoded.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < length) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                String tClass = activity.getClass().toString();
                // Resume refreshes the current activity as start does, so the most recently
                // started or resumed activity is the one tracked.
                appOpenAdManager.currentActivityRef = new WeakReference<>(activity);
                // Both the reference and what it points to are checked, because the request may
                // already have been collected.
                if (appOpenAdManager.requestRef != null && appOpenAdManager.requestRef.get() != null) {
                    ((AppOpenShowRequest) appOpenAdManager.requestRef.get()).getClass();
                }
                AppOpenAdManager.getConfig().getClass();
                return;
            }
            default:
                // Every kind other than 0 reaches this branch, so the target must be an AdState
                // here.
                AdState adState = (AdState) obj;
                WeakReference weakReference = new WeakReference<>(activity);
                // The activity is recorded before the closed check, so even a closed state knows
                // its latest activity.
                adState.activityRef = weakReference;
                AtomicBoolean closed = adState.closed;
                // A closed state stops here, so no content is delivered and no load is queued.
                if (closed.get()) {
                    return;
                }
                FallbackViewControllerCache holder = adState.cache;
                // A null cache is treated as having no tracker, so this block runs only when both
                // the cache and its source exist.
                if ((holder == null ? null : (EventTracker) ((ImageSource) holder.data).source) != null) {
                    if (holder != null) {
                        obj = (EventTracker) ((ImageSource) holder.data).source;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        ((EventTracker) obj).getClass();
                    }
                }
                PageState page = PageState.getInstance();
                FallbackViewControllerCache fallbackViewControllerCache = adState.cache;
                String pageId;
                // The cached payload is used as the page id only if it is non-empty;
                // TextUtils.isEmpty counts both null and "" as empty, and then the built-in id
                // decoded below is used instead.
                if (fallbackViewControllerCache != null && !TextUtils.isEmpty((String) ((ImageSource) fallbackViewControllerCache.data).payload)) {
                    pageId = (String) ((ImageSource) adState.cache.data).payload;
                } else {
                    // XOR-decode the fallback page id
                    byte[] encoded = {74, -109, 84, -10, 55, -92, -42, -87, 75, -114, 71, -15, 55};
                    byte[] key = {44, -4, 38, -107, 82, -5, -93, -39};
                    int length = encoded.length;
                    int keyLength = key.length;
                    int i = 0;
                    int k = 0;
                    while (i < length) {
                        if (k >= keyLength) {
                            k = 0;
                        }
                        encoded[i] ^= key[k];
                        i++;
                        k++;
                    }
                    pageId = new String(encoded, StandardCharsets.UTF_8);
                }
                // This cache object wraps the AdState and receives either the delivered content or
                // the unavailable notice.
                FallbackViewControllerCache bannerCache = new FallbackViewControllerCache(adState, 17);
                PageContent content = page.content;
                // If the page content is already loaded, it is delivered through the scheduler
                // rather than loaded again; `closed` is read again because it may have changed
                // since the earlier check, and the method returns whether or not a task was
                // posted.
                if (content != null) {
                    if (!closed.get()) {
                        TaskScheduler.getInstance().post(new DeliveryTask(3, bannerCache, content));
                    }
                    return;
                }
                // With no remote config there is nothing to load from, so the banner is told at
                // once that content is unavailable; otherwise a load task for pageId is queued
                // with the same cache as its receiver.
                if (RemoteConfig.get() == null) {
                    bannerCache.notifyUnavailable();
                    return;
                } else {
                    StartupHelper.enqueue(new ScheduledTask3(page, pageId, bannerCache, 1));
                    return;
                }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Saving instance state does nothing for any kind.
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.showing.set(false);
                // XOR-decode an embedded string; the result is not used
                byte[] encoded = {100, 11, 3, -70, 124, -88, 87, -25, 127, 28, 17, -83, 105, -77, 85, -21, 111, 95, 98,
                        -72, 107, -75, 72, -8, 98, 17, 59, -7, 53, -31};
                byte[] key = {11, 101, 66, -39, 8, -63, 33, -114};
                int length = encoded.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < length) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                String tClass = activity.getClass().toString();
                // Start records the activity as current before any resume, so the manager has a
                // current activity as soon as one is visible.
                appOpenAdManager.currentActivityRef = new WeakReference<>(activity);
                return;
            default:
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Stopping clears `showing` and, unlike destroy, leaves both activity references
                // in place.
                appOpenAdManager.showing.set(false);
                // XOR-decode an embedded string; the result is not used
                byte[] encoded = {35, 99, 3, -109, -97, 71, -30, 78, 56, 116, 17, -124, -124, 94, -28, 66, 40, 55, 98,
                        -111, -120, 90, -3, 81, 37, 121, 59, -48, -42, 14};
                byte[] key = {76, 13, 66, -16, -21, 46, -108, 39};
                int length = encoded.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < length) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                String tClass = activity.getClass().toString();
                return;
            default:
        }
    }
}
