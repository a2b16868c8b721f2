package com.telnolor;

public final class ConfigSnapshot {
    public int level;
    public String label;

    public BillingResult toPayload() {
        BillingResult result = new BillingResult();
        result.level = this.level;
        result.label = this.label;
        return result;
    }
}
