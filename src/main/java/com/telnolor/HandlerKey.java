package com.telnolor;

/**
 * Key of the exception handler element in a coroutine context.
 */
public final class HandlerKey implements LayerMarker {
    /**
     * The single instance; keys are compared by identity.
     */
    public static final HandlerKey INSTANCE = new HandlerKey();
}
