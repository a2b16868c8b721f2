package com.telnolor;

import android.view.View;

/**
 * Reward dialog buttons: mode 0 closes; mode 1 confirms, which on the "ready" dialog shows the
 * rewarded ad, whose reward runs the dialog's listener, and otherwise closes.
 */
public final class PresenterClickListener implements View.OnClickListener {
    public final AdHolder holder;
    public final int mode;

    public PresenterClickListener(AdHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Without a fragment or its activity there is nowhere to show the ad, so the dialog just
        // closes.
        if (mode == 1 && holder instanceof BgRewardPresenter && holder.fragment != null
                && holder.fragment.getActivity() != null) {
            RewardAdManager.getInstance().show(holder.fragment.getActivity(), holder.fragment.listener);
            // The dialog stays open here; it is not dismissed before the ad.
            return;
        }
        holder.dismiss();
    }
}
