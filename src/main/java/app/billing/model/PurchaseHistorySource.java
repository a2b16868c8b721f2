package app.billing.model;

import java.util.List;

/** The purchases the repository knows of, owned and pending. */
public interface PurchaseHistorySource {
    /**
     * Owned purchases; getPendingPurchases returns those not yet completed.
     */
    List getPurchases();

    List getPendingPurchases();
}
