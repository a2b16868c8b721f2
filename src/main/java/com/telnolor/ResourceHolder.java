/*
 * The getter returns the PurchaseVerifier once the resource field has been assigned; until then it
 * reports the field as uninitialized.
 */
package com.telnolor;

import app.billing.ByteStringDecoder;
import app.billing.model.PurchaseVerifier;

public final class ResourceHolder {
    public PurchaseVerifier resource;

    public ResourceHolder() {
    }

    public final ContextKey getResource() {
        PurchaseVerifier purchaseVerifier = this.resource;
        if (purchaseVerifier != null) {
            return purchaseVerifier;
        }
        NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
        // If the report returns normally, throw null raises NullPointerException, so the getter
        // never returns null.
        throw null;
    }
}
