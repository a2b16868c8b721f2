/*
 * Interface for writing primitive, string and object values at an index, addressed by a
 * SerialDescriptor or a DataBuffer depending on the method, along with slot lookup, a presence
 * check and a final flush.
 */
package com.telnolor;

public interface ValueEncoder2 {
    ValueEncoder getSlot(DataBuffer dataBuffer, int i);
    boolean hasValue(SerialDescriptor serialDescriptor);

    void putBoolean(SerialDescriptor descriptor, int index, boolean value);
    void putByte(DataBuffer dataBuffer, int i, byte b);
    void putChar(DataBuffer dataBuffer, int i, char c);
    void putDouble(DataBuffer dataBuffer, int i, double d);
    void putFloat(SerialDescriptor serialDescriptor, int i, float f);
    /**
     * Unlike the other put methods, putInt takes the value first and the descriptor last.
     */
    void putInt(int value, int index, SerialDescriptor descriptor);
    void putLong(SerialDescriptor descriptor, int i, long j);
    void putObject(SerialDescriptor descriptor, int i, ValueSerializer strategy, Object t);
    void putShort(DataBuffer dataBuffer, int i, short s);

    void putString(SerialDescriptor serialDescriptor, int i, String str);
    void putTagged(SerialDescriptor descriptor, int i, ValueSerializer strategy, Object t);
    void flush(SerialDescriptor serialDescriptor);
}
