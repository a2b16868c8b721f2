package com.telnolor;

import android.app.Activity;

import com.telnolor.globle.DrinkApplication;

public final class ActivityLaunchTask implements Runnable {
    public final int mode;
    public final AdsRuntime handler;
    public final DrinkApplication application;
    public final Activity activity;
    public final ConsentTracker callback;

    public ActivityLaunchTask(
            AdsRuntime handler,
            DrinkApplication application2,
            Activity activity,
            ConsentTracker tracker,
            int mode) {
        this.mode = mode;
        this.handler = handler;
        this.application = application2;
        this.activity = activity;
        this.callback = tracker;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AdsRuntime runtime = this.handler;
                DrinkApplication app = this.application;
                Activity currentActivity = this.activity;
                ConsentTracker tracker = this.callback;
                runtime.launch(app, currentActivity, tracker);
                return;
            }
            default: {
                AdsRuntime runtime = this.handler;
                DrinkApplication app = this.application;
                Activity currentActivity = this.activity;
                ConsentTracker tracker = this.callback;
                runtime.launch(app, currentActivity, tracker);
            }
        }
    }
}
