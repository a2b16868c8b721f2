/*
 * Decode exception with a message-only constructor and a message-with-cause constructor.
 */
package com.telnolor;

public final class DecodeException extends BaseDecodeException {
    public DecodeException(String str, Throwable th) {
        super(str, th);
    }

    public DecodeException(String str) {
        super(str);
    }
}
