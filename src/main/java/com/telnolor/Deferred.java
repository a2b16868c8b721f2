/*
 * Wraps a kotlinx Deferred. The public constructor builds a CompletableDeferred with no parent
 * job, and the package constructor wraps one produced by async.
 */
package com.telnolor;

/** A value that will be there later (kotlinx Deferred / CompletableDeferred). */
public class Deferred {
    public final kotlinx.coroutines.Deferred deferred;

    public Deferred(boolean active) {
        this(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
    }

    Deferred(kotlinx.coroutines.Deferred deferred) {
        this.deferred = deferred;
    }

    /**
     * Suspends through the given continuation until the value exists, then returns it.
     */
    public final Object await(kotlin.coroutines.Continuation continuation) {
        return this.deferred.await(continuation);
    }

    /**
     * Works only when the wrapped object is a CompletableDeferred, as the public constructor
     * makes. A second complete returns false and keeps the first value.
     */
    public final boolean complete(Object value) {
        return ((kotlinx.coroutines.CompletableDeferred) this.deferred).complete(value);
    }
}
