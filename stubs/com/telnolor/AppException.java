// Stand-in for com.google.firebase.FirebaseException, the checked base of Firebase Remote Config errors.
package com.telnolor;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
