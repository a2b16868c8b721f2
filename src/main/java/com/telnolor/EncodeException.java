/*
 * An IOException subclass that carries only a message and no cause.
 */
package com.telnolor;

import java.io.IOException;

public final class EncodeException extends IOException {
    public EncodeException(String message) {
        super(message);
    }
}
