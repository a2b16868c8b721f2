/*
 * Mutable pair of a pooled value and its metadata, both null until set.
 */
package com.telnolor;

public final class PooledItem {
    public Object value;
    public Object metadata;
}
