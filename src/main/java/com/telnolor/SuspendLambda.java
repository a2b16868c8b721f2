package com.telnolor;

/**
 * The app's suspend lambdas: kotlin's SuspendLambda, whose create(Object, Continuation) hands the
 * completion on to the app's create(Object, Continuation2).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Subclasses that can be restarted override this; the default throws.
     */
    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Wraps kotlin's completion so subclasses only ever see a Continuation2.
        return create(value, Continuation2.of(completion));
    }
}
