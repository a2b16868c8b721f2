package com.telnolor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load listener of a queued native request: a failure marks the unit failed and moves the queue on.
 */
public final class RequestSuccessCallback extends AdListener {
    public final QueueDrainListener listener;
    public final AdRequestParams params;
    public final NativeAdManager manager;

    public RequestSuccessCallback(QueueDrainListener listener, AdRequestParams params, NativeAdManager manager) {
        this.listener = listener;
        this.params = params;
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // State 2 marks the unit failed under the empty tag.
        this.manager.setStateValue(this.params.unit, "", 2);
        // null is passed instead of the LoadAdError, and the queue moves on to its next request.
        this.listener.onFailed(null);
    }
}
