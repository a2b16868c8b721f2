package com.telnolor;

import com.android.billingclient.api.Purchase;
import com.telnolor.activity.PremiumActivity;

/** The premium screen's purchase listener: shows loading while a purchase is handled, then hides it. */
public final class PremiumHandler implements PurchaseListener {
    public final PremiumActivity host;

    public PremiumHandler(PremiumActivity host) {
        this.host = host;
    }

    @Override
    public void onPurchasesUpdatedStart() {
        // Listener calls may come off the main thread, so view work is posted to it.
        this.host.runOnUiThread(new TaskRunner(this, 18));
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean ok, Purchase purchase) {
        this.host.runOnUiThread(new UiTask(0, this, ok));
    }

    @Override
    public void onLaunchError(String message) {
        // A launch error hides loading the same way as a failed purchase.
        this.host.runOnUiThread(new UiTask(0, this, false));
    }
}
