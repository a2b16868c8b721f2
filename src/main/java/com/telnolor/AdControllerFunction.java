/*
 * Wraps an instance of com.applovin.impl.sdk.ad.b and an integer selector as an androidx Function.
 * apply passes its argument, together with the stored instance, to one of thirteen static methods
 * of that class, and the selector picks which one.
 */
package com.telnolor;

import androidx.arch.core.util.Function;

import org.json.JSONArray;

public final class AdControllerFunction implements Function {
    public final com.applovin.impl.sdk.ad.b ad;
    /**
     * Set once at construction. Values 0 to 11 each map to a fixed static method, and any other
     * value, negative or above 11, falls through to C.
     */
    public final int selector;

    public AdControllerFunction(com.applovin.impl.sdk.ad.b appLovinAdController, int i) {
        this.selector = i;
        this.ad = appLovinAdController;
    }

    @Override
    public final Object apply(Object t) {
        // The argument is cast by case: case 10 casts it to JSONArray and every other case to
        // com.applovin.impl.h5. An argument of the wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return com.applovin.impl.sdk.ad.b.L(this.ad, (com.applovin.impl.h5) t);
            case 1:
                return com.applovin.impl.sdk.ad.b.y(this.ad, (com.applovin.impl.h5) t);
            case 2:
                return com.applovin.impl.sdk.ad.b.c(this.ad, (com.applovin.impl.h5) t);
            case 3:
                return com.applovin.impl.sdk.ad.b.M(this.ad, (com.applovin.impl.h5) t);
            case 4:
                return com.applovin.impl.sdk.ad.b.w(this.ad, (com.applovin.impl.h5) t);
            case 5:
                return com.applovin.impl.sdk.ad.b.G(this.ad, (com.applovin.impl.h5) t);
            case 6:
                return com.applovin.impl.sdk.ad.b.K(this.ad, (com.applovin.impl.h5) t);
            case 7:
                return com.applovin.impl.sdk.ad.b.H(this.ad, (com.applovin.impl.h5) t);
            case 8:
                return com.applovin.impl.sdk.ad.b.F(this.ad, (com.applovin.impl.h5) t);
            case 9:
                return com.applovin.impl.sdk.ad.b.E(this.ad, (com.applovin.impl.h5) t);
            case 10:
                return com.applovin.impl.sdk.ad.b.B(this.ad, (JSONArray) t);
            case 11:
                return com.applovin.impl.sdk.ad.b.A(this.ad, (com.applovin.impl.h5) t);
            default:
                return com.applovin.impl.sdk.ad.b.C(this.ad, (com.applovin.impl.h5) t);
        }
    }
}
