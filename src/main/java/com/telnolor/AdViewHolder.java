/*
 * Times how long a banner view stays attached. markAttached starts a run only if none is active,
 * and release adds the run's length to elapsed, so elapsed totals all attach periods.
 */
package com.telnolor;

import com.google.android.gms.ads.AdView;

/**
 * A banner AdView kept per unit, and how long it has been attached (shown).
 */
public final class AdViewHolder extends AdResult implements AdHolder5 {
    public AdView view;

    public AdViewHolder(AdView view) {
        this.view = view;
    }

    public void markAttached() {
        // A repeated attach keeps the first start time instead of restarting the clock.
        if (!this.running) {
            this.running = true;
            this.startTime = System.currentTimeMillis();
        }
    }

    public void release() {
        if (this.running && this.startTime > 0) {
            // Example: attached at 1,000 ms and released at 4,000 ms adds 3,000 to elapsed; a
            // release with no active run adds nothing.
            this.elapsed += System.currentTimeMillis() - this.startTime;
        }
        this.running = false;
        this.startTime = 0;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void recordTimestamp() {
    }
}
