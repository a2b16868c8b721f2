/*
 * A checked exception that carries only a message text, with no other state.
 */
package com.telnolor;

public final class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}
