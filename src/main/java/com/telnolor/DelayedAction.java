package com.telnolor;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.telnolor.view.WaterSurfaceV19View;

/**
 * Merged action by mode. Mode 6 (PermissionDialog): the rewarded ad was watched, so the dialog's
 * unlock listener runs and the dialog closes. Mode 15 (WaterSurfaceV19View): a shake refills an
 * empty drink.
 */
public final class DelayedAction implements Runnable, ShakeListener, OnUserEarnedRewardListener {
    public static DelayedAction homeInstance;
    public final Object owner;
    /** Mode 7: the application context the transport database is opened with. */
    public final Object context;
    public final int mode;

    public DelayedAction(Object owner, int mode) {
        this.owner = owner;
        // context and owner always hold the same object.
        this.context = owner;
        this.mode = mode;
    }

    /** The home screen's interstitial preloader. */
    public static DelayedAction getInstance() {
        // Built on first use with no owner and mode 0; the check is not synchronized.
        if (homeInstance == null) {
            homeInstance = new DelayedAction(null, 0);
        }
        return homeInstance;
    }

    public final void preload(Activity activity) {
        AdSdkManager.getInstance().load(activity);
    }

    public final boolean isLoaded() {
        return AdSdkManager.getInstance().isReady();
    }

    @Override
    public final void run() {
        // Only mode 6 acts, and the owner must then be a PermissionDialog.
        if (mode == 6) {
            PermissionDialog dialog = (PermissionDialog) owner;
            // The unlock listener is optional, but the dialog closes either way.
            if (dialog.listener != null) {
                dialog.listener.execute();
            }
            dialog.dismissDialog();
        }
    }

    /** The rewarded ad gave its reward (mode 6). */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Reuses run, so a reward also acts only in mode 6.
        run();
    }

    @Override
    public final void onShake() {
        if (mode == 15) {
            WaterSurfaceV19View view = (WaterSurfaceV19View) owner;
            // Only a shake while the view is shaking is logged and resets it.
            if (view.shaking) {
                Analytics.logEvent("drinking_shake");
                view.resetState();
            }
        }
    }
}
