// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (com.telnolor name).
package com.telnolor;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(int kind, boolean unused) {
    }
}
