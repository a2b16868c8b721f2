// Stand-in for billing-ktx's consume listener (com.telnolor name): completes the awaited value with a ConsumeResult.
package com.telnolor;

public final class ConsumeAction implements PurchaseCallback {
    public Object value;

    public ConsumeAction(int kind, boolean unused) {
    }

    public void complete(String purchaseToken, BillingResult result) {
        ((Deferred) value).complete(new ConsumeResult(result, purchaseToken));
    }

    @Override
    public void onResult(String purchaseToken, BillingResult result) {
        complete(purchaseToken, result);
    }
}
