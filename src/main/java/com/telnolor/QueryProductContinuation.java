/*
 * Frame of the suspending queryFirstPurchase call; saved carries a value across the suspension,
 * and result receives the value it resumes with.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

/** The suspended state of BillingManager.queryFirstPurchase; resuming re-enters it with this frame. */
public final class QueryProductContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager owner;
    public Object saved;

    public QueryProductContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed; null arguments are passed because the state is
        // read from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryFirstPurchase(null, null, this);
    }
}
