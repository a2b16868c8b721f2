package com.telnolor;

/**
 * Writes a value with an encoding writer.
 */
public interface ValueEncoder {
    /**
     * The default writes nothing; implementers override it to emit the value.
     */
    default void encode(Object value, EncodingWriter writer) {
    }
}
