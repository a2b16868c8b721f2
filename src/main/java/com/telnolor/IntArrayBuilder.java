/*
 * Collects ints in a growable array: ensureCapacity grows data, size counts the filled slots, and
 * build returns a copy cut to size.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class IntArrayBuilder extends BuilderChecks {
    public int[] data;
    public int size;

    @Override
    public final int getPosition() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.data;
        if (iArr.length < i) {
            // Grows to twice the current length or to the requested size, whichever is larger:
            // length 4 asked for 5 becomes 8, and asked for 20 becomes 20.
            int length = iArr.length * 2;
            int[] copyOf = Arrays.copyOf(iArr, i < length ? length : i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    @Override
    public final Object build() {
        // Returns a new array, so later writes to data do not reach the built result.
        int[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
