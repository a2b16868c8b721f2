// Stand-in for billing-ktx's ProductDetailsResult (com.telnolor name).
package com.telnolor;

import java.util.List;

public final class SkuResult {
    public final BillingResult billingResult;
    public final List productDetailsList;

    public SkuResult(BillingResult billingResult, List productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }
}
