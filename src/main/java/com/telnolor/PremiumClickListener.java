package com.telnolor;

import android.view.View;

import com.telnolor.activity.PremiumActivity;

/** The premium screen's buttons: mode 0 leaves (exit), mode 1 subscribes to the offer shown (continue). */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int mode;

    public PremiumClickListener(PremiumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (this.mode == 0) {
            // The exit hook runs before finishing, while the activity is still alive.
            ExitHelper.instance.onLeave(this.activity);
            this.activity.finish();
            return;
        }
        // Without an offer (no product details from the store) there is nothing to buy.
        ProductOffer offer = this.activity.premiumState;
        if (offer != null) {
            // PremiumHandler shows loading and hides it when the purchase flow reports back.
            Gate.launch(this.activity, offer, new PremiumHandler(this.activity));
        }
    }
}
