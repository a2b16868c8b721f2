/*
 * Maps long keys to objects with cuckoo-style hashing. Each key has three candidate slots: its low
 * bits (key & mask) and two multiplicative hashes. A small stash after the main table is scanned
 * linearly. Key 0 marks an empty slot, so the entry for key 0 lives apart in hasZeroKey and
 * zeroValue. put first searches all three slots and the stash for the key, then takes a free
 * candidate slot, and only when all three are taken calls cuckooInsert, which evicts occupants at
 * random and falls back to the stash or to resize; resize doubles the table, recomputes every
 * size-derived field and reinserts all entries.
 */
package com.telnolor;

import java.util.Iterator;

public final class LongObjectMap implements Iterable {
    public final float loadFactor;
    /**
     * Holds capacity main slots followed by overflowCapacity stash slots; values is parallel to
     * it, and a 0 key means the slot is empty.
     */
    public long[] keys;
    public LongObjectMapIterator iterA;
    public LongObjectMapIterator iterB;
    /**
     * 63 minus log2(capacity), so key >>> shift in the hashes brings the top log2(capacity)+1 bits
     * down; for 128 slots it is 56.
     */
    public int shift;
    /**
     * capacity - 1, which works as a bit mask only because capacity is a power of two.
     */
    public int mask;
    public int threshold;
    /**
     * Stash size limit: at least 3, otherwise twice the natural log of capacity rounded up.
     */
    public int overflowCapacity;
    /**
     * Number of eviction rounds cuckooInsert tries before it uses the stash.
     */
    public int maxProbes;
    public boolean hasZeroKey;
    public Object zeroValue;
    public int size;

    public Object[] values;
    public int capacity;
    /**
     * Stash entries in use, kept contiguous at indexes capacity through capacity + overflowSize -
     * 1.
     */
    public int overflowSize;

    public LongObjectMap() {

        // Sizes the table so 100 entries fit under the 0.8 load factor. If this gives 128 slots,
        // threshold is 102, mask 127 and shift 56. overflowCapacity is max(3, ceil(ln 128) * 2) =
        // 10, and maxProbes is max(min(128, 8), 11 / 8) = 8.
        int tableSize = MathUtil.nextPowerOfTwo((int) Math.ceil(100 / 0.8f));
        // Sizes above 2^30 are rejected; doubling 2^30 once more would exceed the int range.
        if (tableSize > 1 << 30) throw new IllegalArgumentException(AdLogger.concat(tableSize, "initialCapacity is too large: "));
        capacity = tableSize;
        loadFactor = 0.8f;
        threshold = (int)(capacity * loadFactor);

        mask = capacity - 1;
        shift = 63 - Long.numberOfTrailingZeros(capacity);
        overflowCapacity = Math.max(3, (int)Math.ceil(Math.log(capacity)) * 2);
        maxProbes = Math.max(Math.min(capacity, 8), (int)Math.sqrt(capacity) / 8);
        int c1 = capacity + overflowCapacity;
        keys = new long[c1];
        values = new Object[c1];
    }


    public final Object get(long key) {

        // Key 0 cannot sit in the table, where 0 means empty, so it is answered from the separate
        // fields.
        if (key == 0L) {
            if (!hasZeroKey)
                return null;
            return zeroValue;
        }

        // Probes the three candidate slots in the order put fills them, then the stash; an absent
        // key returns null, as does a key mapped to null.
        int index1 = (int)(mask & key);
        if (keys[index1] == key) return values[index1];

        int index = firstHash(key);
        if (keys[index] == key) return values[index];

        index = secondHash(key);
        if (keys[index] == key) return values[index];


        index = capacity;
        int limit = index + overflowSize;

        for (int i = index; i < limit; i++) {
            if (keys[i] == key) return values[i];
        }

        return null;
    }

    public final int firstHash(long key) {

        // Multiplies to spread the key's bits, folds the top bits down with the xor, and masks to
        // a table index; secondHash does the same with another multiplier, giving the key another
        // choice of slot.
        key *= -1262997959L;

        key ^= key >>> shift;

        return (int)(key & mask);
    }

    public final int secondHash(long key) {

        key *= -825114047L;

        key ^= key >>> shift;

        return (int)(key & mask);
    }

