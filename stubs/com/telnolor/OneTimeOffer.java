// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (com.telnolor name).
package com.telnolor;

public final class OneTimeOffer {
    public String formattedPrice;
    public long priceAmountMicros;
    public long priceMicros;
    public String currencyCode;
    public String priceCurrencyCode;
    public String offerToken;
}
