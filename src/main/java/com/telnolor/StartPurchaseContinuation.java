/*
 * Holds the arguments, saved locals and resume label of a suspended
 * BillingManager.startPurchaseFlow call. invokeSuspend stores the result and re-enters
 * startPurchaseFlow with this frame, passing null and zero for the other arguments.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

import android.app.Activity;

/** The suspended state of BillingManager.startPurchaseFlow; resuming re-enters it with this frame. */
public final class StartPurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager owner;
    public BillingManager manager;
    public Activity activity;
    public String productId;
    public String offerId;
    public String accountId;
    public String profileId;
    public int replacementMode;
    public PurchaseListener callback;
    /**
     * A shared SkuInfo cell, so the resumed flow still knows whether the product is a
     * subscription.
     */
    public SkuInfo subscriptionRef;
    public String oldSkuId;

    public StartPurchaseContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, which lets startPurchaseFlow tell this frame
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startPurchaseFlow(null, null, null, null, null, 0, null, this);
    }
}
