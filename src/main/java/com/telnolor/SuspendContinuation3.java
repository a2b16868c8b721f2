/*
 * Saved state for one suspend call into Logger2.runSuspend. invokeSuspend stores the resumed
 * result and sets the sign bit of label. It then calls runSuspend again with this continuation, so
 * the call can continue from the saved state.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public ContinuationContext context;
    public ContinuationOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Logger2.runSuspend(null, this);
    }

    public SuspendContinuation3(Continuation continuation2) {
        super(continuation2);
    }
}
