/*
 * Hands out iterators over one ElementArray from a pool of two ReusableIterator objects, created
 * together on the first call, so repeated loops allocate nothing after that.
 */
package com.telnolor;

import java.util.Iterator;

public final class DualIterable implements Iterable {
    public ReusableIterator firstIterator;
    public ReusableIterator secondIterator;
    public final ElementArray source;

    public DualIterable(ElementArray elements) {
        this.source = elements;
    }

    // alternates between two cached iterators instead of allocating new ones
    @Override
    public final Iterator iterator() {
        if (this.firstIterator == null) {
            ElementArray elements = this.source;
            this.firstIterator = new ReusableIterator(elements);
            this.secondIterator = new ReusableIterator(elements);
        }
        ReusableIterator first = this.firstIterator;
        // For example, the first call returns first; while first is still in use, the next call
        // resets second to index 0, returns it and frees first; a third call then restarts first
        // from 0.
        if (!first.inUse) {
            first.index = 0;
            first.inUse = true;
            this.secondIterator.inUse = false;
            return first;
        }
        ReusableIterator second = this.secondIterator;
        second.index = 0;
        second.inUse = true;
        first.inUse = false;
        return second;
    }
}
