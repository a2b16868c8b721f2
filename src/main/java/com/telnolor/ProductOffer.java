package com.telnolor;

/** The product and base plan a purchase is started for. */
public final class ProductOffer {
    public final String productId;
    public final String basePlanId;

    /**
     * Both ids are stored as given; neither is checked for null.
     */
    public ProductOffer(String productId, String basePlanId) {
        this.productId = productId;
        this.basePlanId = basePlanId;
    }
}
