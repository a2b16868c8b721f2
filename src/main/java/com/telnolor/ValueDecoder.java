/*
 * Declares a decoder that reads primitives and strings, opens structures, reports element indices
 * and null marks, and decodes inline or serializer-driven values.
 */
package com.telnolor;

public interface ValueDecoder {
    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    int readInt();

    long readLong();

    short readShort();

    String readString();

    ClientFactory getDescriptor();

    /**
     * Opens a structure and returns the Reader for its elements.
     */
    Reader beginStructure(SerialDescriptor descriptor);

    int decodeElementIndex(SerialDescriptor descriptor);

    boolean decodeNotNullMark();

    Object decodeNull();

    ValueDecoder decodeInline(SerialDescriptor descriptor);

    Object decodeSerializableValue(ValueSerializer serializer);
}