    /**
     * Called when all three candidate slots of the key are occupied, with those slots' indexes and
     * current keys.
     */
    public final void cuckooInsert(long key, Object value, int index1, long key1, int index2, long key2, int index3, long key3) {

        long[] keysTable = this.keys;
        Object[] valuesTable = this.values;

        int mask = this.mask;

        int maximumProbes = this.maxProbes;

        int iterations = 0;
        do {

            // Picks one of the three slots at random, puts the pending entry there and takes the
            // former occupant as the new pending entry, so successive rounds don't always evict
            // along the same path.
            switch ((int)MathUtil.random.nextLong(3)) {
                case 0:

                    Object tmp = valuesTable[index1];

                    keysTable[index1] = key;

                    valuesTable[index1] = value;

                    value = tmp;

                    key = key1;
                    break;

                case 1:

                    tmp = valuesTable[index2];

                    keysTable[index2] = key;

                    valuesTable[index2] = value;

                    value = tmp;

                    key = key2;
                    break;

                default:

                    tmp = valuesTable[index3];

                    keysTable[index3] = key;

                    valuesTable[index3] = value;

                    value = tmp;

                    key = key3;
                    break;
            }

            // Looks for a free slot among the evicted key's own three candidates; the first free
            // one ends the insert.
            index1 = (int)(mask & key);

            key1 = keysTable[index1];
            if (key1 == 0L) {
                keysTable[index1] = key;

                valuesTable[index1] = value;

                // size++ compares the count before the increment, so with threshold 102 the insert
                // that raises size from 102 to 103 doubles the table.
                if (size++ >= threshold) {
                    resize(capacity << 1);
                }

                return;
            }

            index2 = firstHash(key);

            key2 = keysTable[index2];
            if (key2 == 0L) {
                keysTable[index2] = key;

                valuesTable[index2] = value;

                if (size++ >= threshold) {
                    resize(capacity << 1);
                }

                return;
            }

            index3 = secondHash(key);

            key3 = keysTable[index3];
            if (key3 == 0L) {
                keysTable[index3] = key;

                valuesTable[index3] = value;

                if (size++ >= threshold) {
                    resize(capacity << 1);
                }

                return;
            }

            iterations++;
        } while (iterations != maximumProbes);

        // After maxProbes rounds the pending entry goes to the stash; a full stash forces a
        // doubled table and a fresh put of that entry.
        if (overflowSize == overflowCapacity) {

            resize(capacity << 1);

            put(key, value);

        } else {
            index1 = capacity + overflowSize;

            keys[index1] = key;

            values[index1] = value;

            overflowSize++;

            size++;
        }
    }

    /**
     * Key 0 updates the separate fields and counts toward size only the first time it is added.
     */
    public final void put(long key, Object value) {

        if (key == 0L) {
            zeroValue = value;
            if (!hasZeroKey) {
                hasZeroKey = true;
                size++;
            }
            return;
        }

        long[] keysTable = this.keys;
        int index1 = (int)(key & mask);
        long key1 = keysTable[index1];

        Object oldValue;

        // Every candidate slot and the stash are searched for the key before any free slot is
        // used. After a remove, a key can sit in its second or third slot while an earlier one is
        // empty, so filling that empty slot first would store the key twice.
        if (key1 == key) {
            oldValue = this.values[index1];

            this.values[index1] = value;
            return;
        }

        int index2 = firstHash(key);
        long key2 = keysTable[index2];
        if (key2 == key) {
            oldValue = this.values[index2];

            this.values[index2] = value;
            return;
        }

        int index3 = secondHash(key);
        long key3 = keysTable[index3];
        if (key3 == key) {
            oldValue = this.values[index3];

            this.values[index3] = value;
            return;
        }

        int start = capacity;
        int n = start + overflowSize;
        for (int i = start; i < n; i++) {
            if (keysTable[i] == key) {
                Object object = this.values[i];

                this.values[i] = value;
                return;
            }
        }

        // A new key takes its first free candidate slot in order, and falls back to eviction when
        // none is free.
        if (key1 == 0L) {
            keysTable[index1] = key;
            this.values[index1] = value;

            if (size++ >= threshold) {
                resize(capacity << 1);
            }

            return;
        }


        if (key2 == 0L) {
            keysTable[index2] = key;
            this.values[index2] = value;

            if (size++ >= threshold) {
                resize(capacity << 1);
            }

            return;
        }


        if (key3 == 0L) {
            keysTable[index3] = key;
            this.values[index3] = value;

            if (size++ >= threshold) {
                resize(capacity << 1);
            }

            return;
        }

        cuckooInsert(key, value, index1, key1, index2, key2, index3, key3);
    }


