/*
 * Holds a Throwable beside a wrapped CoroutineContext2 and forwards fold, get, minusKey and plus
 * straight to that context, so lookups and folds see only the wrapped context.
 */
package com.telnolor;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext2 {
    public final Throwable error;
    public final CoroutineContext2 context;

    public ExceptionContext(final CoroutineContext2 context, final Throwable error) {
        this.error = error;
        this.context = context;
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContextElement get(final LayerMarker layerMarker) {
        return this.context.get(layerMarker);
    }

    @Override
    public final CoroutineContext2 minusKey(final LayerMarker layerMarker) {
        return this.context.minusKey(layerMarker);
    }

    @Override
    public final CoroutineContext2 plus(final CoroutineContext2 coroutineContext2) {
        // The result is the wrapped context's sum, which no longer carries error.
        return this.context.plus(coroutineContext2);
    }
}
