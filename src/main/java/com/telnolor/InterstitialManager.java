/*
 * Singleton that loads and shows interstitial ads, choosing a backend from the configured
 * provider's mode: mode 1 routes to AdCore and mode 2 to AppOpenAdManager. getConfig reads the
 * settings from AdsRuntime on every call, so each check sees the current provider. show builds an
 * entry request and passes it to showInterstitial, or in mode 2 converts it to an AppOpenAdRequest
 * that is shown immediately. load and loadInterstitial start a load only when ads are enabled,
 * passing a SessionCallbacks bound to this manager and the context.
 */
package com.telnolor;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.telnolor.activity.MainActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class InterstitialManager extends AdManagerBase implements AdShowable {
    public static final InterstitialManager instance = new InterstitialManager();

    /**
     * Only the unit in the copied request varies between branches. Every branch copies placement,
     * dialog, request code, immersive flag and priority, sets the last flag to true, and calls
     * AdCore.showAd with the same callback.
     */
    public static void showInterstitial(MainActivity mainActivity, AdRequest request) {
        ClientFactory callback = new ClientFactory(9);
        // When the configured unit has a non-empty value at index 1, that unit is used directly
        // and AdCore's current unit is not consulted.
        if (isAvailable()) {
            AdCore core = AdCore.getInstance();
            AdUnit adUnit = getConfig().unit;
            String placement = (String) request.placement;
            int priority = request.priority;
            core.getClass();
            Dialog dialog = request.dialog;
            int requestCode = request.requestCode;
            boolean immersive = request.immersive;
            AdRequest requestCopy = new AdRequest(adUnit, placement, dialog, requestCode, immersive, priority, true);
            core.showAd(mainActivity, requestCopy, callback);
        } else {
            AdCore core = AdCore.getInstance();
            String placement = (String) request.placement;
            int priority = request.priority;
            core.getClass();
            boolean ready = core.canShow(AdCore.getCurrent().unit);

            Dialog dialog = request.dialog;
            int requestCode = request.requestCode;
            boolean immersive = request.immersive;

            // The current unit is preferred whenever AdCore says it can show.
            if (ready) {
                AdUnit adUnit = AdCore.getCurrent().unit;
                AdRequest requestCopy = new AdRequest(adUnit, placement, dialog, requestCode, immersive, priority, true);
                core.showAd(mainActivity, requestCopy, callback);
            } else {
                AdCore.getCurrent().getClass();
                // If the current unit cannot show but AdCore can show with no unit, the request
                // carries a null unit.
                if (core.canShow(null)) {
                    AdCore.getCurrent().getClass();
                    AdRequest requestCopy = new AdRequest(null, placement, dialog, requestCode, immersive, priority, true);
                    core.showAd(mainActivity, requestCopy, callback);
                } else {
                    // When neither check passes, the ad is still requested with the current unit,
                    // and AdCore decides what happens.
                    AdUnit adUnit = AdCore.getCurrent().unit;
                    AdRequest requestCopy = new AdRequest(adUnit, placement, dialog, requestCode, immersive, priority, true);
                    core.showAd(mainActivity, requestCopy, callback);
                }
            }
        }
    }

    /**
     * instance is created when the class loads, so this returns the same object on every call.
     */
    public static synchronized InterstitialManager getInstance() {
        return instance;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a unit whose index-1 value is missing
     * counts as unavailable.
     */
    public static boolean isAvailable() {
        return getConfig().unit != null
                && !TextUtils.isEmpty(getConfig().unit.getValue(1));
    }

    public static AdProvider getConfig() {
        return AdsRuntime.instance.getSettings().provider;
    }

    @Override
    public final AdRequestBase createAd(AdUnit adUnit, boolean primary) {
        // The primary argument is ignored. The holder differs from the one createAdData builds
        // only in its second constructor argument.
        return new AdRequestHolder(adUnit, true, true);
    }

    @Override
    public final void show(MainActivity activity) {
        AdUnit adUnit = getConfig().unit;
        // The entry request has no dialog, request code 0, the immersive flag set and priority 1.
        AdRequest request = new AdRequest(adUnit, "Inter_Enter", null, 0, true, 1, true);

        // With ads disabled, show does nothing at all.
        if (AdsRuntime.instance.isAdsEnabled()) {
            if (getConfig().mode == 1 && getConfig().unit != null) {
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i2 = 0;
                while (i < bs.length) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bs[i] ^= bs1[i2];
                    i++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset);
                // Mode 1 and any mode other than 2 both end in showInterstitial. Only mode 2 with
                // a unit takes the app-open path.
                showInterstitial(activity, request);
            } else if (getConfig().mode == 2 && getConfig().unit != null) {
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i2 = 0;
                while (i < bs.length) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bs[i] ^= bs1[i2];
                    i++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset);
                AppOpenAdManager manager = AppOpenAdManager.instance;
                AdUnit unitCopy = (AdUnit) request.unit;
                String placementCopy = (String) request.placement;
                int priorityCopy = request.priority;
                EventTracker callback = new EventTracker(9);
                manager.getClass();
                int requestCodeCopy = request.requestCode;
                boolean immersive = request.immersive;
                // The fields are copied into an AppOpenAdRequest, which has no parameter for the
                // request's last flag.
                AppOpenAdRequest appOpenRequest = new AppOpenAdRequest(unitCopy, placementCopy, request.dialog, requestCodeCopy, immersive, priorityCopy);
                // showImmediately makes the app-open manager display the ad in this call instead
                // of only queueing it.
                appOpenRequest.showImmediately = true;
                manager.showAd(activity, appOpenRequest, callback);
            } else {
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i2 = 0;
                while (i < bs.length) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bs[i] ^= bs1[i2];
                    i++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset);
                showInterstitial(activity, request);
            }
        }
    }

    @Override
    public final void load(Context context, AdData data, LoadListener listener) {
        // data must be an AdRequestHolder, or this cast throws ClassCastException.
        AdRequestHolder adType = (AdRequestHolder) data;
        loadInterstitial(context, adType);
    }

    @Override
    public final boolean isLoaded() {
        // Readiness is judged for the configured unit, so a null unit falls through canShow to
        // AdCore's general readiness.
        return canShow(getConfig().unit);
    }

    public final void loadInterstitial(Context context, AdRequestHolder adType) {
        if (!AdsRuntime.instance.isAdsEnabled()) {
            return;
        }
        // Mode 1 loads through AdCore. The holder's primary flag chooses between the normal load
        // and the fallback load.
        if (getConfig().mode == 1 && getConfig().unit != null) {
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i2 = 0;
            while (i < bs.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bs[i] ^= bs1[i2];
                i++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset);
            AdUnit adUnit = (AdUnit) adType.unit;
            boolean primary = adType.primary;
            SessionCallbacks callback = new SessionCallbacks(this, context);
            if (primary) {
                AdCore.getInstance().loadAd(context, adUnit, true, callback);
            } else {
                AdCore.getInstance().loadAdFallback(context, adUnit, true, callback);
            }
        } else if (getConfig().mode == 2 && getConfig().unit != null) {
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i2 = 0;
            while (i < bs.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bs[i] ^= bs1[i2];
                i++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset);
            AdUnit adUnit = (AdUnit) adType.unit;
            boolean primary = adType.primary;
            SessionCallbacks callback = new SessionCallbacks(this, context);
            if (primary) {
                AppOpenAdManager.instance.loadAd(context, adUnit, true, callback);
            } else {
                AppOpenAdManager.instance.loadAdFallback(context, adUnit, true, callback);
            }
        } else {
            // Any other mode, or a missing unit in modes 1 and 2, starts no load.
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i2 = 0;
            while (i < bs.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bs[i] ^= bs1[i2];
                i++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset);
        }
    }

    @Override
    public final boolean canShow(AdUnit adUnit) {
        // A null unit skips both mode checks. For example, mode 2 with a null unit returns
        // AdCore.isReady(), not an AppOpenAdManager answer.
        if (getConfig().mode == 1 && adUnit != null) {
            return AdCore.getInstance().canShow(adUnit);
        }
        if (getConfig().mode == 2 && adUnit != null) {
            return AppOpenAdManager.instance.canShow(adUnit);
        }
        return AdCore.getInstance().isReady();
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final AdConfigProvider getConfigItem() {
        return getConfig();
    }

    @Override
    public final AdData createAdData(AdUnit adUnit) {
        return new AdRequestHolder(adUnit, false, true);
    }

    /** An interstitial the runtime loaded is kept for its unit. */
    public final void handleLoadedAd(Context context, InterstitialAdHolder holder, String placementId) {
        // The loaded holder is stored in AdCore's map keyed by its own unit, so a later holder for
        // the same unit is stored under the same key.
        AdCore.getInstance().putAdLoaderMap2(holder.unit, holder);
    }
}
