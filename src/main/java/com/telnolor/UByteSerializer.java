/*
 * Serializes a value as an inline wrapper around a plain byte, under the name "kotlin.UByte". Both
 * directions go through encodeInline or decodeInline on the same descriptor, so the stored byte
 * goes out and comes back unchanged.
 */
package com.telnolor;

public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final NetworkRequest descriptor = ThrowableUtils.create(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        // The decoded byte is wrapped as is; no sign or range conversion happens here.
        byte j = valueDecoder.decodeInline(descriptor).decodeByte();
        return new ByteValue(j);
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        // Any value other than a ByteValue fails here with ClassCastException.
        byte j = ((ByteValue) obj).value;
        valueEncoder.encodeInline(descriptor).encodeByte(j);
    }
}
