/*
 * Wraps one value of any type, fixed at construction.
 */
package com.telnolor;

public final class TransportHolder {
    public final Object value;

    public TransportHolder(Object value) {
        this.value = value;
    }
}
