/*
 * Drives the reward dialog flow for a FragmentActivity. Building the object starts loading the
 * drink reward ad and creates the DelayedAction that each shown dialog uses as its listener.
 * onRewardClicked chooses which dialog mode to show: 1 while the ad is not yet loaded (after
 * asking for it again), or 3 once it is. index starts at -1, which makes onRewardClicked do
 * nothing. The synchronized methods all share this object's monitor.
 */
package com.telnolor;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.telnolor.fragment.DrinkRewardDialog;

public final class PermissionDialog {

    public DrinkRewardDialog dialog;
    public final DelayedAction callback;
    public final FragmentActivity activity;
    public boolean dialogShown;

    public RewardDialogListener listener;

    /**
     * -1 means no selection; it is passed to each dialog as its "index" argument.
     */
    public int index;

    public PermissionDialog(FragmentActivity activity) {
        this.index = -1;
        this.activity = activity;
        loadRewardAd();
        // Created after loadRewardAd has been called, and handed to every DrinkRewardDialog built
        // by showDialog.
        this.callback = new DelayedAction(this, 6);
    }

    public final void dismissDialog() {
        try {
            if (dialog != null) {
                // dismissAllowingStateLoss avoids an error when the activity has already saved its
                // state; any other exception is printed and the dialog reference is kept.
                dialog.dismissAllowingStateLoss();
                dialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final synchronized void showCompleteDialog() {
        showDialog(3);
    }

    public final synchronized void loadRewardAd() {
        // Skipped when the ad is already loaded, so repeated calls do not start a second load.
        if (RewardAdManager.getInstance().isLoaded()) {
            return;
        }
        RewardAdManager.getInstance().load(activity, AdUnits.drinkReward, new FallbackListener(this));
    }

    /**
     * A new dialog is built on every call, with the mode in "data" and the current index in
     * "index"; it replaces the stored reference and is shown under the tag "drinkFragment".
     */
    public final synchronized void showDialog(int i) {
        if (activity == null) {
            return;
        }
        int i2 = index;
        DrinkRewardDialog drinkRewardDialog = new DrinkRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("data", i);
        bundle.putInt("index", i2);
        drinkRewardDialog.setArguments(bundle);
        this.dialog = drinkRewardDialog;
        drinkRewardDialog.listener = callback;
        drinkRewardDialog.show(activity.getSupportFragmentManager(), "drinkFragment");
    }

    public final synchronized void onRewardClicked() {
        int i = index;
        if (i == -1) {
            return;
        }
        // If the ad is not loaded yet, loading is retried, the current dialog is dismissed and
        // mode 1 is shown; otherwise the complete dialog, mode 3, is shown.
        if (!RewardAdManager.getInstance().isLoaded()) {
            loadRewardAd();
            dismissDialog();
            showDialog(1);
            return;
        }
        showCompleteDialog();
    }
}
