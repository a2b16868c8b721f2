package com.telnolor;

import kotlin.coroutines.Continuation;

/** billing-ktx's suspend helpers over the billing client. */
public class SuspendQuery {
    private SuspendQuery() {
    }

    /** For the kinds built on it (BaseCounterTask). */
    protected SuspendQuery(int kind) {
    }

    /** queryPurchasesAsync as a suspend call; the client answers at once, so it never suspends. */
    public static Object queryPurchases(BillingClient client, QueryPurchasesParams params, Continuation continuation) {
        return ((BillingClientImpl) client).queryPurchases(params);
    }
}
