/*
 * Acts as the empty coroutine context singleton. It holds no elements, so get returns null and
 * fold returns the initial value unchanged. plus returns the other context as it is, and minusKey
 * returns this same instance. hashCode is the constant 0, and toString names it
 * EmptyCoroutineContext.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext2, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContextElement get(LayerMarker layerMarker) {
        // A null key still throws here, even though a valid key always yields null.
        Intrinsics.checkNotNullParameter(layerMarker, "key");
        return null;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 coroutineContext2) {
        Intrinsics.checkNotNullParameter(coroutineContext2, "context");
        // Adding anything to an empty context simply yields the other context.
        return coroutineContext2;
    }

    @Override
    public final CoroutineContext2 minusKey(LayerMarker layerMarker) {
        Intrinsics.checkNotNullParameter(layerMarker, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
