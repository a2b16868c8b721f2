package com.telnolor;

/**
 * Can be built with or without a message for ValidationBase.
 */
public final class ValidationException extends ValidationBase {
    public ValidationException() {
    }

    public ValidationException(String str) {
        super(str);
    }
}
