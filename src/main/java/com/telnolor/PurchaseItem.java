package com.telnolor;

import java.util.List;

/** One price of a product as cached by the repository. */
public final class PurchaseItem {
    public String formattedPrice;
    /**
     * Price in micros, as the Billing library gives it: 1990000 means 1.99 in currencyCode.
     */
    public long priceMicros;
    public String currencyCode;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
    public String basePlanId;
    public String productId;
    public String offerToken;
    public String offerId;
    public List offerTags;
}
