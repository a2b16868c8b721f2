package com.telnolor;

/** The app's suspend lambdas: kotlin's SuspendLambda, whose create(Object, Continuation) they override. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        // completion is the continuation resumed when the lambda's body finishes.
        super(arity, completion);
    }
}
