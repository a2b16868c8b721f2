package com.telnolor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** kotlinx's CancellableContinuationImpl, built with the compiled code's (mode, delegate) order. */
public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    /** Looked up for a {@link Delay}; none is there, so the default delay is used. */
    public final CoroutineContext2 context = EmptyContext.INSTANCE;

    public CancellableContinuation(int mode, kotlin.coroutines.Continuation delegate) {
        // The arguments are swapped: kotlinx takes the delegate first, then the resume mode.
        super(delegate, mode);
    }

    /** kotlinx's resume(value, onCancellation) for the app's cancellation handlers. */
    public final void resume(Object value, Lambda onCancellation) {
        // The cast lets a kotlin Lambda serve as kotlinx's cancellation handler.
        resume(value, (Function1) onCancellation);
    }

    public final void resumeOn(Dispatcher dispatcher) {
        // Resumes with Unit in the current frame when the dispatcher matches, without dispatching
        // again.
        resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) dispatcher, kotlin.Unit.INSTANCE);
    }

    public final void handleEvent(ContinuationEvent dispatcher) {
        resumeOn(dispatcher);
    }
}
