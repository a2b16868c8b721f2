/*
 * Adapts a kotlinx dispatcher to the app's dispatcher interfaces. isDispatchNeeded, dispatch,
 * dispatchYield and toString all forward to the wrapped instance, so scheduling is decided
 * entirely by the delegate.
 */
package com.telnolor;

import kotlin.coroutines.CoroutineContext;

/**
 * A kotlinx dispatcher under the app's names: it hands every task on to the kotlinx dispatcher it
 * wraps.
 */
public class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher
        implements CoroutineContext, ImmediateDispatcher, UiDispatcher, BackgroundDispatcher, DispatcherBase, Dispatcher {
    /**
     * The dispatcher that actually runs the blocks, fixed for the lifetime of this wrapper.
     */
    public final kotlinx.coroutines.CoroutineDispatcher delegate;

    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return this.delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        this.delegate.dispatch(context, block);
    }

    /**
     * Forwarding dispatchYield keeps the delegate's own yield handling instead of the kotlinx base
     * default, which calls dispatch.
     */
    @Override
    public void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        this.delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
