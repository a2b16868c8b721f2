package com.telnolor;

/**
 * Reference from a callback to the object that owns it (UiTask case 1: the consent state).
 */
public final class CallbackRef {
    /**
     * Null until assigned, so check it before use.
     */
    public Object owner;
}
