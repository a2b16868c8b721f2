/*
 * Wraps a short that is ordered and printed as an unsigned 16-bit value.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;

public final class ShortValue implements Comparable {
    public final short value;


    public ShortValue(short v) {
        value = v;
    }

    /**
     * Masking with 65535 compares as unsigned, so -1 becomes 65535 and sorts after 1.
     */
    public final int compareTo(Object other) {
        short otherV = ((ShortValue)other).value;
        return Intrinsics.compare(value & 65535, otherV & 65535);
    }

    public final boolean equals(Object other) {
        if (other instanceof ShortValue)
            if (value == ((ShortValue)other).value)
                return true;


        return false;
    }

    /**
     * Returns the signed value, so -1 hashes to -1; equals also compares the raw short.
     */
    public final int hashCode() {
        return value;
    }

    public final String toString() {
        return String.valueOf(0xFFFF & value);
    }
}
