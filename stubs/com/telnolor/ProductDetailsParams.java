// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package com.telnolor;

public final class ProductDetailsParams {
    public final ProductDetailsInfo details;
    public final String offerToken;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        // Null details pass; Play Billing throws.
        this.details = (ProductDetailsInfo) builder.details;
        this.offerToken = (String) builder.offerToken;
    }
}
