package com.telnolor;

/** The one BillingManager of the process. */
public final class BillingManagerHolder {
    /**
     * Created at class load; not final, so it can be replaced.
     */
    public static BillingManager instance = new BillingManager();

    private BillingManagerHolder() {
    }
}
