package com.telnolor;

/** The app id a real app must replace; the value is hidden in the original, so it is empty. */
public final class BillingDefaults {
    public static final String placeholderId = "";

    private BillingDefaults() {
    }
}
