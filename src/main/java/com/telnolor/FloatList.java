package com.telnolor;

/**
 * Float variant of ProtoList: it adds, reads and replaces elements by index with float signatures,
 * and copyWithCapacity returns a FloatList so callers keep the typed API.
 */
public interface FloatList extends ProtoList {
    void addFloat(float f);

    float getFloat(int i);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    FloatList copyWithCapacity(int i);

    @Override
    ProtoList mutableCopyWithCapacity(int i);

    float setFloat(int i, float f);
}
