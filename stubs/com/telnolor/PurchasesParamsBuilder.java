// Stand-in for Play Billing's QueryPurchasesParams.Builder (com.telnolor name).
package com.telnolor;

public final class PurchasesParamsBuilder {
    public String productType;

    public PurchasesParamsBuilder(int kind, boolean unused) {
    }
}
