/*
 * Frame of the suspending querySkuDetails call; saved keeps a value across the suspension, and
 * result holds the value delivered on resume.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

/** The suspended state of BillingManager.querySkuDetails; resuming re-enters it with this frame. */
public final class QuerySkuContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager owner;
    public Object saved;

    public QuerySkuContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells querySkuDetails this is a resume; its null arguments stand
        // aside for the state kept here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.querySkuDetails(null, null, this);
    }
}
