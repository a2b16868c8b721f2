/*
 * Immutable holder for one int mode set at construction.
 */
package com.telnolor;

public final class EventCallback {
    public final int mode;

    public EventCallback(int mode) {
        this.mode = mode;
    }
}
