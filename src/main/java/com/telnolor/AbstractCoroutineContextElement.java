package com.telnolor;

/**
 * kotlin's AbstractCoroutineContextElement for the exception handler: the element is always put
 * under kotlinx's CoroutineExceptionHandler.Key, the only key kotlinx looks a handler up by.
 */
public abstract class AbstractCoroutineContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    /**
     * The key argument is ignored; the element is always stored under the handler key.
     */
    public AbstractCoroutineContextElement(ExceptionHandlerKey key) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }
}
