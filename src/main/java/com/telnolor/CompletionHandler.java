/*
 * Handler run when a job completes, with two behaviours chosen by resumeMode and a delegate whose
 * type must fit: a UnaryFunction for mode 0, a ResumableContinuation otherwise. invoke casts its
 * argument to Throwable, passes it to onThrowable and returns Unit.
 */
package com.telnolor;

import kotlin.Unit;

/**
 * Mode 0 forwards the cause to a callback; any other mode resumes the continuation with the job's final state.
 */
public final class CompletionHandler extends CompletionNode {
    public final int resumeMode;
    public final Object delegate;

    public CompletionHandler(Object obj, int i) {
        super();
        this.resumeMode = i;
        this.delegate = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.resumeMode) {
            case 0:
                onThrowable((Throwable) obj);
                return Unit.INSTANCE;
            default:
                onThrowable((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onThrowable(Throwable cause) {
        switch (this.resumeMode) {
            case 0:
                ((UnaryFunction) this.delegate).invoke(cause);
                return;
            default:
                // The cause is not used here; the job's state decides instead: a FailedState
                // resumes the continuation with a failure carrying its cause, and any other state
                // is unwrapped and passed on as the value.
                Object state = getJob().getState();
                boolean failed = state instanceof FailedState;
                ResumableContinuation continuation = (ResumableContinuation) this.delegate;
                if (failed) {
                    continuation.resumeWith(AdHelper.failure(((FailedState) state).cause));
                    return;
                } else {
                    continuation.resumeWith(Jobs.unwrapState(state));
                    return;
                }
        }
    }
}
