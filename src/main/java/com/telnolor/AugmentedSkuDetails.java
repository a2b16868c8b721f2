/*
 * Product details cached by the billing repository, flattened by toJson into one string where
 * every field is followed by the separator.
 */
package com.telnolor;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/** A product as cached by the repository: its details and its prices per base plan. */
public final class AugmentedSkuDetails {
    // The original separators are hidden strings; they come out empty.
    private static final String SEPARATOR = "";

    public String productId;
    /**
     * Defaults to true, so a product is written as a subscription unless set otherwise.
     */
    public boolean isSubscription = true;
    public String productType;
    public String title;
    public String description;
    public String displayName;
    public long updatedAt;
    public Map<String, List<PurchaseItem>> offerMap;

    /** Writes the fields in the order InternalBillingRepository.querySkuDetails reads them back. */
    public String toJson() {
        StringBuilder sb = new StringBuilder();
        // The seven header fields come first; a null string field is written as the text null by
        // StringBuilder.
        sb.append(productId).append(SEPARATOR).append(isSubscription).append(SEPARATOR).append(productType)
                .append(SEPARATOR).append(title).append(SEPARATOR).append(description).append(SEPARATOR)
                .append(displayName).append(SEPARATOR).append(updatedAt).append(SEPARATOR);
        // With no offer map only the seven header fields are written.
        if (offerMap != null) {
            for (Map.Entry<String, List<PurchaseItem>> entry : offerMap.entrySet()) {
                // Each key is followed by all of its items; map iteration order decides the order
                // of the plans, and an empty list writes just the key.
                sb.append(entry.getKey()).append(SEPARATOR);
                for (PurchaseItem item : entry.getValue()) {
                    // Each item writes eleven fields, ending with its offer tags turned into a
                    // JSON string by Gson.
                    sb.append(item.formattedPrice).append(SEPARATOR).append(item.priceMicros).append(SEPARATOR)
                            .append(item.currencyCode).append(SEPARATOR).append(item.billingPeriod).append(SEPARATOR)
                            .append(item.recurrenceMode).append(SEPARATOR).append(item.billingCycleCount)
                            .append(SEPARATOR).append(item.basePlanId).append(SEPARATOR).append(item.productId)
                            .append(SEPARATOR).append(item.offerToken).append(SEPARATOR).append(item.offerId)
                            .append(SEPARATOR).append(new Gson().toJson(item.offerTags)).append(SEPARATOR);
                }
            }
        }
        return sb.toString();
    }
}
