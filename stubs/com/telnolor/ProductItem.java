// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (com.telnolor name).
package com.telnolor;

import java.util.ArrayList;

public final class ProductItem {
    public String planId;
    public String basePlanId;
    public String offerId;
    public String offerToken;
    public ArrayList<String> tags;
    public PricingPhase pricingPhases;
}
