// Stand-in for Play Billing's internal success/failure log events (com.telnolor name); inert.
package com.telnolor;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static Object failure(int reason, int operation, BillingResult result) {
        return null;
    }

    public static Object success(int operation) {
        return null;
    }
}
