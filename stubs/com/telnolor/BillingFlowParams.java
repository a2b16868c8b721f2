// Stand-in for Play Billing's BillingFlowParams (com.telnolor name used by the app's inlined library code).
package com.telnolor;

import java.util.ArrayList;

public final class BillingFlowParams {
    public String accountId;
    public String profileId;
    public ArrayList skuDetailsList;
    public ArrayList productDetailsParamsList;
    public SubscriptionUpdateParams subscriptionUpdateParams;

    public static BillingFlowParamsBuilder newBuilder() {
        return new BillingFlowParamsBuilder();
    }
}
