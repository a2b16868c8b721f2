/*
 * Continuation frame for a suspending flow.collect call: on resumption it stores the result, sets
 * the top bit of state, and calls collect again with itself.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DelayedAction flow;
    public Channel3 pending;

    public CollectContinuation(DelayedAction flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
