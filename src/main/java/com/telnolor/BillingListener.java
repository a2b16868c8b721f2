package com.telnolor;

/** The key the billing exception handler is built with. */
public final class BillingListener implements ExceptionHandlerKey {
    /**
     * One shared key; the private constructor prevents any other instance.
     */
    public static final BillingListener instance = new BillingListener();

    private BillingListener() {
    }
}
