/*
 * Runs app-open ads through one shared instance. initialize registers this manager's callbacks
 * with the application and starts a first load. showAd picks a path from the request type and
 * usually ends in loadAd. loadAd checks, in order, SDK readiness, the activity, the session
 * timestamp, the unit, showing state, the debug flag and a VIP gate. It then either shows a bound
 * AppOpenAd or starts a fresh load. Each refusal reports a null, unfinished result through the
 * callback channel. loadSafely records a request, sets its timeout, filters duplicates under a
 * lock and posts a LoadTask. Shared state lives in isShowingAd, the weak activity and request
 * references, and the config reached through AdsRuntime.core.
 */
package com.telnolor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telnolor.globle.DrinkApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// 开屏广告管理器
public final class AppOpenAdManager extends AdManagerBase {

    // 开屏广告的单例实例
    public static final AppOpenAdManager instance = new AppOpenAdManager();

    public final AtomicBoolean loading = new AtomicBoolean(false);

    public final AtomicBoolean showing = new AtomicBoolean(false);

    /**
     * One of three TaskCallback instances bound to this manager, told apart only by their second
     * constructor argument: 0 here, 1 for loadTimeoutTask and 2 for retryTask.
     */
    public final TaskCallback timeoutTask = new TaskCallback(this, 0);

    /**
     * loadAd refuses to show while this is true. initialize clears it, and so do several failure
     * paths in loadAd and loadSafely.
     */
    public boolean isShowingAd = false;

    // 当前活动的弱引用
    public WeakReference currentActivityRef = null;

    public WeakReference adActivityRef = null;

    // 默认为 1
    public int adType = 1;

    /**
     * Reset to 0 by initialize.
     */
    public long loadStartTime = 0;

    // 展示请求的弱引用
    public WeakReference requestRef = null;

    public final TaskCallback loadTimeoutTask = new TaskCallback(this, 1);

    /**
     * initialize adds this to the application's startupHooks list.
     */
    public final ActivityCallback activityCallback = new ActivityCallback(this, 0);

    public PendingCallback pendingCallback = null;

    public PendingCallback pendingShowCallback = null;

    /**
     * Cleared when showAd abandons the dialog path because the session is not stale.
     */
    public boolean showDialogPending = false;

    public boolean immersiveMode = false;

    public final HashMap adCache = new HashMap();

    public final TaskCallback retryTask = new TaskCallback(this, 2);

    /**
     * initialize adds this to the application's pendingTasks list.
     */
    public final LifecycleCallback lifecycleCallback = new LifecycleCallback(this, 0);

    // 获取配置的静态方法，使用AdsRuntime的核心配置
    public static ConfigSettings getConfig() {
        // Fetched again on every call rather than held in a field, so each getConfig() in this
        // class goes through AdsRuntime.core.
        return AdsRuntime.core.getSettings().config;
    }

    // 创建加载请求持有者
    @Override
    public final AdRequestBase createLoadRequest(AdUnit adUnit, boolean isRetry) {
        // Differs from createRequest only by passing true as the second argument and forwarding
        // isRetry instead of false.
        return new AdRequestHolder(adUnit, true, isRetry);
    }

    // 已绑定且类型为 1 时，选项缺失或未就绪返回 true
    @Override
    public final boolean isAdExpired(AdUnit adUnit) {
        AdBinding binding = getBinding(adUnit);
        // The result is true only when a binding exists, the unit type is 1 and option 1 is
        // missing or not ready. loadAd requires this true result before it shows a bound ad. With
        // no binding, or a type other than 1, the result is false.
        boolean expired = false;
        if (binding != null && adUnit.getType() == 1) {
            AdOption option = adUnit.getOption(1);
            if (option != null ? !option.isReady() : true) {
                expired = true;
            }
        }
        return expired;
    }

