package com.telnolor;

import kotlin.coroutines.Continuation;

/** billing-ktx's suspend helpers over the billing client. */
public class SuspendQuery {
    /** The one key of SkuDetailsCallback's descriptor cache. */
    public static final CacheKey cacheKey = new CacheKey();

    /**
     * Returns the value unchanged so calls can be chained; null throws with the given message.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    private SuspendQuery() {
    }

    /** For the kinds built on it (BaseCounterTask). */
    protected SuspendQuery(int kind) {
    }

    /** queryPurchasesAsync as a suspend call; the client answers at once, so it never suspends. */
    public static Object queryPurchases(BillingClient client, QueryPurchasesParams params, Continuation continuation) {
        // Any client that is not a BillingClientImpl throws ClassCastException; continuation is
        // never used.
        return ((BillingClientImpl) client).queryPurchases(params);
    }
}
