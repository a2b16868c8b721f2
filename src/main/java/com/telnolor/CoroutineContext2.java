package com.telnolor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The coroutine context of the library code bundled into the app (kotlin's CoroutineContext, own copy). */
public interface CoroutineContext2 {
    CoroutineContextElement get(LayerMarker key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext2 plus(CoroutineContext2 context);

    /**
     * CombinedContext returns itself when the key is not found, so callers can compare by
     * identity.
     */
    CoroutineContext2 minusKey(LayerMarker key);
}
