/*
 * Continuation that, on resume, drops its delegate and keeps the result in a field for later
 * reading, using the empty coroutine context.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendResultContinuation implements Continuation {
    public CoroutineFrame frame;
    public Unit caller;
    public Continuation delegate;
    public Object result;

    @Override
    public final CoroutineContext2 getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate = null;
        this.result = result;
    }
}
