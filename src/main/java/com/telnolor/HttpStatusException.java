/*
 * Exception that carries an integer error code next to its message. The message-only constructor
 * sets the code to -1, and one constructor chains another HttpStatusException as its cause.
 */
package com.telnolor;

public final class HttpStatusException extends AppException {
    public final int errorCode;

    public HttpStatusException(int errorCode, String message, int ignored) {
        super(message);
        this.errorCode = errorCode;
    }

    public HttpStatusException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public HttpStatusException(int errorCode, String message, HttpStatusException cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public HttpStatusException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
