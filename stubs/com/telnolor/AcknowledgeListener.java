// Stand-in for billing-ktx's acknowledge listener (com.telnolor name): completes the awaited value with the result.
package com.telnolor;

public final class AcknowledgeListener {
    public Object value;

    public void complete(BillingResult result) {
        ((Deferred) value).complete(result);
    }

    public void onFailure(BillingResult result) {
        complete(result);
    }
}
