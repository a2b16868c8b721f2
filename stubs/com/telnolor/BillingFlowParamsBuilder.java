// Stand-in for Play Billing's BillingFlowParams.Builder (com.telnolor name used by the app's inlined library code).
package com.telnolor;

import java.util.ArrayList;

public final class BillingFlowParamsBuilder {
    public String accountId;
    public String profileId;
    public ArrayList skuDetailsList;
    public ArrayList productDetailsParamsList;
    public SubscriptionUpdateParams subscriptionUpdateParams;

    public BillingFlowParams build() {
        // Only this check runs; Play Billing's build also requires all listed products to share
        // one type.
        boolean noSkus = skuDetailsList == null || skuDetailsList.isEmpty();
        boolean noProducts = productDetailsParamsList == null || productDetailsParamsList.isEmpty();
        if (noSkus && noProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams params = new BillingFlowParams();
        params.accountId = accountId;
        params.profileId = profileId;
        params.skuDetailsList = skuDetailsList;
        params.productDetailsParamsList = productDetailsParamsList;
        params.subscriptionUpdateParams = subscriptionUpdateParams;
        return params;
    }
}
