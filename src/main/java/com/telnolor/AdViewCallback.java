package com.telnolor;

import android.view.ViewGroup;

/**
 * A view that hosts an ad: attached, detached and ready.
 */
public interface AdViewCallback {
    /**
     * Each call names the container the ad view is attached to or removed from.
     */
    void attachView(ViewGroup viewGroup);

    void detachView(ViewGroup viewGroup);

    void onViewReady(ViewGroup viewGroup);
}
