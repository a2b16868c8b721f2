package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Packs one of seventeen deferred calls into a single Runnable, chosen by kind. Kinds 0 through 15
 * each call a fixed static method, and any other kind calls the last one. Every target is a static
 * method in the AppLovin SDK packages. first and second are cast at run time to the types that
 * kind expects, so a mismatch throws ClassCastException only when run, not at construction.
 */
public final class TaskRunnable3 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * In every case first is passed as the first argument and second as the second.
     */
    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Both fields are read into locals once, before the switch.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.l.c((com.applovin.impl.sdk.l) obj2, (AppLovinBidTokenCollectionListener) obj);
                return;
            case 1:
                com.applovin.impl.l8.e((com.applovin.impl.l8) obj2, (WebView) obj);
                return;
            case 2:
                com.applovin.impl.l8.b((com.applovin.impl.l8) obj2, (String) obj);
                return;
            case 3:
                com.applovin.impl.m3.b((com.applovin.impl.m3) obj2, (Context) obj);
                return;
            case 4:
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) obj2, (Long) obj);
                return;
            case 5:
                com.applovin.impl.n2.e((com.applovin.impl.n2) obj2, (Context) obj);
                return;
            case 6:
                com.applovin.impl.n2.d((com.applovin.impl.n2) obj2, (AppLovinAd) obj);
                return;
            case 7:
                com.applovin.impl.n2.f((com.applovin.impl.n2) obj2, (com.applovin.impl.sdk.ad.b) obj);
                return;
            case 8:
                // Kind 8 is the only case whose first argument is a Context rather than an SDK
                // object or a listener.
                com.applovin.impl.n7.c((Context) obj2, (String) obj);
                return;
            case 9:
                com.applovin.impl.s4.d((com.applovin.impl.s4) obj2, (com.applovin.impl.s4.b) obj);
                return;
            case 10:
                // Kinds 10 to 15 all pair a public AppLovin listener with its payload and call the
                // same class, t2.
                com.applovin.impl.t2.A((AppLovinPostbackListener) obj2, (String) obj);
                return;
            case 11:
                com.applovin.impl.t2.c((AppLovinNativeAdLoadListener) obj2, (AppLovinError) obj);
                return;
            case 12:
                com.applovin.impl.t2.i((AppLovinNativeAdEventListener) obj2, (AppLovinNativeAd) obj);
                return;
            case 13:
                com.applovin.impl.t2.K((AppLovinAdDisplayListener) obj2, (String) obj);
                return;
            case 14:
                com.applovin.impl.t2.D((AppLovinAdClickListener) obj2, (AppLovinAd) obj);
                return;
            case 15:
                com.applovin.impl.t2.w((AppLovinAdVideoPlaybackListener) obj2, (AppLovinAd) obj);
                return;
            // Any kind outside 0 to 15, including negative values, lands here.
            default:
                com.applovin.impl.u0.g((com.applovin.impl.u0) obj2, (Activity) obj);
                return;
        }
    }
}
