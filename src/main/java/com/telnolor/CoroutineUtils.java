package com.telnolor;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Throws the failure a resumed frame was given (kotlin.Result's failure), else does nothing. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        // kotlinx adds a Job when the context has none, so the scope can be cancelled.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
