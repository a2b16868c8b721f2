/*
 * decorate hands back the same payload object, unchanged.
 */
package com.telnolor;

public final class TransportBackendImpl implements TransportBackend {
    public EncodedPayload decorate(EncodedPayload payload) {
        return payload;
    }
}
