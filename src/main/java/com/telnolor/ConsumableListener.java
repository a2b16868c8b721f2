package com.telnolor;

import com.android.billingclient.api.Purchase;

/** Told when a consumable was bought. */
public interface ConsumableListener {
    /**
     * Called with the purchase of the consumable just bought.
     */
    void onConsumable(Purchase purchase);
}
