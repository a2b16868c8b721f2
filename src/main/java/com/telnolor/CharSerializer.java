/*
 * Serializes a single char value as a primitive, sharing one stateless instance and one descriptor
 * named kotlin.Char.
 */
package com.telnolor;

public final class CharSerializer implements ValueSerializer {

    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", CharKind.CHAR);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // A non-Character value makes the cast throw ClassCastException, and a null value makes
        // charValue throw NullPointerException.
        Character ch = (Character) obj;
        encoder.encodeChar(ch.charValue());
    }
}
