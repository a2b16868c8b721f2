/*
 * Resumes a suspended step exactly once, using a decision integer changed with compare-and-set.
 * State 0 means no decision yet; state 1 means the caller has already suspended; state 2 means the
 * value arrived before suspension. resumeWithValue either moves 0 to 2 and returns, letting the
 * waiting side pick up the value, or, when it finds state 1, sends the value to the intercepted
 * continuation. Any other state throws "Already resumed".
 */
package com.telnolor;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableContinuation extends ScopedTask {

    /**
     * Works on the volatile int field by name, so the field must keep that exact name and stay a
     * volatile int.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                    ResumableContinuation.class, "_decision$volatile");

    // Looked up by name through DECISION_UPDATER
    private volatile int _decision$volatile;

    public ResumableContinuation(TaskContext context, TaskContinuation continuation) {
        super(context, continuation);
    }

    @Override
    public final void resume(Object value) {
        resumeWithValue(value);
    }

    @Override
    public final void resumeWithValue(Object value) {
        // Loops because the compare-and-set from 0 to 2 can lose a race; the state is read again
        // and the other branch taken.
        while (true) {
            AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
            int state = updater.get(this);
            if (state != 0) {
                if (state == 1) {
                    CoroutineIntrinsics.resumeCancellable(CoroutineIntrinsics.intercept(this.continuation), GameState.toResult(value), null);
                    return;
                }
                throw new IllegalStateException("Already resumed");
            } else if (updater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }
}
