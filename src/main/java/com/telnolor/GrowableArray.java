/*
 * An index-addressed Object store backed by an AtomicReferenceArray, which is swapped for a larger
 * copy when a put lands past its end.
 */
package com.telnolor;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int length() {
        return this.array.length();
    }

    /**
     * The array is read once into a local so the length check and the read use the same array;
     * reads past the end return null instead of throwing.
     */
    public final Object get(int index) {
        AtomicReferenceArray<Object> a = this.array;
        return index < a.length() ? a.get(index) : null;
    }

    public final void put(int index, Value value) {
        AtomicReferenceArray<Object> oldA = this.array;
        int oldLen = oldA.length();
        if (index < oldLen) {
            oldA.set(index, value);
            return;
        }

        // Capacity at least doubles: length 4 with index 5 gives 8, and length 4 with index 20
        // gives 21; from length 0 it becomes index + 1.
        int newLen = Math.max(index + 1, oldLen * 2);
        AtomicReferenceArray<Object> newA = new AtomicReferenceArray<>(newLen);

        for (int i = 0; i < oldLen; i++) {
            newA.set(i, oldA.get(i));
        }
        newA.set(index, value);
        // The new array replaces the old one only after every old slot and the new value have been
        // copied in.
        this.array = newA;
    }
}
