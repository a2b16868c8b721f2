/*
 * Runs before the splash view's first draw and decides whether the activity may proceed now or
 * must first go through the consent flow, reading the shared AdsRuntime singleton's enabled state,
 * completed and proceeded flags, and config. When consent is required and can be requested, it
 * asks the User Messaging Platform for a consent update and starts ads itself if they may already
 * be requested; otherwise it calls proceed on the BaseActivity at most once, guarded by the
 * proceeded flag.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.telnolor.activity.BaseActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /*  DES: Params.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public final View     view;
        public final Activity activity;

    /*  DES: Default.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public SplashPreDrawListener(View view, Activity activity) {
            this.view     = view;
            this.activity = activity;
        }

    /*  DES: Process.
    -------------------------------------------------------------------------------------------------------------------------------- */
        @Override
        public final boolean onPreDraw() {
            // Unregistering first makes this callback fire only once per registration, whichever
            // branch follows.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);

            final AdsRuntime     runtime  = AdsRuntime.INSTANCE;
            final AtomicBoolean  s1       = runtime.completed;
            final AtomicBoolean  s2       = runtime.proceeded;

            // With ads disabled, or once the runtime has completed, the activity proceeds at once
            // and neither flag is changed.
            if(!runtime.isEnabled()) {
                ((BaseActivity) this.activity).proceed();
            } else {
                if(s1.get()) {
                    ((BaseActivity) this.activity).proceed();
                } else {
                    // The consent branch always returns before reaching the guarded proceed call
                    // at the end.
                    if(runtime.getConfig().requireConsent) {
                        if(AdsUtils.canRequestConsent(this.activity)) {
                            final Context            context = runtime.context;
                            final ConsentTracker     tracker = runtime.consentTracker;
                            final Activity           host    = this.activity;
                            final ConsentInformation cif     = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
                            // When the host is not a BaseActivity the update request is skipped,
                            // yet the canRequestAds check below still runs.
                            if(host != null && host instanceof BaseActivity) {
                                // getClass on the config throws NullPointerException if getConfig
                                // returns null, before any request is built.
                                runtime.getConfig().getClass();
                                final ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                                runtime.getConfig().getClass();
                                final ConsentRequestParameters    params = builder.setTagForUnderAgeOfConsent(false).build();
                                try {
                                    // Decodes an obfuscated string; the result is not used.
                                    byte[] encoded = {107, 81, -95, -57, -85, -56, 100, 58, 118, 90, -93, -41, -96, -49, 89, 23, 127,
                                            91, -111, -36, -86, -14, 126, 16, 109};
                                    byte[] mask = {25, 52, -48, -78, -50, -69, 16, 121};
                                    int index = 0;
                                    int maskIndex = 0;
                                    while (index < encoded.length) {
                                        if (maskIndex >= 8) {
                                            maskIndex = 0;
                                        }
                                        encoded[index] ^= mask[maskIndex];
                                        index++;
                                        maskIndex++;
                                    }
                                    Charset charset = StandardCharsets.UTF_8;
                                    new String(encoded, charset);
                                    // Two separate ConsentUpdateListener instances serve as the
                                    // success and the failure listener, each holding the runtime,
                                    // host and tracker.
                                    cif.requestConsentInfoUpdate(host, params, new ConsentUpdateListener(runtime, host, tracker),
                                            new ConsentUpdateListener(runtime, host, tracker));
                                } catch(Exception e) {
                                    // If building or sending the request throws, ads are
                                    // initialized without waiting for consent and the method
                                    // returns early.
                                    runtime.initAds(runtime.context, host, tracker);
                                    e.printStackTrace();
                                    return false;
                                }
                            }
                            // The update request answers asynchronously, so this check uses
                            // consent state already stored on the device and can start ads before
                            // that answer arrives.
                            if(cif.canRequestAds()) {
                                runtime.initAds(runtime.context, host, tracker);
                            }
                            return false;
                        } else {
                            runtime.getConfig().getClass();
                        }
                    }

                    // getAndSet returns the old value, so only the first call that finds the flag
                    // false proceeds and every later one skips it.
                    if(!s2.getAndSet(true)) {
                        ((BaseActivity) this.activity).proceed();
                    }
                }
            }

            // Returning false cancels the current drawing pass, so the splash frame is not drawn
            // this time.
            return false;
        }
}
