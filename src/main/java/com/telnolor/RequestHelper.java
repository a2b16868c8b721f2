package com.telnolor;

/**
 * Generated-serializer holder of an inline-class descriptor: the wrapped serializer.
 */
public final class RequestHelper {
    public final RequestConfig config;

    /**
     * Keeps the wrapped serializer exactly as given, without checks.
     */
    public RequestHelper(RequestConfig config) {
        this.config = config;
    }
}
