package com.telnolor;

public final class EncodedPayload {
    public final String encoding;
    public final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
