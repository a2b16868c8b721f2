package com.telnolor;

/**
 * Context element that handles exceptions not caught by a coroutine.
 */
public interface ContextExceptionHandler extends CoroutineContextElement {
    /**
     * Called with the failed coroutine's context and its exception.
     */
    void handleException(CoroutineContext2 context, Throwable exception);
}
