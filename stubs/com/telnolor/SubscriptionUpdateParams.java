// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package com.telnolor;

public final class SubscriptionUpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
}
