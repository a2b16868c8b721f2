// Stand-in for Play Billing's QueryPurchasesParams (com.telnolor name).
package com.telnolor;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(PurchasesParamsBuilder builder) {
        this.productType = builder.productType;
    }
}
