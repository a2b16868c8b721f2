/*
 * Packs a deferred call into a Runnable: taskId picks which branch of run() executes, and the
 * three untyped slots target, argument and extra carry the receiver and arguments that the branch
 * casts back to concrete types. Whoever builds a task must place objects of exactly the types that
 * branch expects in the matching slots, or run() fails with ClassCastException. Several branches
 * carry the work on by posting a new task to TaskScheduler, so one job can run as a chain, such as
 * 13 then 14 or 21 then 22.
 */
package com.telnolor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnolor.globle.DrinkApplication;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask
        implements Runnable {
    /**
     * Selects the branch in run(): ids 0 to 28 have their own case, and every other value goes to
     * the default branch.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Always builds a branch-7 task, placing the scheduler, the transport context and the payload
     * in the slots that branch reads.
     */
    public DispatchTask(EventScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, EncodedPayload payload) {
        this.taskId = 7;
        this.target = scheduler;
        this.argument = transportContext;
        this.extra = payload;
    }

    /**
     * The id comes first here but last in the four-argument form, and extra is left null, so this
     * form only suits branches that ignore extra or accept null in it.
     */
    public DispatchTask(int n, Object object, Object object2) {
        this(object, object2, null, n);
    }

    public DispatchTask(Object object, Object object2, Object object3, int n) {
        this.taskId = n;
        this.target = object;
        this.argument = object2;
        this.extra = object3;
    }

    @Override
    public void run() {
        switch (this.taskId) {
            // Any id not matched below, including negatives and values above 28, runs this branch
            // and returns.
            default: {
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.target, (String) this.argument, (Runnable) this.extra);
                return;
            }
            case 0: {
                AppHolder holder = (AppHolder) this.target;
                holder.getClass();
                ConsentTracker tracker;
                // The new tracker is stored on the holder before options are checked, so it stays
                // attached even when nothing is started.
                holder.tracker = tracker = new ConsentTracker((DispatchingCallback) this.extra, 1);
                if (holder.getOptions() != null) {
                    holder.getOptions().getClass();
                    boolean requiresCheck = holder.getOptions().requiresCheck;
                    DrinkApplication application = (DrinkApplication) this.argument;
                    // start runs when the options do not require the check, or when
                    // AdsUtils.isAvailable reports false for the application; with null options
                    // nothing starts.
                    if (!requiresCheck || !AdsUtils.isAvailable(application)) {
                        holder.start(application, null, tracker);
                    }
                }
                return;
            }
            case 1: {
                String s = (String) this.argument;
                LogEntry logEntry = (LogEntry) this.extra;
                AnalyticsClient.d((Sdk.SDKError.Reason) this.target, s, logEntry);
                return;
            }
            case 2: {
                AppLovinAdServiceImpl appLovinAdServiceImpl = (AppLovinAdServiceImpl) this.target;
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener) this.argument;
                AppLovinAd appLovinAd = (AppLovinAd) this.extra;
                // The slots are read out of order here: the ad comes from extra and the listener
                // from argument, so a task built for this case must follow that layout.
                AppLovinAdServiceImpl.f(appLovinAdServiceImpl, appLovinAd, appLovinAdLoadListener);
                return;
            }
            case 3: {
                AppLovinAdServiceImpl appLovinAdServiceImpl = (AppLovinAdServiceImpl) this.target;
                AppLovinError appLovinError = (AppLovinError) this.argument;
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener) this.extra;
                // Unlike case 2, the error sits in argument and the listener in extra.
                AppLovinAdServiceImpl.b(appLovinAdServiceImpl, appLovinError, appLovinAdLoadListener);
                return;
            }
            case 4: {
                DownloadRequest downloadRequest = (DownloadRequest) this.target;
                AssetDownloadListener assetDownloadListener = (AssetDownloadListener) this.extra;
                AssetDownloader assetDownloader = (AssetDownloader) this.argument;
                // The downloader sits in argument and the listener in extra, yet the helper takes
                // the request, then the downloader, then the listener.
                AssetDownloader.a(downloadRequest, assetDownloader, assetDownloadListener);
                return;
            }
            case 5: {
                ((BiConsumer) this.target).accept((String) this.argument, (ResultHolder) this.extra);
                return;
            }
            case 6: {
                DefaultAdLoader defaultAdLoader = (DefaultAdLoader) this.target;
                Placement placement = (Placement) this.argument;
                Response response = (Response) this.extra;
                DefaultAdLoader$fetchAdMetadata$1.b(defaultAdLoader, placement, response);
                return;
            }
            case 7: {
                TransportContext transportContext = (TransportContext) this.argument;
                String backendName = transportContext.backendName;
                EncodedPayload payload = (EncodedPayload) this.extra;
                Object object = this.target;
                ((EventScheduler) object).getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's backend name; a name with no
                    // registered backend gets logged and the event is dropped, because the branch
                    // returns without storing anything.
                    TransportBackend backend = ((EventScheduler) object).backendRegistry.get(backendName);
                    if (backend == null) {
                        String format = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(format);
                        // the exception is created but never thrown
                        new IllegalArgumentException(format);
                        return;
                    }
                    // The payload is decorated by the backend before it is persisted, and the
                    // persisting SchedulerTask runs through the event store's runGuarded.
                    payload = ((TransportBackendImpl) backend).decorate(payload);
                    ((EventStore) ((EventScheduler) object).eventStore).runGuarded(new SchedulerTask((EventScheduler) object, transportContext, payload, 1));
                    return;
                }
                catch (Exception exception) {
                    // Failures from decorating or storing are only logged, so the caller of run()
                    // never sees them.
                    logger.warning("Error scheduling event " + exception.getMessage());
                }
                return;
            }
            case 8: {
                IntentDispatcher intentDispatcher = (IntentDispatcher) this.target;
                intentDispatcher.getClass();
                // The finally block completes the TaskCompletionSource with null whether or not
                // handleIntent throws, so anyone waiting on the task is released; an exception
                // from handleIntent still propagates out of run().
                try {
                    intentDispatcher.handleIntent((Intent) this.argument);
                    return;
                } finally {
                    ((TaskCompletionSource) this.extra).setResult(null);
                }
            }
            case 9: {
                com.applovin.impl.sdk.k sdk = (com.applovin.impl.sdk.k) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                ImageView imageView = (ImageView) this.extra;
                ImageViewUtils.f(sdk, bitmap, imageView);
                return;
            }
            case 10: {
                MaxAdViewImpl maxAdViewImpl = (MaxAdViewImpl) this.target;
                com.applovin.impl.mediation.ads.a_2.a_3 listener = (com.applovin.impl.mediation.ads.a_2.a_3) this.argument;
                com.applovin.impl.i ad = (com.applovin.impl.i) this.extra;
                MaxAdViewImpl.m(maxAdViewImpl, listener, ad);
                return;
            }
            case 11: {
                MaxFullscreenAdImpl.b fullscreenListener = (MaxFullscreenAdImpl.b) this.target;
                com.applovin.impl.c3 adData = (com.applovin.impl.c3) this.argument;
                MaxAd maxAd = (MaxAd) this.extra;
                MaxFullscreenAdImpl.b.c(fullscreenListener, adData, maxAd);
                return;
            }
            case 12: {
                MaxFullscreenAdImpl.b fullscreenListener = (MaxFullscreenAdImpl.b) this.target;
                String s = (String) this.argument;
                MaxError maxError = (MaxError) this.extra;
                MaxFullscreenAdImpl.b.b(fullscreenListener, s, maxError);
                return;
            }
            case 13: {
                Object object;
                ViewTracker tracker = (ViewTracker) this.target;
                tracker.getClass();
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                PrefsHolder prefsHolder = (PrefsHolder) this.extra;
                DrinkApplication application = (DrinkApplication) this.argument;
                // With no application, the tracker state is set to 2 and the holder is told the
                // data is unavailable, and no follow-up task is posted.
                if (application == null) {
                    tracker.state.set(2);
                    prefsHolder.onUnavailable();
                    return;
                }
                try {
                    // A stored value is read for the tracker's key and decrypted; any failure on
                    // either step falls back to the empty string, so parsing and the follow-up
                    // post still happen.
                    String p = ChannelFactory.readValue(application, tracker.decodedText);
                    StringDecoder.xorToString(new byte[]{}, new byte[]{});
                    object = AesStringDecryptor.decrypt(p, AesStringDecryptor.appKey);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    object = "";
                }
                // The list is parsed on this thread, then case 14 is posted with the prefs holder,
                // the list and a TrackerTask, so the results are handled on TaskScheduler.
                ArrayList arrayList = tracker.parseAdList(application, (String) object);
                TrackerTask runnable = new TrackerTask(tracker, application, prefsHolder, 0);
                TaskScheduler.getInstance().post((Runnable) new DispatchTask(prefsHolder, (Object) arrayList, (TrackerTask) runnable, 14));
                return;
            }
            case 14: {
                PrefsHolder prefsHolder = (PrefsHolder) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                if (arrayList.isEmpty()) {
                    prefsHolder.onListLoaded(arrayList);
                }
                // The TrackerTask is enqueued whatever the list contains.
                StartupHelper.enqueue((TrackerTask) this.extra);
                return;
            }
            case 15: {
                PageState pageState = (PageState) this.target;
                String json = (String) this.argument;
                ConfigCallback callback = (ConfigCallback) this.extra;
                try {
                    // Building and publishing the config happens under the pageState monitor;
                    // exceptions leave the synchronized block, which releases the lock, and are
                    // caught outside it.
                    synchronized (pageState) {
                        // A fresh config with defaults replaces the old one before parsing starts:
                        // the first, second and fourth flags are false, the third flag is true and
                        // firstNumber is -1.
                        PageConfig config = new PageConfig();
                        Boolean off = false;
                        config.firstFlag = off;
                        config.secondFlag = off;
                        config.thirdFlag = true;
                        config.firstNumber = -1;
                        config.fourthFlag = off;
                        // The config is published before parsing, so a parse failure partway
                        // through leaves a partly filled config on pageState with no entries list
                        // assigned.
                        pageState.config = config;
                        ArrayList arrayList = new ArrayList();
                        JSONObject jSONObject = new JSONObject(json);
                        pageState.config.firstFlag = jSONObject.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.secondFlag = jSONObject.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        // The third flag is only overwritten when its key is present, so a missing
                        // key keeps the default true instead of optBoolean's false.
                        if (jSONObject.has(StringDecoder.xorToString(new byte[]{}, new byte[]{}))) {
                            pageState.config.thirdFlag = jSONObject.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        }
                        // A missing firstNumber yields -1, while secondNumber below falls back to
                        // optInt's default of 0.
                        pageState.config.firstNumber = jSONObject.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}), -1);
                        pageState.config.fourthFlag = jSONObject.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.firstText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.secondNumber = jSONObject.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.thirdText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.secondText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.fifthText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.fourthText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.sixthText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        pageState.config.seventhText = jSONObject.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        if (jSONArray != null) {
                            // Every array element must be a JSON object, because getJSONObject
                            // throws otherwise, which sends the whole run to the failure callback.
                            for (int i3 = 0; i3 < jSONArray.length(); ++i3) {
                                ConfigEntry entry = new ConfigEntry();
                                entry.firstText = "";
                                entry.secondText = "";
                                entry.thirdText = "";
                                entry.fourthText = "";
                                entry.fifthText = "";
                                JSONObject entryJson = jSONArray.getJSONObject(i3);
                                entry.firstText = entryJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                entry.secondText = entryJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                entry.thirdText = entryJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                entry.fourthText = entryJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                entry.fifthText = entryJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                arrayList.add(entry);
                            }
                        }
                        // Entries are attached only after every element has parsed.
                        pageState.config.entries = arrayList;
                        // Mode 0 of ConfigResultTask reports success, and mode 1 in the catch
                        // below reports failure; exactly one of the two is posted per run.
                        TaskScheduler.getInstance().post(new ConfigResultTask(pageState, callback, 0));
                        return;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    TaskScheduler.getInstance().post(new ConfigResultTask(pageState, callback, 1));
                    return;
                }
            }
            case 16: {
                VungleWebClient vungleWebClient = (VungleWebClient) this.target;
                WebView webView = (WebView) this.argument;
                String value = (String) this.extra;
                VungleWebClient.b(vungleWebClient, webView, value);
                return;
            }
            case 17: {
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a((com.mbridge.msdk.config.dynamic.binddata.wrapper.c) this.target, (String) this.argument, this.extra);
                return;
            }
            case 18: {
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.target, (String) this.argument, (String) this.extra);
                return;
            }
            case 19: {
                com.applovin.impl.sdk.network.b postbackService = (com.applovin.impl.sdk.network.b) this.target;
                com.applovin.impl.sdk.network.d postbackRequest = (com.applovin.impl.sdk.network.d) this.argument;
                AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) this.extra;
                com.applovin.impl.sdk.network.b.e(postbackService, postbackRequest, appLovinPostbackListener);
                return;
            }
            case 20: {
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                bannerAdManager.getClass();
                Context context = AppHolder.contextSupplier.getContext();
                AdSlot sessionKey = (AdSlot) this.argument;
                String adUnitId = ((AdUnit) sessionKey.adUnit).getId(1);
                String adTag = BannerAdManager.getAdTag(sessionKey);
                try {
                    // always fails, so the request is built in the handler below
                    throw null;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    // A null callback on the slot throws NullPointerException out of run() from
                    // inside this handler, before any request is built.
                    sessionKey.callback.getClass();
                    AdManagerAdRequest.Builder builder = AdTargetingUtils.buildAdRequest(context, adUnitId, adTag, AdDefaults.targeting);
                    // The built request, the slot and the AdView from extra go to a mode-13
                    // CallbackTask on TaskScheduler, which does the loading.
                    TaskScheduler.getInstance().post(new CallbackTask(bannerAdManager, builder, sessionKey, (AdView) this.extra, 13));
                    return;
                }
            }
            case 21: {
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                bannerAdManager.getClass();
                Context context = AppHolder.contextSupplier.getContext();
                PreloadTarget adRequestInfo = (PreloadTarget) this.argument;
                String adUnitId = adRequestInfo.unit.getId(1);
                adRequestInfo.callback.getClass();
                // Same request building as case 20 but with the default tag, and a null callback
                // throws before the request is built.
                AdManagerAdRequest.Builder xxx = AdTargetingUtils.buildAdRequest(context, adUnitId, AdDefaults.defaultTag, AdDefaults.targeting);
                // Loading is deferred to case 22, posted with the builder in argument and the
                // AdView in extra.
                TaskScheduler.getInstance().post(new DispatchTask(bannerAdManager, xxx, (AdView) this.extra, 22));
                return;
            }
            case 22: {
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                bannerAdManager.getClass();
                BannerAdManager.getConfig().getClass();
                // The HTTP timeout is 60000 ms, that is 60 seconds, applied just before the
                // request is built and loaded into the AdView.
                AdManagerAdRequest adManagerAdRequest = ((AdManagerAdRequest.Builder) this.argument).setHttpTimeoutMillis(60000).build();
                ((AdView) this.extra).loadAd(adManagerAdRequest);
                return;
            }
            case 23: {
                com.applovin.impl.sdk.c controller = (com.applovin.impl.sdk.c) this.target;
                com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) this.argument;
                com.applovin.impl.sdk.c.b listener = (com.applovin.impl.sdk.c.b) this.extra;
                com.applovin.impl.sdk.c.a(controller, ad, listener);
                return;
            }
            case 24: {
                com.applovin.impl.e2 owner = (com.applovin.impl.e2) this.target;
                com.applovin.impl.d2 item = (com.applovin.impl.d2) this.argument;
                List list = (List) this.extra;
                com.applovin.impl.e2.a(owner, item, list);
                return;
            }
            case 25: {
                com.applovin.impl.f1 owner = (com.applovin.impl.f1) this.target;
                List list = (List) this.argument;
                CustomTabsSession customTabsSession = (CustomTabsSession) this.extra;
                com.applovin.impl.f1.a(owner, list, customTabsSession);
                return;
            }
            case 26: {
                com.applovin.impl.f1 owner = (com.applovin.impl.f1) this.target;
                com.applovin.impl.g1 item = (com.applovin.impl.g1) this.argument;
                CustomTabsSession customTabsSession = (CustomTabsSession) this.extra;
                com.applovin.impl.f1.b(owner, item, customTabsSession);
                return;
            }
            case 27: {
                com.applovin.impl.f4.d((com.applovin.impl.f4) this.target, (String) this.argument, (Runnable) this.extra);
                return;
            }
            // Case 28 has no body and falls out of the switch to the code below; every other case
            // returns, so only id 28 reaches it.
            case 28: 
        }
        com.applovin.impl.f4 owner = (com.applovin.impl.f4) this.target;
        View view = (View) this.argument;
        List list = (List) this.extra;
        com.applovin.impl.f4.f(owner, view, list);
    }
}
