/*
 * Mutable builder for an encoding, a byte array and string metadata. build copies the map into a
 * new payload, so later additions do not change payloads already built.
 */
package com.telnolor;

import java.util.HashMap;

public final class EventBuilder {
    public final String encoding;
    public final byte[] bytes;
    public final HashMap<String, String> metadata = new HashMap<>();

    public EventBuilder(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public EventBuilder addMetadata(String key, String value) {
        // A repeated key overwrites the earlier value; returning this lets calls chain.
        this.metadata.put(key, value);
        return this;
    }

    public EncodedPayload build() {
        EncodedPayload payload = new EncodedPayload(this.encoding, this.bytes);
        payload.metadata.putAll(this.metadata);
        return payload;
    }
}
