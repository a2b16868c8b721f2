package com.telnolor;

/**
 * A suspend function's frame: kotlin's ContinuationImpl, whose intercepted() lets kotlinx resume
 * the frame on its context's dispatcher.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }
}
