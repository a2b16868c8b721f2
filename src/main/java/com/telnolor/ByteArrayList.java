package com.telnolor;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A byte[] view over a LazyStringList. Writes go through to the list and bump modCount so
 * iterators over this view fail fast.
 */
public final class ByteArrayList extends AbstractList<byte[]> implements RandomAccess {
    private final LazyStringList list;

    public ByteArrayList(LazyStringList lazyStringList) {
        this.list = lazyStringList;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void add(int i, byte[] value) {
        this.list.add(i, value);
        this.modCount++;
    }

    @Override
    public byte[] get(int i) {
        return this.list.getByteArray(i);
    }

    /**
     * remove and set return the previous element converted to bytes.
     */
    @Override
    public byte[] remove(int i) {
        String remove = this.list.remove(i);
        this.modCount++;
        return LazyStringList.asByteArray(remove);
    }

    @Override
    public byte[] set(int i, byte[] value) {
        Object value2 = this.list.set(i, value);
        this.modCount++;
        return LazyStringList.asByteArray(value2);
    }
}
