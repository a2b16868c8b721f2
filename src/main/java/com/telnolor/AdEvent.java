/*
 * Wraps one int event code, fixed at construction.
 */
package com.telnolor;

public final class AdEvent {
    public final int code;

    public AdEvent(int code) {
        this.code = code;
    }
}
