package com.billing.pay.db;

import com.telnolor.if_;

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
     * A one-time offer carries no billing period, recurrence mode or cycle count, so those fields
     * keep their defaults: null for billingPeriod and 0 for the two ints.
     */
    public static PriceDetails oneTimePurchaseOff2PriceDetail(if_.a oneTimePurchaseOffer, String offerToken, String productId) {
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.price = oneTimePurchaseOffer.a;
        // Amounts are in micros, so a value of 1990000 stands for 1.99 in currencyCode.
        priceDetails.amountMicros = oneTimePurchaseOffer.b;
        priceDetails.currencyCode = oneTimePurchaseOffer.c;
        priceDetails.offerToken = offerToken;
        priceDetails.productId = productId;
        return priceDetails;
    }

    public static PriceDetails pricingPhase2PriceDetail(if_.b pricingPhase, String offerToken, String productId) {
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.price = pricingPhase.a;
        priceDetails.amountMicros = pricingPhase.b;
        priceDetails.currencyCode = pricingPhase.c;
        priceDetails.billingPeriod = pricingPhase.d;
        // Field f of the phase feeds recurrenceMode and field e feeds billingCycleCount, so the
        // letters do not follow the order of the assignments.
        priceDetails.recurrenceMode = pricingPhase.f;
        priceDetails.billingCycleCount = pricingPhase.e;
        priceDetails.offerToken = offerToken;
        priceDetails.productId = productId;
        return priceDetails;
    }

    @Override
    public String toString() {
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
