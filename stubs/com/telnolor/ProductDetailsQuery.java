// Stand-in for Play Billing's QueryProductDetailsParams (com.telnolor name).
package com.telnolor;

import java.util.List;

public final class ProductDetailsQuery {
    public final List productList;

    public ProductDetailsQuery(ProductDetailsQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
