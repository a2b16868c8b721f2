/*
 * Frame of the suspending processPurchases loop; its fields carry the manager, the items, the
 * iterator position and the current item across a suspension.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

/** The suspended state of BillingManager.processPurchases; resuming re-enters it with this frame. */
public final class ProcessPurchasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager owner;
    public BillingManager manager;
    public Object items;
    public Iterator iterator;
    public AugmentedSkuDetails item;

    public ProcessPurchasesContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed; null arguments are passed because the state
        // lives in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPurchases(null, null, this);
    }
}
