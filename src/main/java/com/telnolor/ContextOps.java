/*
 * Merges two kotlin coroutine contexts and returns the result typed as the app's
 * CoroutineContextApi.
 */
package com.telnolor;

public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContextApi combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        // On a shared key, the element from second wins, as with kotlin's plus.
        return CoroutineContextApi.of(first.plus(second));
    }
}
