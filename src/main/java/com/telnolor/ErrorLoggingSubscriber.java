/*
 * Coroutine base whose error hook sends every exception, with its context, to
 * PrefsStore.handleCoroutineException and always returns true.
 */
package com.telnolor;

public class ErrorLoggingSubscriber extends CoroutineBase {
    public ErrorLoggingSubscriber(CoroutineContext2 context, boolean active) {
        super(context, active);
    }

    @Override
    public final boolean handleError(Throwable exception) {
        PrefsStore.handleCoroutineException(context, exception);
        return true;
    }
}
