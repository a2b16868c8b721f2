// Stand-in for Play Billing's BillingResult (kept in com.telnolor, where the app's inlined library code names it).
package com.telnolor;

public class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    /**
     * Returns a ConfigSnapshot here, whereas Play Billing's BillingResult.newBuilder() returns a
     * BillingResult.Builder.
     */
    public static ConfigSnapshot newBuilder() {
        return new ConfigSnapshot();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
