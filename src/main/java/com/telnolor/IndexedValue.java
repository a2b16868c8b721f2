package com.telnolor;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    /**
     * Equal only when both index and value match. The hash is index*31 plus the value hash; index
     * 2 with a null value gives 62.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index || !Intrinsics.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.index * 31;
        Object obj = this.value;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
