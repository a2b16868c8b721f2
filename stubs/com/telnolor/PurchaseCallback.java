// Stand-in for Play Billing's ConsumeResponseListener (com.telnolor name).
package com.telnolor;

public interface PurchaseCallback {
    void onResult(String purchaseToken, BillingResult result);
}
