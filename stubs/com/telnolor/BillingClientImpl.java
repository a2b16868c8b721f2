// Stand-in for Play Billing's BillingClientImpl (com.telnolor name used by the app's inlined library code).
// It answers as a device without the Play Store: not ready, every feature unsupported, no async work started,
// launchBillingFlow gives BILLING_UNAVAILABLE, no purchases. Only a test's own call to setTestPurchases()
// makes it ready and gives it purchases to return.
package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    private static volatile boolean testReady;
    private static final List<Purchase> testPurchases = new ArrayList<>();

    public final Object config;
    public final Context context;
    public final Object purchasesUpdatedListener;
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public volatile int state;
    public ServiceConnection serviceConnection;
    public String libraryVersion = "6.0.1";
    public boolean productDetailsSupported;
    public boolean subscriptionsSupported;
    public boolean subscriptionUpdateSupported;
    public boolean priceChangeConfirmationSupported;
    public boolean featureAaaSupported;
    public boolean featureBbbSupported;
    public boolean featureCccSupported;
    public boolean featureDddSupported;
    public boolean featureFffSupported;
    public boolean featureGggSupported;
    public boolean featureIiiSupported;
    public boolean featureJjjSupported;
    public boolean featureKkkSupported;

    public BillingClientImpl(Object config, Context context, Object purchasesUpdatedListener) {
        this.config = config;
        this.context = context == null ? null : context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: makes every client ready and holding these purchases (none: back to no store). */
    public static synchronized void setTestPurchases(Purchase... purchases) {
        testPurchases.clear();
        testPurchases.addAll(Arrays.asList(purchases));
        testReady = purchases.length > 0;
    }

    static synchronized List<Purchase> purchasesForQuery() {
        return new ArrayList<>(testPurchases);
    }

    @Override
    public boolean isReady() {
        return testReady;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // This gives code 3 whether the client is ready or not; a real client that is not
        // connected answers -1, and a ready one launches the flow.
        return BillingResponse.SERVICE_UNAVAILABLE;
    }

    /** queryPurchasesAsync answered at once: not ready gives SERVICE_DISCONNECTED and no purchases. */
    public PurchasesResult queryPurchases(QueryPurchasesParams params) {
        if (!isReady()) {
            return new PurchasesResult(BillingResponse.disconnected, new ArrayList<Purchase>());
        }
        return new PurchasesResult(BillingResponse.OK, purchasesForQuery());
    }

    public Future executeAsync(Object task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Null, and no work is started; the real client returns the task's Future.
        return null;
    }

    public Future submitTask(Object task, long timeoutMillis, Runnable onTimeout, ExecutorService executor) {
        return null;
    }

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public ExecutorService getExecutorService() {
        return null;
    }

    public BillingResult connectionResult() {
        return BillingResponse.disconnected;
    }

    public BillingResult getDefaultResult() {
        return BillingResponse.disconnected;
    }

    public void logEvent(Object event) {
    }

    public void log(Object event) {
    }

    public void record(Object event) {
    }

    public void logFailure(Object event) {
    }

    public void logSuccess(Object event) {
    }

    public void reportFeatureCheck(int reason, int feature, BillingResult result) {
    }

    /** Holder of the purchases-updated receiver; the stand-in never registers one. */
    public static final class BroadcastManager {
        public Receiver receiver;
    }

    public static final class Receiver {
        public Object owner;
    }
}
