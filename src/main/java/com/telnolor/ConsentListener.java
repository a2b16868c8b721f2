/*
 * Wraps one ConsentDispatcher in a final field fixed at construction.
 */
package com.telnolor;

public final class ConsentListener {
    public final ConsentDispatcher dispatcher;

    public ConsentListener(ConsentDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
