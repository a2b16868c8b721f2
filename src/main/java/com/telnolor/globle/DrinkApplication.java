/*
 * Sets up the app when its process starts. onCreate first calls initCore, which registers
 * lifecycle trackers, swaps in fresh ad-state callbacks, bumps a launch counter and gives WebView
 * per-process storage. onCreate then wires billing, a next-day retention event, the ads runtime
 * with its ad units, Umeng analytics start-up on a thread pool, a data folder and a banner flag.
 * pauseAll and resumeAll walk the shared pendingTasks list to cancel, reload or reset ad work.
 * Each records its result in the static appState, which isAppForeground reads.
 */
package com.telnolor.globle;

import kotlin.jvm.internal.Intrinsics;
import app.billing.BillingExceptionHandler;
import app.billing.BillingInitRoutine;
import app.billing.BillingPayClient;
import app.billing.ManagerInitCoroutine;
import app.billing.model.PurchaseVerifier;
import app.billing.repository.InternalBillingRepository;
import app.billing.repository.BillingRepository;
import app.billing.state.BillingPrefs;
import app.billing.state.PurchaseManager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.drink.water.fun.R;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnolor.ActivityAdConfig;
import com.telnolor.ActivityCallback;
import com.telnolor.ActivityLifecycleTracker;
import com.telnolor.AdConfig;
import com.telnolor.AdHelper;
import com.telnolor.AdLoadConfig;
import com.telnolor.AdRequestParams;
import com.telnolor.AdState;
import com.telnolor.AdStateConfig;
import com.telnolor.AdUnit;
import com.telnolor.AdUnits;
import com.telnolor.AdsConfig;
import com.telnolor.AdsHandler;
import com.telnolor.DispatchTask;
import com.telnolor.AdsRuntime;
import com.telnolor.AdsRuntimeHolder;
import com.telnolor.AdsStartTask;
import com.telnolor.Analytics;
import com.telnolor.InitConfig;
import com.telnolor.AppLifecycleMonitor;
import com.telnolor.AppOpenAdManager;
import com.telnolor.BackgroundDispatcher;
import com.telnolor.BillingDefaults;
import com.telnolor.BillingListener;
import com.telnolor.BillingManager;
import com.telnolor.BillingManagerHolder;
import com.telnolor.BillingOptions;
import com.telnolor.ContextKey;
import app.billing.ByteStringDecoder;
import com.telnolor.ClientFactory;
import com.telnolor.Coroutines;
import com.telnolor.DelayedRunnable;
import com.telnolor.DispatcherProvider;
import com.telnolor.DispatchingCallback;
import com.telnolor.EventCallback;
import com.telnolor.ExecutorHolder;
import com.telnolor.FilterCallback;
import com.telnolor.Gate;
import com.telnolor.PrefsStore;
import com.telnolor.InterstitialAdConfig;
import com.telnolor.InterstitialUnit;
import com.telnolor.AppContextSingleton;
import com.telnolor.LazyValue;
import com.telnolor.LifecycleCallback;
import com.telnolor.TaskCallback;
import com.telnolor.MainDispatcherProvider;
import com.telnolor.NamedThreadFactory3;
import com.telnolor.OpenAdConfig;
import com.telnolor.PrefsHolder;
import com.telnolor.PrefsUtils;
import com.telnolor.RewardAdConfig;
import com.telnolor.StartupHelper;
import com.telnolor.StartupHook;
import com.telnolor.TaskExecutor;
import com.telnolor.TaskRunner;
import com.telnolor.TaskScheduler;
import com.telnolor.UmengInitTask;
import com.telnolor.activity.SplashActivity;
import com.telnolor.manager.FileManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.AutoSizeConfig;

