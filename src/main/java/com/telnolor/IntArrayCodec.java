/*
 * Adapts IntArray values to the BaseCodec collection hooks: size, empty value, conversion to an
 * appendable builder, per-element writing, and per-element reading into that builder. Encoding
 * writes each int to its own slot, and decoding appends each int read at the builder's position.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayCodec extends BaseCodec {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(DefaultDescriptor.INSTANCE);

    public IntArrayCodec(ValueSerializer serializer) {
        super(serializer);
    }

    @Override // com.telnolor.BaseCodec
    public final int collectionSize(Object obj) {
        int[] iArr = ((IntArray) obj).storage;
        Intrinsics.checkNotNull(iArr, "$this$collectionSize");
        return iArr.length;
    }

    @Override // com.telnolor.BaseCodec
    public final Object empty() {
        int[] iArr = new int[0];
        return new IntArray(iArr);
    }

    @Override // com.telnolor.BaseCodec
    public final Object toBuilder(Object obj) {
        // The builder takes the IntArray's own storage as its buffer, with position at its length,
        // so decoded elements land after the existing ones; ensureCapacity(10) is then called on
        // it.
        int[] storage = ((IntArray) obj).storage;
        Intrinsics.checkNotNull(storage, "$this$toBuilder");
        IntArrayBuilder2 intArrayBuilder2 = new IntArrayBuilder2();
        intArrayBuilder2.buffer = storage;
        intArrayBuilder2.position = storage.length;
        intArrayBuilder2.ensureCapacity(10);
        return intArrayBuilder2;
    }

    @Override // com.telnolor.BaseCodec
    public final void writeContent(ValueEncoder2 encoder, Object obj, int size) {
        int[] iArr = ((IntArray) obj).storage;
        Intrinsics.checkNotNull(encoder, "encoder");
        // Only indices 0 to size - 1 are written; a size larger than the storage length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < size; i2++) {
            encoder.getSlot(descriptor, i2).writeInt(iArr[i2]);
        }
    }

    @Override // com.telnolor.BaseCodec
    public final void readElement(Reader decoder, int index, Object readElementInstance, boolean checkIndex) {
        IntArrayBuilder2 intArrayBuilder2 = (IntArrayBuilder2) readElementInstance;
        Intrinsics.checkNotNull(intArrayBuilder2, "builder");
        int value = decoder.element(descriptor, index).readInt();
        // prepareAppend runs before buffer and position are read, so the write uses whatever
        // buffer it leaves. For example, position 3 stores the value at index 3 and moves position
        // to 4.
        BuilderChecks.prepareAppend(intArrayBuilder2);
        int[] iArr = intArrayBuilder2.buffer;
        int length = intArrayBuilder2.position;
        intArrayBuilder2.position = length + 1;
        iArr[length] = value;
    }
}
