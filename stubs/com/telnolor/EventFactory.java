// Stand-in for Play Billing's internal log-event builders (com.telnolor name used by the app's inlined library code).
// The events are inert: the stand-in client logs nothing anywhere.
package com.telnolor;

public final class EventFactory {
    private EventFactory() {
    }

    public static Object create(int reason, int operation, BillingResult result) {
        return null;
    }

    public static Object createCode(int operation) {
        return null;
    }

    public static Object createEvent(int reason, int operation, BillingResult result) {
        return null;
    }
}
