/*
 * A read-only Collection of ShortValue over a short array, matched by each box's short value.
 * contains and containsAll scan the array linearly. hashCode hashes the array's contents.
 * Iteration goes through ArrayIterator and toArray through DefaultDispatcher. Every mutating
 * method throws UnsupportedOperationException. The array is kept by reference, so later writes to
 * it show through size, lookups and toString.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArrayCollection implements Collection<ShortValue>, IndexedSource {
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection<? extends Object> collection) {
        // A null argument throws NullPointerException here, before any scanning.
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained vacuously, even when storage is empty too.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Any element that is not a ShortValue, including null, makes the whole result false
            // at once.
            if (!(next instanceof ShortValue)) {
                return false;
            }
            short value = ((ShortValue) next).value;
            int index = -1;
            // Each argument element costs a full linear scan. For example, 3 elements against 1000
            // stored shorts take up to 3000 comparisons.
            for (int i = 0; i < this.storage.length; i++) {
                if (value == this.storage[i]) {
                    index = i;
                    break;
                }
            }
            // A value not found leaves index at -1, which ends the check with false.
            if (index < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual on arrays falls back to Object.equals, which is identity. Two
        // wrappers are therefore equal only when they share one array instance. Equal objects
        // still get equal content-based hash codes.
        return (obj instanceof UShortArrayCollection) && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return new ArrayIterator(this.storage, 6);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return DefaultDispatcher.toArray(this);
    }

    @Override
    public final String toString() {
        // Values print as signed shorts, so storage {-1, 2} gives "UShortArray(storage=[-1, 2])".
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) DefaultDispatcher.toArray(this, array);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean add(ShortValue shortValue) {
        // add, addAll, clear, remove, removeAll and retainAll all throw this same exception,
        // whatever the argument.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends ShortValue> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A null or foreign-typed argument is simply not contained, rather than causing an
        // exception.
        if (!(obj instanceof ShortValue)) {
            return false;
        }
        short value = ((ShortValue) obj).value;
        int index = -1;
        for (int i = 0; i < this.storage.length; i++) {
            if (value == this.storage[i]) {
                index = i;
                break;
            }
        }
        // Only whether a match exists is returned, so duplicate values in storage make no
        // difference.
        return index >= 0;
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
