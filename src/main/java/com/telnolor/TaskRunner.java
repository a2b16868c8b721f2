/*
 * One Runnable that dispatches on an integer type to one of many small actions, so a single class
 * can be posted for unrelated targets. The int constructor stores any target with its case number,
 * and the AdsRuntime constructor fixes the type at 0. run casts target to whatever its case
 * expects, so a mismatched type and target pair throws ClassCastException only when run executes.
 * The cases cover app-open dialog handling, application resume bookkeeping, persisting a string
 * queue to preferences, small UI actions and forwarding to library helpers.
 */
package com.telnolor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.telnolor.activity.PremiumActivity;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.view.WaterSurfaceView;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskRunner implements Runnable {
    
    /**
     * Chooses the branch in run. Values 0 to 28 have explicit cases, and any other value falls to
     * the default branch.
     */
    public final int type;
    
    /**
     * Object the chosen action works on; its runtime class must match the cast in that case.
     */
    public final Object target;

    /**
     * The TypedHelper argument is not kept; only the runtime is stored, as type 0.
     */
    public TaskRunner(AdsRuntime aiConfigManager, TypedHelper preCachePage) {
        this.type = 0;
        
        this.target = aiConfigManager;
    }
    
    public TaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Posts a DelayedRunnable(0) to a main-looper Handler after the runtime settings'
            // delayMillis, so the work runs on the UI thread whatever thread calls run.
            case 0:
                AdsRuntime aiConfigManager = (AdsRuntime) this.target;
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new DelayedRunnable(0), aiConfigManager.getSettings().delayMillis);
                return;
            // App-open show attempt. If an ad is still loading, showing is disabled, or the
            // current activity cannot show ads, the outcome is the same: the waiting dialog is
            // dismissed when both a dialog callback and an activity reference exist, and
            // showDialogPending is cleared. Only when not loading, enabled and
            // canShowOnCurrentActivity passes is showAd called, with an AppOpenShowRequest built
            // from the config; that path leaves showDialogPending unchanged.
            case 1:
                TaskCallback appOpenBackHandler = (TaskCallback) this.target;
                AppOpenAdManager appOpenManager = appOpenBackHandler.manager;
                if (appOpenManager.loading.get()) {
                    if (AppOpenAdManager.getConfig().dialogCallback != null && appOpenManager.currentActivityRef != null) {
                        SkuDetailsCallback dialogCallback = AppOpenAdManager.getConfig().dialogCallback;
                        Activity activity = (Activity) appOpenManager.currentActivityRef.get();
                        dialogCallback.dismissDialog();
                    }
                    appOpenManager.showDialogPending = false;
                    return;
                }
                String s_env = StringCipher.decode(new byte[]{}, new byte[]{});
                if (!AppOpenAdManager.getConfig().showEnabled) {
                    s_env = StringCipher.decode(new byte[]{}, new byte[]{});
                    if (AppOpenAdManager.getConfig().dialogCallback != null && appOpenManager.currentActivityRef != null) {
                        SkuDetailsCallback dialogCallback = AppOpenAdManager.getConfig().dialogCallback;
                        Activity activity = (Activity) appOpenManager.currentActivityRef.get();
                        dialogCallback.dismissDialog();
                    }
                    appOpenManager.showDialogPending = false;
                    return;
                } else {
                    String keyword = AppOpenAdManager.getConfig().placement;
                    EventTracker callback = AppOpenAdManager.getConfig().callback;
                    if (appOpenManager.canShowOnCurrentActivity()) {
                        Activity activity2 = (Activity) appOpenManager.currentActivityRef.get();
                        AdUnit adUnit = AppOpenAdManager.getConfig().adUnit;
                        int appId = AppOpenAdManager.getConfig().appId;
                        appOpenManager.showAd(activity2, new AppOpenShowRequest(adUnit, keyword, null, 0, false, appId), callback);
                        return;
                    }
                    String s_ok = StringCipher.decode(new byte[]{}, new byte[]{});
                    if (AppOpenAdManager.getConfig().dialogCallback != null && appOpenManager.currentActivityRef != null) {
                        SkuDetailsCallback dialogCallback = AppOpenAdManager.getConfig().dialogCallback;
                        Activity activity3 = (Activity) appOpenManager.currentActivityRef.get();
                        dialogCallback.dismissDialog();
                    }
                    appOpenManager.showDialogPending = false;
                    return;
                }
            // Dismisses the manager's pending dialog only while it is showing. A dismiss failure
            // is printed and the field is still cleared; a dialog that is not showing stays
            // referenced.
            case 2:
                SkuDetailsCallback appOpenDialogListener = (SkuDetailsCallback) this.target;
                AppOpenAdManager appOpenManager2 = (AppOpenAdManager) appOpenDialogListener.delegate;
                if (appOpenManager2.pendingCallback != null && appOpenManager2.pendingCallback.isShowing()) {
                    try {
                        appOpenManager2.pendingCallback.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    appOpenManager2.pendingCallback = null;
                    return;
                }
                return;
            // Cases 3 to 5, 11 to 17, 21 to 23, 27, 28 and the default only pass the target to a
            // method of the named library class and return.
            case 3:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                return;
            case 4:
                AppLovinNativeAdImpl.g((AppLovinNativeAdImpl) this.target);
                return;
            case 5:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            // Cases 6 to 8 and 10 invoke a single library method on the target itself.
            case 6:
                ((Carousel) this.target).refresh();
                return;
            case 7:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 8:
                ((ComponentDialog) this.target).onBackPressed();
                return;
            // When nothing is pending, enables resume, walks the list of pending tasks and sets
            // appState to 3. Null entries are skipped, and kind 0 only calls
            // AppOpenAdManager.getConfig(). The list must be an ArrayList for the cast to hold.
            // resumeAll and then pauseAll run in every case, in that order.
            case 9:
                DrinkApplication drinkApplication = (DrinkApplication) this.target;
                if (drinkApplication.pendingCount == 0) {
                    drinkApplication.resumeEnabled = true;
                    String s_my = StringCipher.decode(new byte[]{}, new byte[]{});
                    Iterator it = ((ArrayList<LifecycleCallback>) drinkApplication.pendingTasks).iterator();
                    while (it.hasNext()) {
                        LifecycleCallback pendingTask = (LifecycleCallback) it.next();
                        if (pendingTask != null) {
                            int taskType = pendingTask.kind;
                            switch (taskType) {
                                case 0:
                                    AppOpenAdManager.getConfig();
                                    break;
                            }
                        }
                    }
                    DrinkApplication.appState = 3;
                }
                drinkApplication.resumeAll();
                drinkApplication.pauseAll();
                return;
            case 10:
                ((FullyDrawnReporter) this.target).fullyDrawnReported();
                return;
            case 11:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 12:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.target);
                return;
            case 13:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target);
                return;
            case 14:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 15:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 16:
                MoreOfferContainerView.b((MoreOfferContainerView) this.target);
                return;
            case 17:
                OMInjector.a((OMInjector) this.target);
                return;
            // Shows the premium activity's loading view and starts its animation. A null view
            // makes this a no-op.
            case 18:
                PremiumActivity targetActivity = (PremiumActivity) ((PremiumHandler) this.target).host;
                View loadingMask = targetActivity.loadingView;
                if (loadingMask != null) {
                    loadingMask.setVisibility(View.VISIBLE);
                    targetActivity.loadingView.playAnimation();
                    return;
                }
                return;
            // Runs ProcessLifecycleOwner's pause check first, then its stop check.
            case 19:
                ((ProcessLifecycleOwner) this.target).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) this.target).dispatchStopIfNeeded$lifecycle_process_release();
                return;
            // Holds the queue's monitor while iterating, then writes the whole queue as one string
            // under queueName with a synchronous commit. Each element is followed by the
            // separator, so elements a and b with separator "," are stored as "a,b," with a
            // trailing separator, and an empty queue stores an empty string.
            case 20:
                PrefsQueue prefsQueue = (PrefsQueue) this.target;
                synchronized (prefsQueue.queue) {
                    SharedPreferences prefs = (SharedPreferences) prefsQueue.prefs;
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    String keysString = (String) prefsQueue.queueName;
                    StringBuilder sb = new StringBuilder();
                    ArrayDeque<String> arrayDeque = (ArrayDeque<String>) prefsQueue.queue;
                    
                    Iterator iterator = arrayDeque.iterator();
                    while (iterator.hasNext()) {
                        sb.append((String) iterator.next());
                        sb.append((String) prefsQueue.separator);
                    }
                    prefsEditor.putString(keysString, sb.toString()).commit();
                }
                return;
            case 21:
                StyleCpt.g((StyleCpt) this.target);
                return;
            case 22:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                return;
            case 23:
                VungleInitializer.b((VungleInitializer) this.target);
                return;
            // Clears the view's tag, logs "drinking_shake" and resets the surface. It starts the
            // animation only when the view is not already animating, so repeated shakes do not
            // restart a running animation.
            case 24:
                WaterSurfaceView surfaceView = (WaterSurfaceView) ((PrefsHolder) this.target).owner;
                surfaceView.setTag(null);
                Analytics.logEvent("drinking_shake");
                surfaceView.reset();
                if (surfaceView.animating != true) {
                    surfaceView.startAnimation();
                    return;
                }
                return;
            // Completes the task's completion source with a null result.
            case 25:
                IntentTask bannerAd = (IntentTask) this.target;
                String action = bannerAd.intent.getAction();
                bannerAd.completion.trySetResult(null);
                return;
            // Wraps the helper in a ConsentTracker created with 25 and posts it to the helper's
            // EventStore, so the follow-up runs wherever that store executes posted work.
            case 26:
                ConsentHelper consentHelper = (ConsentHelper) this.target;
                
                ConsentTracker tracker = new ConsentTracker(consentHelper, 25);
                EventStore store = (EventStore) consentHelper.store;
                store.post(tracker);
                return;
            case 27:
                com.mbridge.msdk.config.component.common.file.a_2.l((String) this.target);
                return;
            case 28:
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.a_2) this.target);
                return;
            // Any type outside 0 to 28 calls b() on the target cast to com.applovin.impl.a_2.
            default:
                ((com.applovin.impl.a_2) this.target).b();
                return;
        }
    }
}
