package com.telnolor;

import androidx.lifecycle.Observer;

import com.telnolor.activity.SplashActivity;

/**
 * Leaves the splash for the home screen. Mode 0 listens on "check" (the splash time is up), mode 1
 * on "loaded" (an ad finished loading; no ad ever loads here).
 */
public final class SplashObserver implements Observer<Object> {
    public final SplashActivity activity;
    public final int mode;

    public SplashObserver(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        // Both modes end here alike; skipping a finishing splash keeps openMain from running on an
        // activity already closing.
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.openMain();
    }
}
