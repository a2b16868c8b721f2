/*
 * Receives Google Mobile Ads callbacks for one banner request and relays them to the
 * BannerAdManager and to the per-ad-unit AdListener that the manager returns for request.adUnit,
 * skipping that relay when it is null. On a failed load it sets state 2 on the manager's record
 * and on the ad unit, sends an AdErrorEvent to the drain listener, relays the failure, then calls
 * finishLoad. On a successful load it stores ads[0] and sets state 1 with a load time and cache
 * duration. It then passes the stored ad to the drain listener, relays the success and calls
 * finishLoad. The other callbacks only relay, and a click also calls
 * BaseAdManager.recordDailyShow.
 */
package com.telnolor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.StandardCharsets;

/**
 * 广告请求监听器
 */
public final class AdEventListener2 extends AdListener {
    /**
     * Told of every load outcome: onDrained after a failure, or onLoaded with the stored ad after
     * a success.
     */
    public final QueueDrainListener listener;
    public final AdRequestInfo request;
    /**
     * Only element 0 is read, in onAdLoaded, so the array must be non-empty when a load succeeds.
     */
    public final AdInfo[] ads;
    /**
     * Holds the cached ad, the per-unit state and the external listeners that every callback here
     * consults.
     */
    public final BannerAdManager manager;

    public AdEventListener2(BannerAdManager bannerAdManager, QueueDrainListener drainListener,
                     AdRequestInfo adRequest, AdInfo[] adInfos) {
        this.manager = bannerAdManager;
        this.listener = drainListener;
        this.request = adRequest;
        this.ads = adInfos;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        byte[] message = {-112, 71, 44, 123, 117, 58, -120, -96, -124, 21, 38, 121, 91, 63, -86, -128, -119, 89, 44, 115, 78,
                52, -96, -114, -127, 81, 105};
        byte[] key = {-32, 53, 73, 23, 26, 91, -20, -31};
        // k wraps to 0 after 7, so message[i] is combined with key[i % 8]; for example byte 9 uses
        // key[1].
        for (int i = 0, k = 0; i < message.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            message[i] ^= key[k];
        }
        new String(message, StandardCharsets.UTF_8);
        adError.getCode();
        adError.getMessage();
        // State 2 is written both to the manager's record and to the ad unit itself, so the two
        // agree.
        this.manager.updateState(this.request.adUnit, "", 2);
        this.request.adUnit.setState(2);
        final QueueDrainListener listener = this.listener;
        adError.getCode();
        // The drain listener hears of the failure before the external listener is called.
        listener.onDrained(new AdErrorEvent(11));
        if (this.manager.getListener(this.request.adUnit) != null) {
            this.manager.getListener(this.request.adUnit).onAdFailedToLoad(adError);
        }
        // finishLoad comes last on both load paths, after every listener has been notified.
        this.manager.finishLoad(this.request.adUnit);
    }

    @Override
    public final void onAdClicked() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        byte[] message = {57, -27, -113, -13, 34, -128, -25, -43, 45, -73, -123, -15, 12, -123, -64, -8, 32, -12, -127, -6,
                41};
        byte[] key = {73, -105, -22, -97, 77, -31, -125, -108};
        for (int i = 0, k = 0; i < message.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            message[i] ^= key[k];
        }
        new String(message, StandardCharsets.UTF_8);
        if (this.manager.getListener(this.request.adUnit) != null) {
            this.manager.getListener(this.request.adUnit).onAdClicked();
        }
        // Only clicks, not impressions, call recordDailyShow in this listener.
        BaseAdManager.recordDailyShow();
        AdsRuntime.instance.getManager().getClass();
    }

    @Override
    public final void onAdClosed() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        byte[] message = {-126, -16, -27, -33, 13, -59, -72, 91, -106, -94, -17, -35, 35, -64, -97, 118, -99, -15, -27, -41};
        byte[] key = {-14, -126, -128, -77, 98, -92, -36, 26};
        for (int i = 0, k = 0; i < message.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            message[i] ^= key[k];
        }
        new String(message, StandardCharsets.UTF_8);
        if (this.manager.getListener(this.request.adUnit) != null) {
            this.manager.getListener(this.request.adUnit).onAdClosed();
        }
    }

    @Override
    public final void onAdImpression() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        byte[] message = {-57, -128, -47, 58, -86, -96, -23, 6, -45, -46, -37, 56, -124, -91, -60, 42, -57, -128, -47, 37,
                -74, -88, -30, 41};
        byte[] key = {-73, -14, -76, 86, -59, -63, -115, 71};
        for (int i = 0, k = 0; i < message.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            message[i] ^= key[k];
        }
        new String(message, StandardCharsets.UTF_8);
        if (this.manager.getListener(this.request.adUnit) != null) {
            this.manager.getListener(this.request.adUnit).onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        byte[] message = {-98, 101, -109, -84, 107, 22, -11, -92, -118, 55, -103, -82, 69, 19, -35, -118, -113, 115, -109,
                -92};
        byte[] key = {-18, 23, -10, -64, 4, 119, -111, -27};
        for (int i = 0, k = 0; i < message.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            message[i] ^= key[k];
        }
        new String(message, StandardCharsets.UTF_8);
        // The ad is stored under the empty key and read back by the getAd call below, so the drain
        // listener gets the manager's stored copy.
        this.manager.putAd(this.request.adUnit, "", this.ads[0]);
        this.manager.updateState(this.request.adUnit, "", 1);
        this.request.adUnit.setLoadedAt(System.currentTimeMillis());
        final AdInfo adInfo = (AdInfo) this.manager.getAd(this.request.adUnit, "");
        this.request.adUnit.setState(1);
        // 3000000 ms equals 50 minutes.
        this.request.adUnit.setCacheDuration(3000000L);
        this.manager.pendingState = 3;
        if (adInfo != null) {
            System.currentTimeMillis();
        }
        // adInfo can be null if getAd returns nothing, and onLoaded is still called with it.
        this.listener.onLoaded(adInfo);
        if (this.manager.getListener(this.request.adUnit) != null) {
            this.manager.getListener(this.request.adUnit).onAdLoaded();
        }
        this.manager.finishLoad(this.request.adUnit);
    }

    @Override
    public final void onAdOpened() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        byte[] message = {3, -13, -124, -97, 103, 0, -87, -115, 23, -95, -114, -99, 73, 5, -126, -68, 22, -17, -124, -105};
        byte[] key = {115, -127, -31, -13, 8, 97, -51, -52};
        for (int i = 0, k = 0; i < message.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            message[i] ^= key[k];
        }
        new String(message, StandardCharsets.UTF_8);
        if (this.manager.getListener(this.request.adUnit) != null) {
            this.manager.getListener(this.request.adUnit).onAdOpened();
        }
    }
}
