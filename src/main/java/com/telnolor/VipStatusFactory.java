/*
 * Copies a Play purchase into a fresh VipStatus. Each call builds a new object instead of filling
 * the shared VipStatus.instance.
 */
package com.telnolor;

import com.android.billingclient.api.Purchase;

/** Builds the stored VIP status from a Play purchase. */
public final class VipStatusFactory {
    private VipStatusFactory() {
    }

    public static VipStatus fromPurchase(Purchase purchase, String productId) {
        VipStatus status = new VipStatus();
        status.orderId = purchase.a();
        // The product id comes from the argument, not from the purchase.
        status.productId = productId;
        status.purchaseToken = purchase.d();
        status.packageName = purchase.c.optString("packageName");
        // Expiry starts at 0; nothing here computes it.
        status.expiryTime = 0L;
        status.originalJson = purchase.a;
        status.signature = purchase.b;
        return status;
    }
}
