/*
 * Bundles four untyped references so that one object can serve as any of five SDK callback
 * interfaces. Each callback casts the stored references to the types its target static method
 * expects and forwards them, with the callback's own arguments appended last. The types expected
 * at each position differ per callback, so an instance works only for the callback it was built
 * for. Calling any other callback fails with a ClassCastException at the first mismatched cast.
 */
package com.telnolor;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.json.JSONObject;

public final class AppLovinCallbackAdapter implements com.applovin.impl.sdk.d.a_2,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.c.c_2,
        com.applovin.impl.s2.a_2, com.applovin.impl.d.b {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Stores the references unchecked; their types are verified only when a callback casts them.
     */
    public AppLovinCallbackAdapter(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void a(Activity activity) {
        com.applovin.impl.sdk.k sdk = (com.applovin.impl.sdk.k) this.fourth;
        // The activity passed in must be a MaxDebuggerAdUnitDetailActivity, otherwise the cast
        // throws.
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.l.b((com.applovin.impl.r2) this.first, (com.applovin.impl.n) this.second,
                (com.applovin.impl.o) this.third, sdk, detailActivity);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.privacy.cmp.a_2) this.first,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, (FormError) this.third,
                (com.applovin.impl.k0) this.fourth, consentForm);
    }

    @Override
    public void a(com.applovin.impl.j2 item, com.applovin.impl.r2 state) {
        com.applovin.impl.l.c((com.applovin.impl.l) this.first, (com.applovin.impl.sdk.k) this.second,
                (com.applovin.impl.n) this.third, (com.applovin.impl.o) this.fourth, item, state);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad) {
        AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.first, (AppLovinAdLoadListener) this.second,
                (JSONObject) this.third, (com.applovin.impl.u) this.fourth, ad);
    }

    /**
     * Unlike the other callbacks, this one appends two arguments, the ad and a string, after the
     * four references.
     */
    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String str) {
        com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.first, (com.applovin.impl.sdk.d.a_2) this.second,
                (com.applovin.impl.sdk.c.a_2) this.third, (com.applovin.impl.u) this.fourth, ad, str);
    }
}
