package com.telnolor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper for an int treated as an unsigned value.
 */
public final class IntValue implements Comparable {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    // Flipping the sign bit makes signed comparison order the values as unsigned.
    @Override public int compareTo(Object other) {
        int otherValue = ((IntValue) other).value;
        // For example, 0xFFFFFFFF sorts above 1.
        return Intrinsics.compare(value ^ 0x80000000, otherValue ^ 0x80000000);
    }

    @Override public boolean equals(Object other) {
        // Compares raw bits, consistent with hashCode.
        return (other instanceof IntValue) && value == ((IntValue) other).value;
    }

    @Override public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Widening with the mask prints -1 as 4294967295.
        return String.valueOf(value & 0xFFFFFFFFL);
    }
}
