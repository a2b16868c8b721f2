/*
 * Callbacks for billing setup completion and loss of the service connection.
 */
package com.telnolor;

public interface BillingClientListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
