package com.telnolor;

/** A result a callback completes and a coroutine awaits. */
public interface CompletableResult {
    /**
     * The boolean reports whether this completion took effect.
     */
    boolean complete(Object value);

    Object get();
}
