/*
 * Serves as both the success and the failure callback of a UMP consent-info update, so either
 * outcome ends in proceed. proceed starts ads through the runtime and moves the host on at most
 * once per runtime.
 */
package com.telnolor;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import com.telnolor.activity.BaseActivity;

/**
 * Answer of the UMP consent update at splash: success or failure, the ads are started and the
 * host goes on, once.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsRuntime runtime;
    public final Activity host;
    public final ConsentTracker tracker;

    public ConsentUpdateListener(AdsRuntime runtime, Activity host, ConsentTracker tracker) {
        this.runtime = runtime;
        this.host = host;
        this.tracker = tracker;
    }

    /**
     * The update outcome is not inspected; success takes the same path as failure.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        proceed();
    }

    /**
     * The FormError is dropped, so a failed update still starts ads and moves the host on.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        proceed();
    }

    /**
     * initAds runs on every call; only the host step is guarded. getAndSet is evaluated before the
     * instanceof check, so the first call sets the runtime's shared proceeded flag even when the
     * host is not a BaseActivity. Later calls from any listener on that runtime then skip the host
     * step.
     */
    public void proceed() {
        this.runtime.initAds(this.runtime.context, this.host, this.tracker);
        if (!this.runtime.proceeded.getAndSet(true) && this.host instanceof BaseActivity) {
            ((BaseActivity) this.host).proceed();
        }
    }
}
