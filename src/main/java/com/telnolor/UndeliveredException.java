package com.telnolor;

/** A failure of a channel's undelivered-element handler (kotlinx's UndeliveredElementException). */
public final class UndeliveredException extends RuntimeException {
    /**
     * kind is accepted but not kept; only message and cause are stored.
     */
    public UndeliveredException(String message, Throwable cause, int kind) {
        super(message, cause);
    }
}
