// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder.
package com.telnolor;

public final class ProductDetailsParamsBuilder {
    public Object details;
    public Object offerToken;
}
