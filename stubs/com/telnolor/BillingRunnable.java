// Stand-in for Play Billing's internal async service call (com.telnolor name). The stand-in client never runs it.
package com.telnolor;

import java.util.concurrent.Callable;

public final class BillingRunnable implements Callable<Object> {
    public final BillingClientImpl client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public BillingRunnable(BillingClientImpl client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
