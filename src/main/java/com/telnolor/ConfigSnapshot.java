/*
 * Holds a level and a label and copies them into a new BillingResult as its response code and
 * debug message.
 */
package com.telnolor;

public final class ConfigSnapshot {
    public int level;
    public String label;

    public BillingResult toPayload() {
        BillingResult result = new BillingResult();
        result.responseCode = this.level;
        result.debugMessage = this.label;
        return result;
    }
}
