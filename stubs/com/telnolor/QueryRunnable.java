// Stand-in for Play Billing's internal SKU-details service call (com.telnolor name). The stand-in client never runs it.
package com.telnolor;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryRunnable implements Callable<Object> {
    public final BillingClientImpl client;
    public final String type;
    public final List skuList;
    public final Object callback;

    public QueryRunnable(BillingClientImpl client, String type, List skuList, Object callback) {
        this.client = client;
        this.type = type;
        this.skuList = skuList;
        this.callback = callback;
    }

    @Override
    public Object call() {
        return null;
    }
}
