/*
 * A one-shot task: it closes the request's loading dialog if the dialog is still visible. It then
 * asks the app-open manager to load again with the same request, channel and activity.
 */
package com.telnolor;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Retries an app-open show a second later, while its loading dialog is shown.
 */
public final class DelayedShowTask implements Runnable {
    public final AppOpenAdManager manager;
    public final AdShowRequest request;
    /**
     * Held weakly so a pending retry does not keep a finished activity alive. get may then return
     * null, and loadAd receives null.
     */
    public final WeakReference activityRef;
    public final CallbackChannelFlow channel;
    public final ResultCallback resultCallback;

    public DelayedShowTask(AppOpenAdManager manager, AdShowRequest request, WeakReference activityRef, CallbackChannelFlow channel, ResultCallback resultCallback) {
        this.manager = manager;
        this.request = request;
        this.activityRef = activityRef;
        this.channel = channel;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        // isShowing guards dismiss, so a dialog that was already closed is left alone.
        if (this.request.dialog != null && this.request.dialog.isShowing()) {
            this.request.dialog.dismiss();
        }
        // Loading runs after the dismiss, so the loading dialog is gone before the next attempt
        // starts.
        this.manager.loadAd((Activity) this.activityRef.get(), this.request, this.channel);
    }
}
