package app.billing.subscription;

/** A stored non-consumable purchase. */
public final class SubscriptionInfo {
    /**
     * All fields are public and stay null until filled.
     */
    public String orderId;
    public String productId;
    public String purchaseToken;
}
