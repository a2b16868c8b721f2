/*
 * Holds an encoding name, a byte array and a mutable string metadata map. toBuilder copies the
 * metadata into a new EventBuilder, but the byte array is passed by reference, not copied.
 */
package com.telnolor;

public final class EncodedPayload {
    public final String encoding;
    public final byte[] bytes;

    public final java.util.HashMap<String, String> metadata = new java.util.HashMap<>();

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder(this.encoding, this.bytes);
        builder.metadata.putAll(this.metadata);
        return builder;
    }

    public EncodedPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
