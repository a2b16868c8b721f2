/*
 * Mutable holder of one timestamp, zero until set.
 */
package com.telnolor;

public final class AdLoadRecord {
    public long timestamp;
}
