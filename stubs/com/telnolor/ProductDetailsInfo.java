// Stand-in for Play Billing's ProductDetails (com.telnolor name). The stand-in store never returns any.
package com.telnolor;

import java.util.List;

public final class ProductDetailsInfo {
    public String productId;
    public String productType;
    public String title;
    public String description;
    public String displayName;
    public List<ProductItem> subscriptionOfferDetails;
    public List<ProductItem> subscriptionOffers;
    public OneTimeOffer oneTimeOffer;

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public OneTimeOffer getOfferDetails() {
        return oneTimeOffer;
    }
}
