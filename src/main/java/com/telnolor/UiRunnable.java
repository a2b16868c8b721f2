package com.telnolor;

import android.view.View;

import com.telnolor.activity.SurfaceActivity;

/**
 * Shows (mode 0) or hides (mode 1) the drink screen's shake hint. Posted every frame while the
 * drink is empty or filling, so it only touches the view when the state changes.
 */
public final class UiRunnable implements Runnable {
    public final SurfaceActivity activity;
    public final int mode;

    public UiRunnable(SurfaceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        View hint = activity.shakeContainer;
        // The hint view may not exist; then nothing happens.
        if (hint == null) {
            return;
        }
        int visibility = mode == 0 ? View.VISIBLE : View.GONE;
        // The check keeps the per-frame posts from calling setVisibility when nothing changes.
        if (hint.getVisibility() != visibility) {
            hint.setVisibility(visibility);
        }
    }
}
