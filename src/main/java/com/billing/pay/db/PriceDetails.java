/*
 * Builds flat price records from two kinds of billing offer by copying the formatted price, the
 * amount in micros and the currency, plus the offer token and product id supplied by the caller.
 * Records from a one-time offer keep billingPeriod null and recurrenceMode and billingCycleCount
 * at zero, while records from a pricing phase fill those three from the phase. toString renders
 * every field as one line of text.
 */
package com.billing.pay.db;

import com.telnolor.OneTimeOffer;
import com.telnolor.PricingPhaseItem;

public class PriceDetails {
    public String price;
    public long amountMicros;
    public String currencyCode;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
    public String offerToken;
    public String productId;

    /**
     * Sets only price, amount, currency, token and product id, so the recurrence fields keep their
     * defaults; a null offer throws NullPointerException on the first field read.
     */
    public static PriceDetails oneTimePurchaseOff2PriceDetail(OneTimeOffer oneTimePurchaseOffer, String offerToken, String productId) {
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.price = oneTimePurchaseOffer.formattedPrice;
        priceDetails.amountMicros = oneTimePurchaseOffer.priceAmountMicros;
        priceDetails.currencyCode = oneTimePurchaseOffer.currencyCode;
        priceDetails.offerToken = offerToken;
        priceDetails.productId = productId;
        return priceDetails;
    }

    /**
     * Copies all eight fields, and a null phase throws NullPointerException before any record is
     * returned.
     */
    public static PriceDetails pricingPhase2PriceDetail(PricingPhaseItem pricingPhase, String offerToken, String productId) {
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.price = pricingPhase.formattedPrice;
        priceDetails.amountMicros = pricingPhase.priceAmountMicros;
        priceDetails.currencyCode = pricingPhase.currencyCode;
        priceDetails.billingPeriod = pricingPhase.billingPeriod;
        priceDetails.recurrenceMode = pricingPhase.recurrenceMode;
        priceDetails.billingCycleCount = pricingPhase.billingCycleCount;
        priceDetails.offerToken = offerToken;
        priceDetails.productId = productId;
        return priceDetails;
    }

    @Override
    public String toString() {
        // Null fields, such as billingPeriod on one-time records, print as the text null.
        return "PriceDetails{" +
                "price='" + price + '\'' +
                ", amountMicros=" + amountMicros +
                ", currencyCode='" + currencyCode + '\'' +
                ", billingPeriod='" + billingPeriod + '\'' +
                ", billingCycleCount='" + billingCycleCount + '\'' +
                ", recurrenceMode=" + recurrenceMode +
                ", offerToken=" + offerToken +
                ", productId=" + productId +
                '}';
    }
}
