package com.telnolor;

import app.billing.model.PurchaseVerifier;

/** Billing start-up options: the verifier every purchase must pass. */
public final class BillingOptions {
    public PurchaseVerifier purchaseVerifier;

    public ContextKey build() {
        // Returns the verifier itself, or null if none was set.
        return purchaseVerifier;
    }
}
