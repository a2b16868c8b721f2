/*
 * A one-argument function that, when invoked, passes the stored element and the
 * onUndeliveredElement handler to ThrowableUtils.callUndeliveredElement. If that returns an
 * exception, it hands the exception with the stored context to
 * PrefsStore.handleCoroutineException, and it always returns Unit.
 */
package com.telnolor;

import kotlin.Unit;

public final class ResumeOnCancel extends BaseLambda implements Mapper {

    public final Mapper onUndeliveredElement;

    public final Object element;

    public final CoroutineContext2 context;

    public ResumeOnCancel(Mapper mapper, Object obj, CoroutineContext2 coroutineContext2) {
        super(1);
        this.onUndeliveredElement = mapper;
        this.element = obj;
        this.context = coroutineContext2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        UndeliveredException exception = ThrowableUtils.callUndeliveredElement(this.onUndeliveredElement, this.element, (UndeliveredException) null);
        if (exception != null) {
            PrefsStore.handleCoroutineException(this.context, exception);
        }
        return Unit.INSTANCE;
    }
}
