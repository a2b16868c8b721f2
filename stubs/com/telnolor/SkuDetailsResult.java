// Stand-in for billing-ktx's SkuDetailsResult (com.telnolor name).
package com.telnolor;

import java.util.List;

public final class SkuDetailsResult {
    public final BillingResult billingResult;
    public final List skuDetailsList;

    public SkuDetailsResult(BillingResult billingResult, List skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }
}
