/*
 * A Runnable whose mode picks one start-up step on the shared AdsRuntime: binding the application,
 * preparing the interstitial and rewarded units of its settings, or launching it.
 */
package com.telnolor;

import com.telnolor.globle.DrinkApplication;

/**
 * Start-up steps of an enabled ads runtime: 1 binds the application, 2 prepares the configured
 * units, 0 starts the runtime once it is initialized.
 */
public final class AdsStartTask implements Runnable {
    public final AdsRuntime runtime;
    public final DrinkApplication application;
    public final int mode;

    public AdsStartTask(AdsRuntime runtime, DrinkApplication application, int mode) {
        this.runtime = runtime;
        this.application = application;
        this.mode = mode;
    }

    @Override
    public void run() {
        AdsRuntime runtime = this.runtime;
        switch (this.mode) {
            case 1:
                runtime.application = this.application;
                runtime.context = this.application;
                return;
            case 2:
                // Null settings mean the runtime has no configuration, and then nothing is
                // prepared; each of the two units is optional and is prepared only when present.
                AdsConfig settings = runtime.getSettings();
                if (settings != null) {
                    if (settings.interstitial.unit != null) {
                        settings.interstitial.unit.prepare();
                    }
                    if (settings.rewarded.unit != null) {
                        settings.rewarded.unit.prepare();
                    }
                }
                return;
            default:
                // Every mode other than 1 and 2 launches, with no activity and the tracker already
                // stored on the runtime; launch ignores each call after the first because it flips
                // completed.
                runtime.launch(this.application, null, runtime.tracker);
        }
    }
}
