/*
 * Wraps a CancellableContinuation for a task waiting on a Mutex and forwards activity checks,
 * context, completion and resumption to it. The two resume paths differ in order: tryResume clears
 * the mutex owner only after the delegate returns a non-null token, while resumeDirect clears it
 * before resuming. Both give the delegate an UnlockAction bound to the mutex and this waiter, with
 * kind 1 or 0.
 */
package com.telnolor;

import kotlin.Unit;

public final class ContinuationWrapper implements ResumableContinuation, SegmentWaiter {
    public final Mutex owner;
    public final CancellableContinuation delegate;

    public ContinuationWrapper(Mutex owner, CancellableContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void dispatchResume(Segment segment, int index) {
        delegate.dispatchResume(segment, index);
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public QueryRequest tryResume(Mapper mapper, Object value) {
        // A null token means the delegate did not resume, so the owner is left as it was.
        QueryRequest token = delegate.tryResume(new UnlockAction(owner, this, 1), (Unit) value);

        if (token != null) {
            Mutex.ownerUpdater.set(owner, null);
        }
        return token;
    }

    @Override
    public CoroutineContext2 getContext() {
        return delegate.context;
    }

    @Override
    public void resumeDirect(Mapper mapper, Object value) {
        Mutex.ownerUpdater.set(owner, null);
        delegate.resumeDirect(new UnlockAction(owner, this, 0), (Unit) value);
    }

    @Override
    public void completeWith(Object result) {
        delegate.completeWith(result);
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
