package com.telnolor;

import com.android.billingclient.api.Purchase;

/** Told how a purchase flow started from a screen goes. */
public interface PurchaseListener {
    void onPurchasesUpdatedStart();

    /**
     * Called when the flow ends; ok reports whether it succeeded.
     */
    void onPurchasesUpdatedEnd(boolean ok, Purchase purchase);

    void onLaunchError(String message);
}
