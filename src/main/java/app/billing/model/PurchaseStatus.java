package app.billing.model;

/** What a purchase record says; PurchaseStateCollector switches on the order. */
public enum PurchaseStatus {
    /**
     * Do not reorder these constants, because PurchaseStateCollector's switch relies on this
     * order.
     */
    SUBSCRIBED,
    NO_SUBSCRIPTION,
    PURCHASED,
    NO_PURCHASE
}
