/*
 * An immutable pair of a timestamp and a PayloadErrorReason, set once by the constructor.
 */
package com.telnolor;

public final class KeyedValue {
    public final long timestamp;
    public final PayloadErrorReason value;

    public KeyedValue(long timestamp, PayloadErrorReason value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
