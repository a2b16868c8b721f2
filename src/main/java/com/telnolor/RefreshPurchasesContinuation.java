/*
 * Holds the saved locals and resume label of a suspended BillingManager.refreshPurchases call;
 * invokeSuspend stores the result and calls refreshPurchases again with this frame.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

/** The suspended state of BillingManager.refreshPurchases; resuming re-enters it with this frame. */
public final class RefreshPurchasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager owner;
    public BillingManager manager;
    public Iterator iterator;

    public RefreshPurchasesContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so refreshPurchases continues from its
        // label rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPurchases(this);
    }
}