    /**
     * Two maps are equal when size, the zero-key entry and each key's value match; layout does not
     * matter, since each key is looked up in other.
     */
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LongObjectMap)) return false;
        LongObjectMap other = (LongObjectMap)obj;
        if (other.size != size)
            return false;

        if (other.hasZeroKey != hasZeroKey)
            return false;
        if (hasZeroKey) {
            if (other.zeroValue == null) {
                if (zeroValue != null)
                    return false;
            } else if (!other.zeroValue.equals(zeroValue)) {
                return false;
            }
        }

        long[] keysTable = this.keys;
        Object[] valuesTable = this.values;
        int n = capacity + overflowSize;
        for (int i = 0; i < n; i++) {
            long key = keysTable[i];
            if (key != 0L) {
                Object value = valuesTable[i];
                // A null value needs a presence check, because other.get also returns null for a
                // missing key; the key must be present in other and mapped to null.
                if (value == null) {

                    boolean found;

                    if (key == 0L) {
                        found = other.hasZeroKey;
                    } else {

                        int index1 = (int)(other.mask & key);
                        if (other.keys[index1] == key) {
                            found = true;
                        } else {

                            int index2 = other.firstHash(key);
                            if (other.keys[index2] == key) {
                                found = true;
                            } else {

                                int index3 = other.secondHash(key);
                                if (other.keys[index3] == key) {
                                    found = true;
                                } else {

                                    found = false;

                                    index3 = other.capacity;
                                    int n2 = index3 + other.overflowSize;
                                    for (int i2 = index3; i2 < n2; i2++) {
                                        if (other.keys[i2] == key) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (!found || other.get(key) != null)
                        return false;

                } else if (!value.equals(other.get(key))) {
                    return false;

                }
            }
        }

        return true;
    }

    /**
     * Emptying a main slot just sets its key to 0. The other entries keep their slots, since
     * lookups probe all three candidates rather than a chain.
     */
    public final Object remove(long key) {

        if (key == 0L) {
            if (!hasZeroKey)
                return null;

            Object oldValue = zeroValue;

            zeroValue = null;

            hasZeroKey = false;

            size--;

            return oldValue;
        }

        int index = (int)(mask & key);
        if (keys[index] == key) {

            keys[index] = 0L;
            Object oldValue = values[index];

            values[index] = null;
            size--;

            return oldValue;
        }

        index = firstHash(key);
        if (keys[index] == key) {

            keys[index] = 0L;
            Object oldValue = values[index];

            values[index] = null;
            size--;

            return oldValue;
        }


        index = secondHash(key);
        if (keys[index] == key) {

            keys[index] = 0L;
            Object oldValue = values[index];

            values[index] = null;
            size--;

            return oldValue;
        }

        index = capacity;
        int limit = index + overflowSize;

        for (int i = index; i < limit; i++) {
            if (keys[i] == key) {
                Object oldValue = values[i];
                // Stash entries go through removeOverflowAt so the stash stays contiguous.
                removeOverflowAt(i);
                size--;
                return oldValue;

            }
        }

        return null;
    }


    /**
     * Moves the last stash entry into the vacated index and shrinks overflowSize, so the stash has
     * no holes; get, put and remove scan only up to capacity + overflowSize, so the old last slot
     * falls out of their range.
     */
    public final void removeOverflowAt(int index) {
        overflowSize--;

        int last = capacity + overflowSize;

        if (index < last) {
            keys[index] = keys[last];
            values[index] = values[last];
            values[last] = null;

        } else {
            values[index] = null;
        }

    }

    /**
     * Recomputes every size-derived field for newSize, allocates fresh arrays and reinserts each
     * entry from the old main table and stash.
     */
    public final void resize(int newSize) {
        int oldEndVal = this.capacity + overflowSize;
        this.capacity = newSize;
        this.threshold = (int)(newSize * loadFactor);
        this.mask = newSize - 1;
        this.shift = 63 - Long.numberOfTrailingZeros(newSize);
        this.overflowCapacity = Math.max(3, (int)Math.ceil(Math.log(newSize)) * 2);
        this.maxProbes = Math.max(Math.min(newSize, 8), (int)Math.sqrt(newSize) / 8);
        long[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int newCapacity = newSize + overflowCapacity;
        this.keys = new long[newCapacity];
        this.values = new Object[newCapacity];
        int oldSize = size;
        // size restarts at 1 or 0 because the zero-key entry stays in its fields and is not
        // reinserted.
        size = hasZeroKey ? 1 : 0;
        overflowSize = 0;
        if (oldSize > 0) {

            for (int i = 0; i < oldEndVal; i++) {
                long key = oldKeys[i];
                if (key != 0L) {
                    Object value = oldValues[i];
                    if (key == 0L) {
                        zeroValue = value;
                        hasZeroKey = true;
                    } else {
                        // Reinsertion skips put's duplicate search, since the old keys are already
                        // unique, and uses the same first-free-slot order; a nested resize or
                        // cuckooInsert may run during this loop.
                        int index1 = (int)(mask & key);
                        long key1 = this.keys[index1];
                        if (key1 == 0L) {
                            this.keys[index1] = key;
                            this.values[index1] = value;

                            if (size++ >= this.threshold) {
                                resize(this.capacity << 1);
                            }

                        } else {
                            int index2 = firstHash(key);
                            long key2 = this.keys[index2];

                            if (key2 == 0L) {
                                this.keys[index2] = key;
                                this.values[index2] = value;

                                if (size++ >= this.threshold) {
                                    resize(this.capacity << 1);
                                }

                            } else {
                                int index3 = secondHash(key);
                                long key3 = this.keys[index3];

                                if (key3 == 0L) {
                                    this.keys[index3] = key;
                                    this.values[index3] = value;

                                    if (size++ >= this.threshold) {
                                        resize(this.capacity << 1);
                                    }

                                } else {
                                    cuckooInsert(key, value, index1, key1, index2, key2, index3, key3);
                                }

                            }

                        }

                    }
                }
            }
        }
    }


    /**
     * For each entry, adds 31 times the key folded to 32 bits plus the value's hash; the key-0
     * entry adds only its value's hash. A sum doesn't depend on slot order, so equal maps with
     * different layouts hash alike.
     */
    public final int hashCode() {

        int h = 0;
        if (hasZeroKey && zeroValue != null) h = zeroValue.hashCode();

        long[] keysTable = this.keys;
        Object[] valuesTable = this.values;
        int n = capacity + overflowSize;
        for (int i = 0; i < n; i++) {
            long key = keysTable[i];
            if (key != 0L) {
                int va = (int)(key ^ key >>> 32);
                h += 31 * va;

                Object value = valuesTable[i];
                if (value != null)
                    h += value.hashCode();
            }
        }
        return h;
    }


    /**
     * Reuses two iterators in turn: each call resets and returns the one not currently valid and
     * marks the other invalid, so the iterator from the previous call is invalidated.
     */
    @Override
    public final Iterator iterator() {
        if (iterA == null) {
            iterA = new LongObjectMapIterator(this);
            iterB = new LongObjectMapIterator(this);
        }

        if (!iterA.valid) {


            iterA.reset();
            iterA.valid = true;
            iterB.valid = false;
            return iterA;
        }


        iterB.reset();
        iterB.valid = true;
        iterA.valid = false;
        return iterB;
    }


    /**
     * Walks the whole keys array from its end, writing the first non-empty entry without a
     * separator and each later one after ", "; entries come out in reverse slot order, not
     * insertion order.
     */
    public final String toString() {
        if (size == 0) return "[]";
        TextBuilder b = new TextBuilder();
        b.appendChar('[');
        long[] keysTable = this.keys;
        Object[] valuesTable = this.values;
        int i = keysTable.length;
        while (i-- > 0) {
            long key = keysTable[i];
            if (key != 0L) {
                b.appendLong(key);
                b.appendChar('=');
                b.appendObject(valuesTable[i]);
                break;
            }
        }
        while (i-- > 0) {
            long key = keysTable[i];
            if (key == 0L)
                continue;

            b.appendString(", ");
            b.appendLong(key);
            b.appendChar('=');
            b.appendObject(valuesTable[i]);
        }
        b.appendChar(']');
        return b.toString();
    }
}
