package com.telnolor;

import kotlin.Unit;

public final class SuspendResultContinuation implements Continuation2 {
    public CoroutineFrame frame;
    public Unit caller;
    public Continuation2 delegate;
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
