/*
 * Implements kotlinx CoroutineScope by returning one context fixed at construction, so every
 * coroutine started from this scope inherits that same context.
 */
package com.telnolor;

import kotlinx.coroutines.CoroutineScope;

/** A scope over a fixed context (kotlinx's ContextScope). */
public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContextApi coroutineContext;

    public CoroutineScopeHolder(CoroutineContextApi coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    /**
     * The covariant return type gives callers the app's CoroutineContextApi without a cast.
     */
    @Override
    public CoroutineContextApi getCoroutineContext() {
        return this.coroutineContext;
    }
}
