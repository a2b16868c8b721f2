/*
 * A checked Exception with only a message; unlike EncodeException, it is not an IOException.
 */
package com.telnolor;

public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
