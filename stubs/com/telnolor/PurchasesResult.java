// Stand-in for billing-ktx's PurchasesResult (com.telnolor name).
package com.telnolor;

import java.util.List;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final List purchasesList;

    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public List getPurchasesList() {
        return purchasesList;
    }
}
