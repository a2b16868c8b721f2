package com.telnolor;

/** The one BillingManager of the process. */
public final class BillingManagerHolder {
    public static final BillingManager instance = new BillingManager();

    private BillingManagerHolder() {
    }
}
