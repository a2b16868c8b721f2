// Stand-in for Play Billing's table of fixed BillingResults (com.telnolor name used by the app's inlined library code).
package com.telnolor;

public final class BillingResponse {
    public static final BillingResult OK = make(0, "");
    public static final BillingResult NOT_READY = make(-1, "Client is not ready.");
    public static final BillingResult disconnected = make(-1, "Service connection is disconnected.");
    public static final BillingResult NOT_SUPPORTED = make(-2, "Feature is not supported.");
    public static final BillingResult notSupported = make(-2, "Feature is not supported.");
    public static final BillingResult SERVICE_TIMEOUT = make(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_UNAVAILABLE = make(3, "Billing service unavailable on device.");
    public static final BillingResult EMPTY_SKU_TYPE = make(5, "SKU type can't be empty.");
    public static final BillingResult IN_PROGRESS = make(5, "Client is already connecting.");
    public static final BillingResult CLOSED = make(5, "Client is already closed.");
    public static final BillingResult invalidToken = make(5, "Invalid purchase token.");
    public static final BillingResult ERROR_RESULT = make(6, "An internal error occurred.");
    public static final BillingResult SUPPORTED = make(0, "");
    public static final BillingResult UNSUPPORTED_FEATURE = make(-2, "Unknown feature");
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = make(-2, "Client does not support subscriptions.");
    public static final BillingResult SUBSCRIPTION_UPDATE_UNSUPPORTED = make(-2, "Client does not support subscription update.");
    public static final BillingResult PRICE_CHANGE_CONFIRMATION_UNSUPPORTED = make(-2, "Client does not support price change confirmation.");
    public static final BillingResult FEATURE_AAA_UNSUPPORTED = make(-2, "Feature is not supported.");
    /**
     * These names all share one object, and BillingResult's fields are public here, so writing to
     * any alias changes every one of them; Play Billing's BillingResult cannot be changed once
     * built.
     */
    public static final BillingResult FEATURE_BBB_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_CCC_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_DDD_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_FFF_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_GGG_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_HHH_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_III_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_JJJ_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;
    public static final BillingResult FEATURE_KKK_UNSUPPORTED = FEATURE_AAA_UNSUPPORTED;

    private BillingResponse() {
    }

    static BillingResult make(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
