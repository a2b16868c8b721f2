/*
 * A Runnable that carries a case number and four object slots (target, first, second, third) and,
 * when run, casts the slots to the types its case expects and makes one call. Case 0 turns a
 * remote-config ratio and a stored random threshold into an enabled flag, case 1 records ad
 * revenue in a per-key preference string kept to a 30-minute window, cases 12 and 13 show and load
 * a banner, and most other cases pass the slots on to static helpers in the ad SDKs. The
 * constructors differ only in argument order, so each object must go in the slot its case reads; a
 * mismatch throws ClassCastException at run time, not at construction.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.telnolor.globle.DrinkApplication;
import com.mbridge.msdk.MBridgeSDK;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackTask implements Runnable {
    /**
     * Picks the branch that run executes; the two typed constructors fix it at 12 and 5, and any
     * number outside 0 to 22 falls to the default branch.
     */
    public final int caseId;
    public final Object target;

    /**
     * The slot names follow constructor parameter order, not meaning; each case casts them to
     * different types.
     */
    public final Object secondArg;

    public final Object firstArg;

    public final Object thirdArg;

    /**
     * Same slots as the other general constructors; only the parameter order differs, with the
     * String going to secondArg.
     */
    public CallbackTask(int caseId, String second, Object target, Object first, Object third) {
        this.caseId = caseId;
        this.target = target;
        secondArg = second;
        firstArg = first;
        thirdArg = third;
    }

    public CallbackTask(Object target, Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.target = target;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    public CallbackTask(Object target, String second, String third, Object first, int caseId) {
        this.caseId = caseId;
        this.target = target;
        secondArg = second;
        thirdArg = third;
        firstArg = first;
    }

    /**
     * The adView argument is not stored; case 12 reads the container from firstArg, the unit id
     * from secondArg and the listener from thirdArg.
     */
    public CallbackTask(BannerAdManager manager, String unitId, AdView adView, ViewGroup container, BannerListener listener) {
        caseId = 12;
        target = manager;
        secondArg = unitId;
        firstArg = container;
        thirdArg = listener;
    }

    /**
     * Fixed to case 5, which hands these four values to the image-view helper.
     */
    public CallbackTask(String url, com.applovin.impl.sdk.k sdk, ImageView imageView, Uri uri) {
        caseId = 5;
        secondArg = url;
        target = sdk;
        firstArg = imageView;
        thirdArg = uri;
    }

    @Override
    public final void run() {
        // The slots are copied to locals once, and each case casts only the ones it needs.
        Object first = this.firstArg;
        Object owner = this.target;
        Object third = this.thirdArg;
        Object second = this.secondArg;

        switch (caseId) {
            case 0: {
                AdFlags flags = ((ConfigLoader) owner).flags;
                String key = flags.settings().ratioKey;
                // The ratio is recomputed only when the config key exists; without it
                // flags.enabled is left as it was, but initialization below still runs.
                boolean hasKey = PrefsStore.hasConfigKey(key);
                DrinkApplication application = (DrinkApplication) first;
                if (hasKey) {
                    ConfigGetter getter = RemoteConfig.getInstance().getter;
                    JSONObject activeStore = getter.activatedCache;
                    JSONObject active = ConfigGetter.contentsOf(activeStore);
                    Double defaultValue = null;
                    Double activeValue;
                    // Lookup order is the activated config, then the defaults, then 0.0; getDouble
                    // throws JSONException for a missing or non-numeric key, which counts as
                    // absent.
                    if (active != null) {
                        try {
                            activeValue = active.getDouble(key);
                        } catch (JSONException ex) {
                            activeValue = null;
                        }
                    } else {
                        activeValue = null;
                    }
                    double doubleValue;
                    if (activeValue != null) {
                        // Listeners are notified only when the activated value was used, not for a
                        // default or the 0.0 fallback.
                        getter.notifyListeners(key, ConfigGetter.contentsOf(activeStore));
                        doubleValue = activeValue;
                    } else {
                        JSONObject defaults = ConfigGetter.contentsOf(getter.defaultsCache);
                        if (defaults != null) {
                            try {
                                defaultValue = defaults.getDouble(key);
                            } catch (JSONException ex) {}
                        }
                        if (defaultValue != null) {
                            doubleValue = defaultValue;
                        } else {
                            Pattern pattern = ConfigGetter.VALUE_PATTERN;
                            doubleValue = 0.0;
                        }
                    }
                    float ratio = (float) doubleValue;
                    flags.settings().ratio = ratio;
                    SharedPreferences.Editor editor = PrefsStore.getEditor(application);
                    // The ratio is also saved under the key given in second, so it outlives this
                    // run.
                    editor.putFloat((String) second, ratio);
                    editor.commit();
                    String thresholdKey = (String) third;
                    // The -1.0 default marks a threshold that was never stored, which the range
                    // check below then replaces.
                    float threshold = PrefsStore.getFloatPref(application, thresholdKey, -1.0F);
                    // a missing or out-of-range threshold is replaced by a new random one in [0, 1)
                    if (threshold < 0.0F || threshold > 1.0F) {
                        // nextInt(100) / 100 gives hundredths from 0.00 to 0.99, for example 37
                        // becomes 0.37; saving it keeps the same threshold on this device across
                        // runs.
                        threshold = new Random().nextInt(100) * 1.0F / 100.0F;
                        SharedPreferences.Editor editor2 = PrefsStore.getEditor(application);
                        editor2.putFloat(thresholdKey, threshold);
                        editor2.commit();
                    }
                    // Enabled when ratio >= threshold: ratio 0.5 against threshold 0.37 gives
                    // true, and a ratio of 0.0 enables only when the threshold is 0.00.
                    flags.enabled.set(ratio >= threshold);
                }
                // Initialization runs whether or not the key existed; any exception is printed
                // rather than rethrown, so it does not escape run.
                try {
                    AppUtils.initialize(application);
                    AppUtils.prepare(application);
                } catch (Exception ex) {
                    // XOR-decodes a string that is not used further
                    byte[] bs = {};
                    byte[] mask = {};
                    int i1 = 0;
                    int i2 = 0;
                    while (i1 < bs.length) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        bs[i1] ^= mask[i2];
                        i1++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(bs, charset);
                    ex.printStackTrace();
                }
                return;
            }

            case 1: {
                AdController controller = (AdController) owner;
                controller.getClass();
                AdValue value = (AdValue) first;
                // valueMicros is divided by 1000, so 2500 micros becomes a revenue of 2.5.
                float revenue = (float) (value.getValueMicros() / 1000.0);
                int state = AppUtils.state;
                // The paid event's unit id was read from a config AdController (an interface) does not hold; it is unused.
                String unitId = null;
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                StringDecoder.xorToString(new byte[]{},
                        new byte[]{});
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                value.getCurrencyCode();
                String adKey = (String) second;
                // Nothing is stored when the ad key in second is empty or the revenue is negative.
                if (!TextUtils.isEmpty(adKey) && !(revenue < 0.0F)) {
                    StringDecoder.xorToString(new byte[]{}, new byte[]{});
                    StringDecoder.xorToString(new byte[]{},
                            new byte[]{});
                    // The preference key ends with the ad key, so each ad key keeps a separate
                    // revenue history.
                    String prefKey = StringDecoder.xorToString(new byte[]{},
                            new byte[]{}) + adKey;
                    Context context = (Context) third;
                    // The stored string is parsed into a map from timestamp in milliseconds to
                    // revenue; entries are pruned before the new one is added.
                    HashMap map = AppUtils.parseTimedValues(PrefsStore.getStringPref(context, prefKey));
                    Iterator iterator = map.entrySet().iterator();
                    // drop entries older than 30 minutes
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (System.currentTimeMillis() - (Long) entry.getKey() > 1800000L) {
                            iterator.remove();
                        }
                    }
                    // Keyed by the current time, so two events in the same millisecond keep only
                    // the later revenue.
                    map.put(System.currentTimeMillis(), revenue);
                    // The string is rebuilt from the pruned map, so expired entries also leave
                    // storage.
                    StringBuilder builder = new StringBuilder();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        builder.append(entry.getKey());
                        byte[] bs = {-57};
                        byte encoded = bs[0];
                        bs[0] = (byte) ((new byte[]{})[0] ^ encoded);
                        Charset charset = StandardCharsets.UTF_8;
                        builder.append(new String(bs, charset));
                        builder.append(entry.getValue());
                        builder.append(" ");
                    }
                    // The whole saved string is replaced by the rebuilt one.
                    PrefsStore.saveString(context, prefKey, builder.toString());
                }
                return;
            }

            case 2: {
                // Cases 2 and 3 call helpers of the same asset-download listener with the slots in
                // different orders: case 2 takes the File from target, case 3 the download
                // request.
                DownloadRequest request = (DownloadRequest) second;
                BaseAdLoader loader = (BaseAdLoader) third;
                BaseAdLoader$assetDownloadListener$1.a((File) owner, (BaseAdLoader$assetDownloadListener$1) first,
                        request, loader);
                return;
            }

            case 3: {
                BaseAdLoader$assetDownloadListener$1 listener = (BaseAdLoader$assetDownloadListener$1) second;
                AssetDownloadListener.DownloadError error = (AssetDownloadListener.DownloadError) third;
                BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) owner, (BaseAdLoader) first, listener, error);
                return;
            }

            case 4: {
                // Case 4 passes an event name from second and two maps from first and third to the
                // event service helper.
                Map map = (Map) first;
                Map map1 = (Map) third;
                EventServiceImpl.b((EventServiceImpl) owner, (String) second, map, map1);
                return;
            }

            case 5: {
                ImageView view = (ImageView) first;
                Uri uri = (Uri) third;
                ImageViewUtils.d((String) second, (com.applovin.impl.sdk.k) owner, view, uri);
                return;
            }

            case 6: {
                Context context = (Context) second;
                com.applovin.impl.i listener = (com.applovin.impl.i) third;
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) owner, (Activity) first, context, listener);
                return;
            }

            case 7: {
                String s = (String) third;
                Activity activity = (Activity) first;
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) owner, (String) second, s, activity);
                return;
            }

            case 8: {
                Long l = (Long) second;
                MediationServiceImpl.b((MediationServiceImpl) owner, (com.applovin.impl.c3) first, l, (MaxAdListener) third);
                return;
            }

            case 9: {
                String tag = MintegralMediationAdapter.TAG;
                ((MintegralMediationAdapter) owner).getClass();
                // The SDK instance comes from the adapter class's shared field rather than from
                // the owner object; completion is reported through a new AdUnit wrapping the
                // callback.
                MBridgeSDK sdk = MintegralMediationAdapter.c;
                InitializationCompleteCallback callback = (InitializationCompleteCallback) third;
                Context context = (Context) second;
                AdUnit listener = new AdUnit(context, false, callback, 18);
                sdk.init((Map) first, context, listener);
                return;
            }

            case 10:
                VungleInitializer.a((VungleInitializer) owner, (Context) first, (String) second, (InitListener) third);
                return;

            case 11:
                com.applovin.impl.privacy.cmp.a_2.d((com.applovin.impl.k0) second,
                        (com.applovin.impl.privacy.cmp.a_2.a_3) third, (com.applovin.impl.privacy.cmp.a_2) owner,
                        (FormError) first);
                return;

            case 12: {
                BannerAdManager manager = (BannerAdManager) owner;
                String unitId = (String) second;
                // The holder for the unit id is looked up only to test for null before the view is
                // attached.
                if (manager.getHolderById(unitId) != null) {
                    System.currentTimeMillis();
                    manager.getHolderById(unitId).getClass();
                }
                ViewGroup group = (ViewGroup) first;
                // A hidden container is made visible before the ad view is attached; isShown is
                // also false when an ancestor is hidden, and then setting this view visible may
                // not be enough to show it.
                if (!group.isShown()) {
                    group.setVisibility(View.VISIBLE);
                }
                manager.attachAdView(group, (AdViewHolder) third);
                return;
            }

            case 13: {
                ((BannerAdManager) owner).getClass();
                BannerAdManager.INSTANCE.getClass();
                // The request builder comes from first and gets a 60000 ms (60 s) HTTP timeout;
                // the AdView in third loads the built request.
                AdManagerAdRequest request = ((AdManagerAdRequest.Builder) first).setHttpTimeoutMillis(60000).build();
                // XOR-decodes a string that is not used further
                byte[] bs = {};
                byte[] mask = {};
                int i1 = 0;
                int i2 = 0;
                while (i1 < bs.length) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bs[i1] ^= mask[i2];
                    i1++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset);
                ((AdSlot) second).getClass();
                ((AdView) third).loadAd(request);
                return;
            }

            case 14: {
                // Case 14 passes a File and two SDK objects from second and third to the SDK
                // helper.
                File file = (File) first;
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) owner, file, (com.applovin.impl.sdk.c.c_2) second,
                        (com.applovin.impl.sdk.c.a_2) third);
                return;
            }

            case 15: {
                com.applovin.impl.d2 event = (com.applovin.impl.d2) first;
                JSONObject object = (JSONObject) third;
                com.applovin.impl.e2.b((com.applovin.impl.e2) owner, (String) second, event, object);
                return;
            }

            case 16: {
                // Cases 16 and 17 use the same target type and differ only in whether first holds
                // an ad view object or a native ad.
                Activity activity = (Activity) second;
                Uri uri = (Uri) third;
                com.applovin.impl.f1.c((com.applovin.impl.f1) owner, (com.applovin.impl.adview.a_2) first, activity, uri);
                return;
            }

            case 17: {
                Activity activity = (Activity) second;
                Uri uri = (Uri) third;
                com.applovin.impl.f1.d((com.applovin.impl.f1) owner, (AppLovinNativeAdImpl) first, activity, uri);
                return;
            }

            case 18: {
                // Cases 18 and 19 both drive the mediation helper: 18 initializes an adapter with
                // a completion listener, 19 loads an ad with response parameters and a format.
                MaxAdapterInitializationParameters parameters = (MaxAdapterInitializationParameters) second;
                Activity activity = (Activity) third;
                com.applovin.impl.mediation.h.o((com.applovin.impl.mediation.h) owner,
                        (MaxAdapter.OnCompletionListener) first, parameters, activity);
                return;
            }

            case 19: {
                MaxAdFormat format = (MaxAdFormat) second;
                com.applovin.impl.mediation.h.i((com.applovin.impl.mediation.h) owner,
                        (MaxAdapterResponseParameters) first, format, (Activity) third);
                return;
            }

            case 20: {
                // Case 20 reads two strings from second and third.
                String s = (String) second;
                String s1 = (String) third;
                com.applovin.impl.j.a((com.applovin.impl.j) owner, (com.applovin.impl.j.b) first, s, s1);
                return;
            }

            case 21: {
                Activity activity = (Activity) second;
                AppLovinFullscreenAdViewObserver observer = (AppLovinFullscreenAdViewObserver) third;
                com.applovin.impl.n2.c((com.applovin.impl.n2) owner, activity, observer, (ViewGroup) first);
                return;
            }

            case 22: {
                String s = (String) third;
                Throwable error = (Throwable) first;
                com.applovin.impl.r1.e((com.applovin.impl.r1) owner, (String) second, s, error);
                return;
            }

            default: {
                // The default branch handles 23 and any other unmatched number, forwarding to an
                // ad view display-error handler.
                AppLovinAdView view = (AppLovinAdView) second;
                AppLovinAdViewDisplayErrorCode code = (AppLovinAdViewDisplayErrorCode) third;
                com.applovin.impl.t2.C((AppLovinAdViewEventListener) owner, (AppLovinAd) first, view, code);
                return;
            }
        }
    }
}
