package com.telnolor;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdMapper implements Function {
    public final int kind;
    public final AppLovinNativeAdImpl ad;

    public NativeAdMapper(AppLovinNativeAdImpl nativeAdImpl, int index) {
        this.kind = index;
        this.ad = nativeAdImpl;
    }

    @Override
    public final Object apply(final Object input) {


        switch (this.kind) {
            case 0:

                return AppLovinNativeAdImpl.a(this.ad, (h5)input);
            case 1:
                return AppLovinNativeAdImpl.w(this.ad, (JSONArray)input);
            case 2:
                return AppLovinNativeAdImpl.e(this.ad, (h5)input);
            case 3:
                return AppLovinNativeAdImpl.b(this.ad, (h5)input);
            case 4:
                return AppLovinNativeAdImpl.v(this.ad, (h5)input);
            case 5:
                return AppLovinNativeAdImpl.f(this.ad, (h5)input);
            case 6:
                return AppLovinNativeAdImpl.u(this.ad, (h5)input);
            case 7:
                return AppLovinNativeAdImpl.c(this.ad, (h5)input);
            default:
                return AppLovinNativeAdImpl.d(this.ad, (h5)input);
        }
    }
}