public class DrinkApplication extends Application {
    /**
     * Set to this application at the end of onCreate.
     */
    public static DrinkApplication currentApp;
    public Activity currentActivity;
    /**
     * Reset to 0 in onCreate each time the process starts.
     */
    public static int launchCount;
    /**
     * Assigned only once, in initCore, and only while it is still null.
     */
    public static DrinkApplication instance;
    public static int sessionFlagA;
    public static int sessionFlagB;
    /**
     * Holds LifecycleCallback objects that pauseAll and resumeAll walk. A callback of kind 0
     * targets an AppOpenAdManager, and any other kind targets an AdState. initCore removes the old
     * AdState callback before adding the new one, so only one stays listed.
     */
    public final ArrayList pendingTasks;
    /**
     * Receives ActivityCallback and StartupHook objects during start-up; the ActivityCallback is
     * swapped like the entries in pendingTasks.
     */
    public final ArrayList startupHooks;
    /**
     * pauseAll does nothing unless this is zero.
     */
    public int startedCount;
    /**
     * resumeAll does nothing unless this is zero.
     */
    public int resumedCount;
    public int pendingCount;
    /**
     * Set to 5 by pauseAll and to 4 by resumeAll; any other value, including the default 0, counts
     * as foreground in isAppForeground.
     */
    public static int appState;
    /**
     * Set at the end of onCreate from the stored banner_show_1 count.
     */
    public boolean isInBackground;
    /**
     * Gate checked by resumeAll; it starts true.
     */
    public boolean resumeEnabled;
    /**
     * Gate checked by pauseAll; resumeAll sets it back to true.
     */
    public boolean pauseEnabled;
    public final Handler mainHandler;
    public boolean pauseRequested;
    /**
     * Created with this application and 9; pauseAll removes any pending post of it from
     * mainHandler.
     */
    public final TaskRunner pauseRunnable;

