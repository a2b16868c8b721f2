/*
 * Immutable Map.Entry holding a key and a value, with equality and hashing over both.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class KeyValueEntry implements Map.Entry, IndexedSource {
    public final Object key;

    public final Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Always throws, since the entry is read-only.
     */
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    /**
     * Only another KeyValueEntry can be equal; a different Map.Entry type with the same key and
     * value is not.
     */
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof KeyValueEntry))
            return false;

        KeyValueEntry that = (KeyValueEntry)other;
        if (!Intrinsics.areEqual(this.key, that.key))
            return false;

        if (!Intrinsics.areEqual(this.value, that.value))
            return false;

        return true;
    }


    /**
     * Combines as 31 * key hash + value hash, with null counting as 0; a key hash of 2 and a value
     * hash of 5 give 67.
     */
    public final int hashCode() {
        int key = this.key != null ? this.key.hashCode() : 0;
        return 31 * key + (this.value != null ? this.value.hashCode() : 0);
    }

    public final Object getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    public final String toString() {
        return "MapEntry(key=" + key + ", value=" + value + ')';
    }
}