    // 加载广告
    public final void loadAd(Activity activity, AdShowRequest adHolderInfo, CallbackChannelFlow callbackChannel) {
        // Guards run in a fixed order: SDK not ready, null activity, session not stale, bad unit,
        // ad already showing, debug flag, VIP user. The first one that fails ends the call with
        // setResult(null) and setFinished(false).
        SdkCore sdkCore = AdsRuntime.core;
        if (!sdkCore.isReady()) {
            callbackChannel.setResult(null);
            callbackChannel.setFinished(false);
        } else if (activity == null) {
            isShowingAd = false;
            // XORs the byte array with an eight-byte key, restarting the key index at 0 each time
            // it reaches the key length, then builds a UTF-8 string that is discarded. The same
            // pattern appears at each refusal below.
            byte[] encodedBytes = {123, -114, -99, 5, -84, 89, 98, -83, 94, -34, -116, 41, -88, 85, 122, -123,
                    78, -121, -51, 35, -81, 28, 98, -103, 86, -110, -61};
            byte[] keyBytes = {58, -2, -19, 74, -36, 60, 12, -20};
            for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                if (keyIndex >= keyBytes.length) keyIndex = 0;
                encodedBytes[i] ^= keyBytes[keyIndex];
                keyIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(encodedBytes, utf8);
            callbackChannel.setResult(null);
            callbackChannel.setFinished(false);
        } else if (!isStale(AppSession.instance.getState().timestamp)) {
            byte[] encodedBytes = {-121, -94, 8, -59, -80, 115, -12, 5, -94, -14, 57, -18, -32, 95, -12, 48,
                    -93, -96, 14, -21, -84, 91, -55, 100, -88, -67, 12, -86, -115, 119, -18, 39, -82};
            byte[] keyBytes = {-58, -46, 120, -118, -64, 22, -102, 68};
            for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                if (keyIndex >= keyBytes.length) keyIndex = 0;
                encodedBytes[i] ^= keyBytes[keyIndex];
                keyIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(encodedBytes, utf8);
            callbackChannel.setResult(null);
            callbackChannel.setFinished(false);
        } else {
            AdUnit adUnit = (AdUnit) adHolderInfo.unit;
            // A missing unit, or an empty string at index 1 of the unit, sends the request to the
            // final else branch.
            if (adUnit != null && !TextUtils.isEmpty(adUnit.getString(1))) {
                WeakReference activityRef = new WeakReference(activity);
                // preload runs before the showing, debug and VIP checks, so a preload starts even
                // when the show is then refused.
                preload(sdkCore.getContext(), (AdUnit) adHolderInfo.unit, (String) adHolderInfo.key);
                // A show already in progress blocks a second one.
                if (isShowingAd) {
                    byte[] encodedBytes = {-81, 43, 8, 83, -109, -115, 66, 68, -118, 123, 44, 116, -122, -56,
                            77, 117, -98, 123, 23, 108, -122, -122, 12, 100, -118, 123, 17, 111, -61,
                            -119, 64, 119, -117, 58, 28, 101, -61, -101, 68, 106, -103, 50, 22, 123,
                            -51};
                    byte[] keyBytes = {-18, 91, 120, 28, -29, -24, 44, 5};
                    for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                        if (keyIndex >= keyBytes.length) keyIndex = 0;
                        encodedBytes[i] ^= keyBytes[keyIndex];
                        keyIndex++;
                    }
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(encodedBytes, utf8);
                    callbackChannel.setResult(null);
                    callbackChannel.setFinished(false);
                } else if (AdFlags.debug) {
                    byte[] encodedBytes = {113, -122, -58, -36, 84, 41, 17, -29, 84, -42, -16, -26, 72,
                            32, 12, -63, 66, -109, -45, -3, 4, 13, 27, -126, 89, -123, -106, -32, 76,
                            35, 8, -53, 94, -111, -106, -3, 75, 59};
                    byte[] keyBytes = {48, -10, -74, -109, 36, 76, 127, -94};
                    for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                        if (keyIndex >= keyBytes.length) keyIndex = 0;
                        encodedBytes[i] ^= keyBytes[keyIndex];
                        keyIndex++;
                    }
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(encodedBytes, utf8);
                    callbackChannel.setResult(null);
                    callbackChannel.setFinished(false);
                } else {
                    sdkCore.getSettings();
                    // The VIP gate applies only when the request does not skip ads and a
                    // secondaryHandler is configured. If Gate.isVip() is true, isShowingAd is
                    // cleared and no ad is shown.
                    if (!adHolderInfo.skipAd && getConfig().secondaryHandler != null) {
                        ContinuationKey handler = getConfig().secondaryHandler;
                        Activity activityObj = (Activity) activityRef.get();
                        handler.getClass();
                        Gate.getInstance();
                        if (Gate.isVip()) {
                            isShowingAd = false;
                            byte[] encodedBytes = {-22, 125, -77, -15, 106, -89, -127, 119, -49, 45, -80,
                                    -42, 117, -75, -82, 82, -111, 45, -96, -33, 116, -30, -127, 89, -33,
                                    45, -80, -42, 117, -75, -82, 70, -37, 66, -77, -37, 116, -125, -117};
                            byte[] keyBytes = {-85, 13, -61, -66, 26, -62, -17, 54};
                            for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                                if (keyIndex >= keyBytes.length) keyIndex = 0;
                                encodedBytes[i] ^= keyBytes[keyIndex];
                                keyIndex++;
                            }
                            Charset utf8 = StandardCharsets.UTF_8;
                            new String(encodedBytes, utf8);
                            callbackChannel.setResult(null);
                            callbackChannel.setFinished(false);
                            return;
                        }
                    }
                    // The binding is cast to AppOpenAdHolder. It is shown only when its AppOpenAd
                    // is non-null and isAdExpired returns true; otherwise control falls through to
                    // a fresh load.
                    AppOpenAdHolder holder = (AppOpenAdHolder) getBinding((AdUnit) adHolderInfo.unit);
                    if (holder != null) {
                        AppOpenAd appOpenAd = holder.ad;
                        if (appOpenAd != null && isAdExpired((AdUnit) adHolderInfo.unit)) {
                            // The holder is attached to the channel before show runs, and the
                            // full-screen callback also receives it.
                            callbackChannel.setAdHolder(holder);
                            byte[] encodedBytes = {-89, 45, -112, 2, 47, -63, -74, 104, -126, 125, -105,
                                    36, 51, -56, -8, 90, -114, 50, -105, 99};
                            byte[] keyBytes = {-26, 93, -32, 77, 95, -92, -40, 41};
                            for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                                if (keyIndex >= keyBytes.length) keyIndex = 0;
                                encodedBytes[i] ^= keyBytes[keyIndex];
                                keyIndex++;
                            }
                            Charset utf8 = StandardCharsets.UTF_8;
                            new String(encodedBytes, utf8);
                            // Immersive mode is forced off when the request does not skip ads and
                            // config.enabled is true. In every other case it follows the request's
                            // immersive flag.
                            if (!adHolderInfo.skipAd && getConfig().enabled) {
                                getConfig();
                                if (appOpenAd != null) {
                                    appOpenAd.setImmersiveMode(false);
                                }
                            } else {
                                boolean immersive = adHolderInfo.immersive;
                                if (appOpenAd != null) {
                                    appOpenAd.setImmersiveMode(immersive);
                                }
                            }
                            // The full-screen callback is set before show, so the display events
                            // reach this request's channel and holder.
                            appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(this,
                                    activityRef, adHolderInfo, callbackChannel, holder));
                            appOpenAd.show((Activity) activityRef.get());
                            return;
                        }
                    }
                    // Reached when there is no usable bound ad. A fresh load starts with the
                    // request's placement, while this request still reports a null, unfinished
                    // result.
                    isShowingAd = false;
                    byte[] encodedBytes = {9, -53, 61, -79, 10, 11, -72, -11, 44, -101, 43, -97, 19, 2,
                            -10, -64, 39, -101, 62, -106, 21, 25};
                    byte[] keyBytes = {72, -69, 77, -2, 122, 110, -42, -76};
                    for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                        if (keyIndex >= keyBytes.length) keyIndex = 0;
                        encodedBytes[i] ^= keyBytes[keyIndex];
                        keyIndex++;
                    }
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(encodedBytes, utf8);
                    startLoad((Context) activityRef.get(), (AdUnit) adHolderInfo.unit, adHolderInfo.placement, null);
                    callbackChannel.setResult(null);
                    callbackChannel.setFinished(false);
                }
            } else {
                isShowingAd = false;
                byte[] encodedBytes = {18, -51, 38, 19, -85, 4, -78, -119, 55, -99, 23, 44, -85, 46, -84,
                        -83, 61, -4, 50, 21, -65, 18, -4, -85, 50, -45, 113, 40, -5, 3, -71, -24, 61,
                        -56, 58, 48, -9, 65, -91, -89, 38, -99, 59, 41, -88, 21, -4, -95, 61, -44, 34,
                        124, -71, 4, -70, -89, 33, -40, 118, 47, -77, 14, -85};
                byte[] keyBytes = {83, -67, 86, 92, -37, 97, -36, -56};
                for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                    if (keyIndex >= keyBytes.length) keyIndex = 0;
                    encodedBytes[i] ^= keyBytes[keyIndex];
                    keyIndex++;
                }
                Charset utf8 = StandardCharsets.UTF_8;
                new String(encodedBytes, utf8);
                callbackChannel.setResult(null);
                callbackChannel.setFinished(false);
            }
        }
    }

    // 初始化广告管理器
    public final void initialize(DrinkApplication drinkApplication, AdUnit adUnit) {
        // Each callback is removed before it is added, so repeated initialize calls do not leave
        // duplicates in the application's lists.
        isShowingAd = false;
        adType = 1;
        loadStartTime = 0;
        ArrayList startupHooks = drinkApplication.startupHooks;
        startupHooks.remove(activityCallback);
        ArrayList pendingTasks = drinkApplication.pendingTasks;
        pendingTasks.remove(lifecycleCallback);
        startupHooks.add(activityCallback);
        pendingTasks.add(lifecycleCallback);
        // Starts the first load with the application context, false as the third argument and a
        // null listener.
        startLoad(drinkApplication.getApplicationContext(), adUnit, false, null);
        // A tertiaryHandler AdManager is created only when firstIndex is not -1 and none exists
        // yet, so repeated calls keep the first handler.
        if (getConfig().firstIndex != -1 && getConfig().tertiaryHandler == null) {
            getConfig().tertiaryHandler = new AdManager(this);
        }
    }

    // 显示广告
    public final void showAd(Activity activity, AdShowRequest adHolderInfo, ResultCallback resultCallback) {
        // Type 0 goes straight to loadAd. Type 1 with a dialog may end early or defer the show.
        // Every other case, including type 2 and type 1 without a dialog, ends in loadAd.
        int adType = adHolderInfo.type;
        WeakReference activityRef = new WeakReference(activity);
        // The request is kept in requestRef before any branch runs.
        requestRef = new WeakReference(adHolderInfo);
        CallbackChannelFlow callbackChannel = new CallbackChannelFlow(this, adType, adHolderInfo, resultCallback, 0);
        if (adType == 0) {
            loadAd((Activity) activityRef.get(), adHolderInfo, callbackChannel);
            return;
        }
        Dialog dialog = adHolderInfo.dialog;
        if (adType == 1) {
            if (dialog != null) {
                // Checks staleness against a timestamp one second earlier than the one loadAd
                // uses. If that is not stale, the dialog path gives up: it dismisses
                // tertiaryHandler if present, clears showDialogPending and reports a null,
                // unfinished result.
                if (!isStale(AppSession.instance.getState().timestamp - 1000L)) {
                    if (getConfig().tertiaryHandler != null && currentActivityRef != null) {
                        // Exceptions from dismiss are printed and swallowed, so the failure result
                        // below is still delivered.
                        try {
                            AdManager handler = getConfig().tertiaryHandler;
                            Activity activityObj = (Activity) currentActivityRef.get();
                            handler.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showDialogPending = false;
                    if (resultCallback != null) {
                        resultCallback.setResult(null);
                        resultCallback.setFinished(false);
                    }
                    return;
                }
                // With a ready ad, the dialog is shown if it isn't already, and the real show is
                // deferred by 1000 ms through DelayedShowTask instead of calling loadAd now.
                if (isAdExpired((AdUnit) adHolderInfo.unit)) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    TaskScheduler.getInstance().postDelayed(new DelayedShowTask(this, adHolderInfo, activityRef, callbackChannel, resultCallback), 1000L);
                    return;
                }
            }
        } else if (adType == 2 && dialog != null && !isAdExpired((AdUnit) adHolderInfo.unit)) {
            loadAd((Activity) activityRef.get(), adHolderInfo, callbackChannel);
            return;
        }
        loadAd((Activity) activityRef.get(), adHolderInfo, callbackChannel);
    }

    // 检查是否可以在当前活动中显示
    public final boolean canShowOnCurrentActivity() {
        // Returns false when no activity is tracked, the reference has been cleared, the activity
        // is a Google Mobile Ads AdActivity, or its class is in excludedActivities. Otherwise it
        // returns true.
        return (currentActivityRef == null || currentActivityRef.get() == null || (currentActivityRef.get() instanceof AdActivity) || getConfig().excludedActivities.contains(((Activity) currentActivityRef.get()).getClass())) ? false : true;
    }

    // 安全加载广告
    @Override
    public final void loadSafely(Context context, AdRequest adRequest, AdCallback adCallback) {
        // Returns without calling the listener when the SDK is not ready or context is null.
        AdRequestHolder requestHolder = (AdRequestHolder) adRequest;
        AdResultListener resultListener = (AdResultListener) adCallback;
        SdkCore sdkCore = AdsRuntime.core;
        if (!sdkCore.isReady() || context == null) {
            return;
        }
        AppSession.instance.getState();
        if (getConfig().secondaryHandler != null) {
            ContinuationKey handler = getConfig().secondaryHandler;
            Reference activityRef = currentActivityRef;
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
            }
            handler.getClass();
        }
        sdkCore.getSettings();
        // Records the request under the primary or fallback key and name, chosen by
        // requestHolder.primary. It then sets the unit timeout from config, or 14040000 ms when
        // getConfig() returns null.
        AdComponentBase.trackRequest(context, (AdUnit) requestHolder.unit,
                requestHolder.primary ? AdEventKeys.primaryKey : AdEventKeys.fallbackKey,
                requestHolder.primary ? AdEventKeys.primaryName : AdEventKeys.fallbackName);
        ((AdUnit) requestHolder.unit).setTimeoutMillis(getConfig() == null ? 14040000L : getConfig().timeoutMillis);
        Context applicationContext = context.getApplicationContext();
        // Only a weak reference to the application context is passed on to LoadTask.
        WeakReference weakRef = new WeakReference(applicationContext);
        // Requires a non-empty string at index 1 of the unit, the same check loadAd makes.
        // Otherwise only a discarded string is built and nothing loads.
        if (weakRef.get() != null && !TextUtils.isEmpty(((AdUnit) requestHolder.unit).getString(1))) {
            // Inside the lock, a request that is not a retry ends early in two cases. If the unit
            // has a pending request, the listener gets the current binding. If the unit type is 0,
            // the listener is parked in pendingListener. Retries skip both checks. Requests that
            // get through reset the unit status to 0 and clear the retry flag.
            synchronized (lock) {
                if (!requestHolder.retry) {
                    if (hasPendingRequest((AdUnit) requestHolder.unit)) {
                        byte[] encodedBytes = {-66, 0, 2, 95, 119, -51, -62, -123, -101, 80, 29, 126, 70,
                                -52, -32, -85, -98, 20, 23, 116};
                        byte[] keyBytes = {-1, 112, 114, 16, 7, -88, -84, -60};
                        for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                            if (keyIndex >= keyBytes.length) keyIndex = 0;
                            encodedBytes[i] ^= keyBytes[keyIndex];
                            keyIndex++;
                        }
                        Charset utf8 = StandardCharsets.UTF_8;
                        new String(encodedBytes, utf8);
                        if (resultListener != null) {
                            // The current binding is cast to LoadedAd before it is handed to the
                            // listener.
                            resultListener.onResult((LoadedAd) getBinding((AdUnit) requestHolder.unit));
                        }
                        return;
                    }
                    if (((AdUnit) requestHolder.unit).getType() == 0) {
                        byte[] encodedBytes = {20, 105, 74, -115, 81, -3, 111, 19, 49, 57, 86, -83, 64, -4, 64,
                                54, 117, 119, 85, -74, 1, -10, 100, 55, 49, 57, 72, -89, 77, -9, 96, 54};
                        byte[] keyBytes = {85, 25, 58, -62, 33, -104, 1, 82};
                        for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                            if (keyIndex >= keyBytes.length) keyIndex = 0;
                            encodedBytes[i] ^= keyBytes[keyIndex];
                            keyIndex++;
                        }
                        Charset utf8 = StandardCharsets.UTF_8;
                        new String(encodedBytes, utf8);
                        // Only one listener is kept, so a later type-0 request replaces an earlier
                        // one.
                        pendingListener = resultListener;
                        return;
                    }
                }
                ((AdUnit) requestHolder.unit).setStatus(0);
                requestHolder.retry = false;
            }
            // Before posting, clears isShowingAd and, through the base class, cancels the unit's
            // task and its receiver.
            isShowingAd = false;
            cancelTask((AdUnit) requestHolder.unit);
            unregisterReceiver2((AdUnit) requestHolder.unit);
            byte[] encodedBytes = {95, 108, 80, 83, 90, 98, -111, 105, 122, 60, 76, 115, 75, 99, -66, 76};
            byte[] keyBytes = {30, 28, 32, 28, 42, 7, -1, 40};
            for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                if (keyIndex >= keyBytes.length) keyIndex = 0;
                encodedBytes[i] ^= keyBytes[keyIndex];
                keyIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(encodedBytes, utf8);
            if (getConfig().secondaryHandler != null) {
                ContinuationKey handler = getConfig().secondaryHandler;
                Reference activityRef = currentActivityRef;
                if (activityRef != null) {
                    Activity activity = (Activity) activityRef.get();
                }
                loading.get();
                ((AdUnit) requestHolder.unit).getType();
                handler.getClass();
            }
            // The load itself runs later on the TaskScheduler, through a LoadTask with code 0.
            TaskScheduler.getInstance().post(new LoadTask(this, requestHolder, weakRef, resultListener, context, 0));
        } else {
            byte[] encodedBytes = {-62, 69, -97, -82, -119, -30, 105, -117, -25, 21, -125, -114, -104,
                    -29, 70, -82, -93, 66, -119, -66, -70, -24, 105, -66, -26, 77, -101, -49, -98,
                    -30, 115, -30, -86, 21, -46, -36, -39, -23, 114, -90, -17, 21, -109, -99, -39,
                    -18, 99, -98, -30, 82, -69, -114, -84, -12, 98, -28, -22, 70, -86, -116, -119,
                    -13, 126, -30, -86};
            byte[] keyBytes = {-125, 53, -17, -31, -7, -121, 7, -54};
            for (int i = 0, keyIndex = 0; i < encodedBytes.length; i++) {
                if (keyIndex >= keyBytes.length) keyIndex = 0;
                encodedBytes[i] ^= keyBytes[keyIndex];
                keyIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(encodedBytes, utf8);
        }
    }

    // 获取广告类型
    @Override
    public final int getAdType() {
        // Matches the type 1 that initialize writes into adType.
        return 1;
    }

    // 获取广告配置适配器
    @Override
    public final AdConfigProvider getConfigAdapter() {
        return getConfig();
    }

    // 创建请求持有者
    @Override
    public final AdRequest createRequest(AdUnit adUnit) {
        // Passes false for both flags, where createLoadRequest passes true and the retry flag.
        return new AdRequestHolder(adUnit, false, false);
    }
}