    public DrinkApplication() {
        // XOR-decoded string, result unused
        byte[] descBytes = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < descBytes.length) {
            if (j >= 8) {
                j = 0;
            }
            descBytes[i] ^= key[j];
            i++;
            j++;
        }
        new String(descBytes, StandardCharsets.UTF_8);
        // Bound to the main looper, so anything posted here runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        pendingTasks = new ArrayList<>();
        startupHooks = new ArrayList<>();
        startedCount = 0;
        resumedCount = 0;
        pendingCount = 0;
        resumeEnabled = true;
        pauseEnabled = true;
        pauseRequested = true;
        pauseRunnable = new TaskRunner(this, 9);
    }

    /**
     * Returns true unless pauseAll or resumeAll has set the state. For example, state 0 gives
     * true, while 4 or 5 gives false.
     */
    public static boolean isAppForeground() {
        int state = DrinkApplication.appState;
        return state != 4 && state != 5;
    }

    /**
     * Runs only when no activity is counted as started and pausing is enabled. It walks
     * pendingTasks and handles each callback by its kind, then marks appState 5.
     */
    public final void pauseAll() {
        if (startedCount != 0 || !pauseEnabled) {
            return;
        }
        // Drops any queued run of pauseRunnable so it does not fire after this pass has already
        // done the work.
        mainHandler.removeCallbacks(pauseRunnable);
        pauseRequested = true;
        byte[] enc = {};
        byte[] key = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < enc.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            enc[i1] ^= key[i2];
            i1++;
            i2++;
        }
        new String(enc, StandardCharsets.UTF_8);
        // Null entries are skipped. The list is not changed while it is walked, so a reset AdState
        // keeps its entry here.
        for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) pendingTasks) {
            if (callback == null) continue;
            switch (callback.kind) {
                case 0:
                    AppOpenAdManager mgr = (AppOpenAdManager) callback.target;
                    AppOpenAdManager.getConfig();
                    // Both scheduled tasks of the open-ad manager are cancelled before a reload
                    // may be started below.
                    TaskScheduler.getInstance().cancel(mgr.timeoutTask);
                    TaskScheduler.getInstance().cancel(mgr.loadTimeoutTask);
                    byte[] descBytes3 = {};
                    byte[] key3 = {};
                    int i3 = 0;
                    int i4 = 0;
                    while (i3 < descBytes3.length) {
                        if (i4 >= 8) {
                            i4 = 0;
                        }
                        descBytes3[i3] ^= key3[i4];
                        i3++;
                        i4++;
                    }
                    new String(descBytes3, StandardCharsets.UTF_8);
                    // A new open ad is loaded only when the manager has a binding for the
                    // configured one, using the stored activity and binding.
                    if (mgr.getBinding(AppOpenAdManager.getConfig().binding) != null) {
                        mgr.loadAd(AppOpenAdManager.getConfig().activity, AppOpenAdManager.getConfig().binding);
                    }
                    break;
                default:
                    // Any other kind is treated as an AdState and reset: not loading, no
                    // callbacks, and retry count back to 0.
                    AdState state = (AdState) callback.target;
                    state.loading.set(false);
                    state.lifecycleCallback = null;
                    state.activityCallback = null;
                    state.retryCount = 0;
                    break;
            }
        }
        appState = 5;
    }

    /**
     * Runs only when no activity is counted as resumed and resuming is enabled. It re-enables
     * pausing, reschedules open-ad loading and marks appState 4.
     */
    public final void resumeAll() {
        if (resumedCount != 0 || !resumeEnabled) {
            return;
        }
        pauseEnabled = true;
        byte[] descBytes = {};
        byte[] key = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < descBytes.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            descBytes[i1] ^= key[i2];
            i1++;
            i2++;
        }
        new String(descBytes, StandardCharsets.UTF_8);
        for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) pendingTasks) {
            if (callback == null) continue;
            // Only open-ad callbacks (kind 0) are touched here; AdState entries are left as they
            // are.
            if (callback.kind != 0) continue;
            AppOpenAdManager mgr = (AppOpenAdManager) callback.target;
            mgr.showing.set(true);
            AppOpenAdManager.getConfig();
            TaskScheduler.getInstance().cancel(mgr.timeoutTask);
            TaskScheduler scheduler = TaskScheduler.getInstance();
            TaskCallback loadTask = mgr.loadTimeoutTask;
            // The load task is cancelled before it is posted again, so only one copy is pending;
            // it runs 200 ms later.
            scheduler.cancel(loadTask);
            TaskScheduler.getInstance().postDelayed(loadTask, 200L);
        }
        appState = 4;
    }

    /**
     * Finds this process's name by matching its pid in the running-process list and compares it to
     * the package name. If the manager is null, the list is empty, no pid matches or the lookup
     * throws, the name stays the package name and the method returns true. A process named like
     * "<package>:remote" returns false.
     */
    public final boolean isMainProcess() {
        byte[] descBytes = {};
        byte[] key = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < descBytes.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            descBytes[i1] ^= key[i2];
            i1++;
            i2++;
        }
        ActivityManager mgr = (ActivityManager) getSystemService(new String(descBytes, StandardCharsets.UTF_8));
        String processName = getPackageName();
        if (mgr != null) {
            try {
                List<ActivityManager.RunningAppProcessInfo> procs = mgr.getRunningAppProcesses();
                if (procs != null && !procs.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo procInfo : procs) {
                        if (procInfo.pid == android.os.Process.myPid()) {
                            processName = procInfo.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName.equals(getPackageName());
    }

    /**
     * Holds the one super.onCreate call for this class, so onCreate must call this first and must
     * not call super again.
     */
    public final void initCore() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        StartupHelper.init();
        AdState adState = AdState.instance;
        ActivityCallback oldActivityCallback = adState.activityCallback;
        ArrayList hooks = this.startupHooks;
        hooks.remove(oldActivityCallback);
        // The old activity callback is removed before the new one is stored and added, so
        // startupHooks keeps one such callback per AdState.
        hooks.add(adState.activityCallback = new ActivityCallback(adState, 1));
        LifecycleCallback oldLifecycleCallback = adState.lifecycleCallback;
        ArrayList tasks = this.pendingTasks;
        tasks.remove(oldLifecycleCallback);
        tasks.add(adState.lifecycleCallback = new LifecycleCallback(adState, 1));
        // Created lazily once, so the same monitor is registered on each call.
        if (AdHelper.lifecycleMonitor == null) {
            AdHelper.lifecycleMonitor = new AppLifecycleMonitor();
        }

        registerActivityLifecycleCallbacks(AdHelper.lifecycleMonitor);

        // Increment the stored launch count
        Context counterContext = AppContextSingleton.getInstance(this).appContext;
        String key2 = AppContextSingleton.DECODED_TEXT;
        // Read-modify-write of the counter: a missing key reads as 0, so the first launch stores 1
        // and the third stores 3.
        PrefsStore.saveInt(counterContext, key2, PrefsStore.getIntPref(counterContext, key2, 0) + 1);

        byte[] enc = {};
        byte[] k = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < enc.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            enc[i1] ^= k[i2];
            i1++;
            i2++;
        }
        new String(enc, StandardCharsets.UTF_8);
        // From API 28, WebView data directories cannot be shared between processes. Every process
        // but the one named like the package gets its own suffix, which must be set before any
        // WebView is created there.
        if (Build.VERSION.SDK_INT >= 28) {
            String procName = Application.getProcessName();
            if (!TextUtils.equals(getPackageName(), procName)) {
                WebView.setDataDirectorySuffix(procName);
            }
        }
    }

    @Override
    public final void onCreate() {
        // Never reassigned; it is the value isInBackground takes when the banner count reaches the
        // limit.
        boolean bannerLimitFlag = true;
        initCore();

        // Billing setup
        Gate previousGate = Gate.instance;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // Billing knows one subscription product; the non-subscription and consumable lists stay
        // empty.
        List subscriptionIds = Arrays.asList(new String[]{"weekly_premium"});
        ArrayList subscriptionList = new ArrayList<>(subscriptionIds);
        ArrayList<String> nonSubscriptionIds = new ArrayList<>();
        ArrayList<String> consumableIds = new ArrayList<>();
        Gate gate = new Gate();
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        EventCallback prefsCallback = new EventCallback(24);
        PrefsHolder billingPrefsHolder = new PrefsHolder(prefsCallback);
        InitConfig appIdentifier = new InitConfig("drink_juice");
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});

        final BillingOptions keyHolder = new BillingOptions();
        byte[] verifierBytes = {};
        ByteStringDecoder.decode(verifierBytes, new byte[]{});
        String placeholderId = BillingDefaults.placeholderId;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultId = BillingDefaults.placeholderId;
        // Start-up stops with an exception if the app id still equals the default from
        // BillingDefaults.
        if (Intrinsics.areEqual(appIdentifier.appId, defaultId)) {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        PurchaseVerifier verifier = new PurchaseVerifier("");
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        keyHolder.purchaseVerifier = verifier;

        String key = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // Mode 4 is Context.MODE_MULTI_PROCESS. commit writes -1 at once, before the billing
        // manager is set up.
        SharedPreferences.Editor editor = getSharedPreferences(BillingPrefs.NAME, 4).edit();
        editor.putInt(key, -1);
        editor.commit();

        BillingManager billingManager = BillingManagerHolder.instance;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        billingManager.listener = billingPrefsHolder;
        BillingListener listener = BillingListener.instance;
        BillingExceptionHandler exceptionHandler = new BillingExceptionHandler(listener);
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        billingManager.exceptionHandler = exceptionHandler;
        // isReady guards against setting up the same billing manager twice: a second run throws
        // instead of rebuilding.
        if (billingManager.isReady) {
            throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        billingManager.isReady = true;

        // The state holder gets the three product lists, and the billing client gets that holder,
        // the manager and the built options.
        PurchaseManager holder = billingManager.stateHolder = new PurchaseManager(this, null, subscriptionList, nonSubscriptionIds, consumableIds);
        ContextKey billingSettings = keyHolder.build();
        billingManager.dataSource = new BillingPayClient(this, holder, billingManager, billingSettings);
        keyHolder.build();
        registerActivityLifecycleCallbacks(new app.billing.state.ActivityLifecycleTracker());
        PurchaseManager stateHolder = billingManager.stateHolder;
        AdsConfig adsConfig = null;
        if (stateHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }

        InternalBillingRepository internalRepository = new InternalBillingRepository();
        // 28800000 ms is 8 hours (8 × 3600 × 1000).
        internalRepository.initialize(appIdentifier, this, 28800000L);
        billingManager.repository = new BillingRepository(internalRepository);
        // Both start-up routines get the same context, the main provider plus
        // billingManager.getJob(). ManagerInitCoroutine is started first and BillingInitRoutine
        // second.
        Coroutines.launch(billingManager, MainDispatcherProvider.main.plus(billingManager.getJob()), new ManagerInitCoroutine(billingManager, keyHolder, null), 2);

        BackgroundDispatcher dispatcher = DispatcherProvider.background;
        Coroutines.launch(billingManager, MainDispatcherProvider.main.plus(billingManager.getJob()), new BillingInitRoutine(billingManager, null), 2);

        // Next-day retention event
        Gate.instance = gate;

        String remark = Gate.key;
        SharedPreferences settings = getSharedPreferences(PrefsUtils.PREFS_NAME, 0);
        boolean isLaunched = settings.contains(remark);

        // The event fires only when a launch falls exactly one calendar day after the first stored
        // launch date. After that the flag is written true and the check is skipped.
        nextDayCheck:
        {
            if (!isLaunched || !settings.getBoolean(remark, false)) {
                String pattern = ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
                String todayStr = sdf.format(new Date());

                String dateKey = Gate.secret;
                String lastVisit = PrefsUtils.getString(this, dateKey, null);
                if (lastVisit == null) {
                    // The date is stored only when none exists, so later launches are always
                    // compared with the first recorded day.
                    PrefsUtils.putString(this, dateKey, todayStr);
                } else {
                    try {
                        String parsePattern = ByteStringDecoder.decode(new byte[]{},
                                new byte[]{});
                        DateFormat format = new SimpleDateFormat(parsePattern, Locale.getDefault());
                        Date lastDate = format.parse(lastVisit);
                        // Integer division of the millisecond gap. Stored Monday and today Tuesday
                        // gives 86400000 / 86400000 = 1, so the event is logged. Same day gives 0,
                        // and two days later gives 2; both skip.
                        if ((format.parse(todayStr).getTime() - lastDate.getTime()) / 86400000L != 1L) {
                            break nextDayCheck;
                        }
                    } catch (Exception ignored) {
                        // An unparsable stored date skips the event without changing any
                        // preference.
                        break nextDayCheck;
                    }
                    FirebaseAnalytics fa = FirebaseAnalytics.getInstance(this);
                    String eventName = ByteStringDecoder.decode(new byte[]{},
                            new byte[]{});
                    fa.logEvent(eventName, null);
                    SharedPreferences.Editor pref = getSharedPreferences(PrefsUtils.PREFS_NAME, 0).edit();
                    pref.putBoolean(remark, true);
                    pref.commit();
                }
            }
        }

        AdState adState = AdState.instance;
        // The shared AdState gets a handler built from this config, its tag and callbacks of kind
        // 10.
        AdStateConfig stateConfig = new AdStateConfig(2, false);
        byte[] tagBytes = {};
        byte[] tagKey = {};
        int i3 = 0;
        int i4 = 0;
        while (i3 < tagBytes.length) {
            if (i4 >= 8) {
                i4 = 0;
            }
            tagBytes[i3] ^= tagKey[i4];
            i3++;
            i4++;
        }
        stateConfig.tag = new String(tagBytes, StandardCharsets.UTF_8);
        stateConfig.filterCallback = new FilterCallback(10);
        stateConfig.eventCallback = new EventCallback(10);
        adState.config = new AdsHandler(stateConfig, 3);

        // Ads runtime and ad unit configuration
        if (AdsRuntimeHolder.runtime == null) {
            AdsRuntimeHolder.runtime = AdsRuntime.instance;
        }
        AdsRuntime adsRuntime = AdsRuntimeHolder.runtime;
        if (adsRuntime != null) {
            AdsHandler handler = AdsHandler.instance;
            handler.runtime = adsRuntime;
            AdsConfig configBuilder;
            // handler.runtime was just set to the non-null adsRuntime, so this builds the config.
            // Several defaults are replaced further down: timeoutMillis goes from 6000 to 10000,
            // maxCount from -1 to 10000, ratio from 1.0 to 0.5 and clientFactory from null to
            // ClientFactory(8).
            if ((AdsRuntime) handler.runtime == null) {
                configBuilder = null;
            } else {
                configBuilder = new AdsConfig();
                configBuilder.appId = StartupHelper.appId;
                configBuilder.timeoutMillis = 6000L;
                configBuilder.loadConfig = null;
                configBuilder.activityAdConfig = null;
                configBuilder.rewardConfig = null;
                configBuilder.auxConfig = null;
                configBuilder.openAdConfig = null;
                configBuilder.interstitialConfig = null;
                configBuilder.extraConfig = null;
                configBuilder.adConfig = null;
                configBuilder.maxCount = -1;
                configBuilder.intervalMillis = 1000;
                configBuilder.sdkKey = StartupHelper.sdkKey;
                configBuilder.channel = StartupHelper.channel;
                configBuilder.ratio = 1.0F;
                configBuilder.region = StartupHelper.region;
                configBuilder.mode = StartupHelper.mode;
                configBuilder.clientFactory = null;
                configBuilder.enabled = true;
            }

            AdUnit defaultAdUnit = AdUnits.defaultUnit;
            AdLoadConfig adLoadConfig = new AdLoadConfig();
            adLoadConfig.unit = defaultAdUnit;
            adLoadConfig.maxRetry = 1;
            // 3000000 ms is 50 minutes.
            adLoadConfig.cacheExpiryMillis = 3000000L;
            if (configBuilder != null) {
                configBuilder.loadConfig = adLoadConfig;
                adsConfig = configBuilder;
            }

            ActivityAdConfig hjBuilder = new ActivityAdConfig();
            hjBuilder.unit = AdUnits.activityUnit;
            Class[] splashOnly = {SplashActivity.class};
            ArrayList excludedActivities = hjBuilder.excludedActivities;
            // removeAll before addAll keeps SplashActivity listed once even if it was already
            // there.
            excludedActivities.removeAll(Arrays.asList(splashOnly));
            excludedActivities.addAll(Arrays.asList(splashOnly));
            adsConfig.activityAdConfig = hjBuilder;

            OpenAdConfig openAdConfig = new OpenAdConfig();
            openAdConfig.unit = AdUnits.openUnit;
            openAdConfig.switchKey = "OpenAd_Switch";
            openAdConfig.enabled = true;
            openAdConfig.filterCallback = new FilterCallback(8);
            openAdConfig.eventCallback = new EventCallback(8);
            // Open ads are kept off the splash screen and off the Google Mobile Ads activity.
            Class[] idleOrExpired = {SplashActivity.class, AdActivity.class};
            ArrayList openExcluded = openAdConfig.excludedActivities;
            openExcluded.removeAll(Arrays.asList(idleOrExpired));
            openExcluded.addAll(Arrays.asList(idleOrExpired));
            openAdConfig.loadingLayoutId = R.layout.dialog_loading;
            openAdConfig.transparentLayoutId = R.layout.layout_transparent;
            // Delay of 750 ms, set with the loading and transparent layouts and a fullscreen
            // translucent theme.
            openAdConfig.loadingDelayMillis = 750L;
            openAdConfig.themeId = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
            adsConfig.openAdConfig = openAdConfig;

            InterstitialAdConfig interstitialBuilder = new InterstitialAdConfig();
            AdUnit unitInter = AdUnits.interstitialUnit;
            ClientFactory clientFactory = ClientFactory.DEFAULT;
            InterstitialUnit[] interstitialUnits = {new InterstitialUnit(unitInter, clientFactory, false)};
            interstitialBuilder.units.addAll(Arrays.asList(interstitialUnits));
            // 30000 ms is 30 seconds.
            interstitialBuilder.cacheMillis = 30000L;
            interstitialBuilder.preload = true;
            adsConfig.interstitialConfig = interstitialBuilder;

            AdConfig adBuilder = new AdConfig();
            AdUnit requestUnit = AdUnits.requestUnit;
            AdRequestParams requestParams = new AdRequestParams();
            requestParams.unit = requestUnit;
            requestParams.autoLoad = false;
            AdRequestParams[] requests = {requestParams};
            adBuilder.requests.addAll(Arrays.asList(requests));
            adBuilder.cacheMillis = 30000L;
            adsConfig.adConfig = adBuilder;

            RewardAdConfig rewardBuilder = new RewardAdConfig();
            rewardBuilder.unit = AdUnits.rewardUnit;
            rewardBuilder.loadCount = 1;
            adsConfig.rewardConfig = rewardBuilder;

            adsConfig.maxCount = 10000;
            adsConfig.timeoutMillis = 10000L;
            adsConfig.ratio = 0.5F;
            adsConfig.clientFactory = new ClientFactory(8);
            AdsConfig builtConfig = adsConfig.build();

            // The runtime is marked configured and keeps this application and the built config.
            adsRuntime.configured.set(true);
            adsRuntime.application = this;
            adsRuntime.config = builtConfig;
            AtomicBoolean flag = adsRuntime.hookAdded;
            // getAndSet makes the StartupHook go in only once per runtime. hookAdded is already
            // true by the second check below, so that check adds nothing more.
            boolean wasSet = flag.getAndSet(true);
            ArrayList hooks = this.startupHooks;
            if (!wasSet) {
                hooks.add(new StartupHook());
            }

            // A disabled runtime only gets a DelayedRunnable. An enabled one queues start tasks 1
            // and, if still enabled, 2; task 0 then runs at once if the runtime is already
            // initialized, or is routed through a DispatchTask otherwise.
            if (!adsRuntime.isEnabled()) {
                TaskExecutor.getInstance().execute(new DelayedRunnable(1));
            } else {
                if (!flag.getAndSet(true)) {
                    hooks.add(new StartupHook());
                }

                TaskExecutor.getInstance().enqueue(new AdsStartTask(adsRuntime, this, 1));

                if (adsRuntime.isEnabled()) {
                    TaskExecutor.getInstance().enqueue(new AdsStartTask(adsRuntime, this, 2));
                }

                if (adsRuntime.initialized.get()) {
                    TaskExecutor.getInstance().execute(new AdsStartTask(adsRuntime, this, 0));
                } else {
                    DispatchingCallback callback = new DispatchingCallback(0, adsRuntime, this);
                    TaskExecutor.getInstance().enqueue(new DispatchTask(adsRuntime, this, callback, 0));
                }
            }
        }

        currentApp = this;
        DrinkApplication.launchCount = 0;

        // Umeng logging is turned off, pre-initialised here and fully started later on a pool
        // thread.
        UMConfigure.setLogEnabled(false);

        MobclickAgent.PageMode selectedMode = MobclickAgent.PageMode.AUTO;
        UMConfigure.preInit(this, "", "");

        Analytics.context = this;

        ExecutorHolder holder3 = ExecutorHolder.INSTANCE;
        UmengInitTask task = new UmengInitTask(this, selectedMode);
        // Double-checked creation under holder3.lock, so two threads cannot both build the pool.
        // The queue is unbounded, so the pool does not grow past its core size; threads above core
        // would stop after 60 s idle.
        if (holder3.executor == null) {
            Object lockA = holder3.lock;
            synchronized (lockA) {
                if (holder3.executor == null) {
                    int poolSize = holder3.corePoolSize;
                    int maxPoolSize = holder3.maxPoolSize;
                    TimeUnit unit = TimeUnit.SECONDS;
                    LinkedBlockingQueue<Runnable> runnableQueue = new LinkedBlockingQueue<>();
                    NamedThreadFactory3 factory = new NamedThreadFactory3();
                    holder3.executor = new ThreadPoolExecutor(poolSize, maxPoolSize, 60L, unit, runnableQueue, factory);
                }
            }
        }
        // Umeng start-up runs off the main thread with automatic page mode.
        holder3.executor.execute(task);

        // AutoSize leaves the ads activity at its own sizes.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(AdActivity.class);

        String oldDir = FileManager.baseDir;
        // Data files go under <filesDir>/data; the folder is created with any missing parents.
        FileManager.baseDir = getFilesDir() + "/data";
        String dirPath = FileManager.baseDir;
        File targetDir = new File(dirPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }

        PrefsHolder holder4 = PrefsHolder.getInstance();
        // Holds the "user" preferences, read right below.
        holder4.prefs = getSharedPreferences("user", 0);

        SharedPreferences preferences = (SharedPreferences) PrefsHolder.getInstance().prefs;
        // Becomes true once banner_show_1 is 2 or more. With 3 it is true; with 1, a missing key
        // or missing preferences (read as 0) it is false.
        isInBackground = (preferences != null ? preferences.getInt("banner_show_1", 0) : 0) < 2 ? false : bannerLimitFlag;
    }
}
