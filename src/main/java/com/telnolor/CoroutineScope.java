package com.telnolor;

/** The app's name for kotlinx.coroutines.CoroutineScope; {@link #of} wraps a kotlinx scope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {

    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        // Null and app scopes pass through unchanged. The lambda reads the wrapped scope's context
        // on each call.
        return scope::getCoroutineContext;
    }
}
