package com.telnolor;

/**
 * kotlinx's CoroutineExceptionHandler with the app's handleException(ExecutionContext, Throwable):
 * kotlinx's call is handed on to it (the app does not use the context).
 */
public interface CoroutineExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // The kotlin context is dropped, and implementations receive null for it.
        handleException((ExecutionContext) null, exception);
    }
}
