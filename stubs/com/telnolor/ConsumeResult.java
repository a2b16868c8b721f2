// Stand-in for billing-ktx's ConsumeResult (com.telnolor name).
package com.telnolor;

public final class ConsumeResult {
    public final BillingResult result;
    public final String purchaseToken;

    public ConsumeResult(BillingResult result, String purchaseToken) {
        this.result = result;
        this.purchaseToken = purchaseToken;
    }
}
