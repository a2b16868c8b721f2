/*
 * Saves the locals of a suspended fetchItemsForSkus call so it can resume later; label holds the
 * resume point, and the other fields hold the saved manager, collections and iterator.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

/** The suspended state of BillingManager.fetchItemsForSkus; resuming re-enters it with this frame. */
public final class FetchItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager owner;
    public BillingManager manager;
    public Object savedCollection;
    public Object savedValue;
    public Object collected;
    public Iterator iterator;

    public FetchItemsContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on each resume, and then the method is re-entered with null
        // arguments and this frame. The result is stored first, so the method can read it from
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItemsForSkus(null, null, this);
    }
}
