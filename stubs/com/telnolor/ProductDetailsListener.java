// Stand-in for billing-ktx's product-details listener (com.telnolor name): completes the awaited value with a SkuResult.
package com.telnolor;

import java.util.List;

public final class ProductDetailsListener {
    public Deferred deferred;

    public ProductDetailsListener(int kind, boolean unused) {
    }

    public void onResult(BillingResult result, List productDetailsList) {
        deferred.complete(new SkuResult(result, productDetailsList));
    }
}
