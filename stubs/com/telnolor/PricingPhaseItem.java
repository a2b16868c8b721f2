// Stand-in for Play Billing's ProductDetails.PricingPhase (com.telnolor name).
package com.telnolor;

public final class PricingPhaseItem {
    public String formattedPrice;
    public long priceAmountMicros;
    public long priceMicros;
    public String priceCurrencyCode;
    public String currencyCode;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
}
