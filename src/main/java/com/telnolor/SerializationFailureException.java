/*
 * An IllegalArgumentException subtype that carries only a message.
 */
package com.telnolor;

public class SerializationFailureException extends IllegalArgumentException {
    public SerializationFailureException(String message) {
        super(message);
    }
}
