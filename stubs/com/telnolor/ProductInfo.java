// Stand-in for Play Billing's QueryProductDetailsParams.Product (com.telnolor name).
package com.telnolor;

public final class ProductInfo {
    public final String productId;
    public final String productType;

    public ProductInfo(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
