/*
 * Passes a ready Unity Ads token, unchanged, to the AdMob signal callbacks as a success.
 */
package com.telnolor;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.unity3d.ads.IUnityAdsTokenListener;

public final class SignalTokenListener implements IUnityAdsTokenListener {
    public final SignalCallbacks callbacks;

    public SignalTokenListener(SignalCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        callbacks.onSuccess(token);
    }
}
