// Stand-in for Play Billing's BillingClient (com.telnolor name used by the app's inlined library code).
package com.telnolor;

import android.app.Activity;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
