/*
 * Stores key-value pairs in two parallel arrays: a hashed region of primaryLength slots, then a
 * small overflow region that is scanned linearly. A key may sit in one of three probe slots in the
 * hashed region: the masked raw hash, then two multiplied and xor-shifted hashes. findValue and
 * equals both follow that probe order and then check the overflow slots, so any code that places
 * keys must use the same order. iterator() hands out two reusable entry iterators in turn.
 */
package com.telnolor;

import java.util.Iterator;

public final class CompactHashMap implements Iterable {
    /**
     * Length of the hashed region; overflow slots start at this index.
     */
    public final int primaryLength;
    public final Object[] values;
    public final Object[] keys;
    /**
     * capacity - 1, used as a bit mask, so it acts as a modulus only when capacity is a power of
     * two.
     */
    public final int hashMask;
    /**
     * For capacity 64 there are 6 trailing zeros, giving a shift of 25, so the xor folds the top 7
     * bits of the mixed hash into the masked low bits.
     */
    public final int hashShift;
    public CollectionView keySetView;
    /**
     * Number of occupied overflow slots; they are kept contiguous from primaryLength upward.
     */
    public int overflowSize;
    public EntryIterator firstIterator;
    public EntryIterator secondIterator;
    public CollectionView valuesView;
    public int size;

    public CompactHashMap() {
        // 51 / 0.8 = 63.75, which ceil turns into 64 before the power-of-two rounding.
        int capacity = CapacityUtil.roundUpToPowerOfTwo((int)Math.ceil(51/0.8f));
        if (capacity > 1073741824) {
            throw new IllegalArgumentException(AdLogger.formatMessage(capacity, "initialCapacity is too large: "));
        } else {
            this.primaryLength = capacity;
            this.hashMask = capacity - 1;
            this.hashShift = 31 - Integer.numberOfTrailingZeros(capacity);
            // Extra slots for the overflow region, at least 3: for capacity 64, ceil(ln 64) = 5,
            // doubled to 10, so both arrays get 74 slots.
            int i2 = Math.max(3, (int) Math.ceil(Math.log(capacity)) * 2);
            Math.max(Math.min(capacity, 8), (int) Math.sqrt(capacity) / 8);
            Object[] subKeys = new Object[capacity + i2];
            this.keys = subKeys;
            Object[] subValues = new Object[capacity + i2];
            this.values = subValues;
        }
    }

    /**
     * Returns null both when the key is absent and when it maps to null; the key must be non-null
     * because its hashCode() is taken first.
     */
    public final Object findValue(Object key) {
        int hashCode = key.hashCode();
        int hashIndex = hashMask & hashCode;
        if (key.equals(keys[hashIndex])) {
            return values[hashIndex];
        } else {
            // The second and third probes multiply by odd constants and xor in the high bits, so
            // keys whose low bits collide land in different slots.
            int hash = hashCode * -1262997959;
            hashIndex = (hashMask & (hash ^ (hash >>> hashShift)));
            if (key.equals(keys[hashIndex])) {
                return values[hashIndex];
            } else {
                int hash2 = hashCode * -825114047;
                hashIndex = (hashMask & (hash2 ^ (hash2 >>> hashShift)));
                if (key.equals(keys[hashIndex])) {
                    return values[hashIndex];
                } else {
                    // Scans only the occupied overflow slots, from primaryLength up to
                    // primaryLength + overflowSize.
                    for (int i = primaryLength, overflowEnd = primaryLength + overflowSize; i < overflowEnd; ++i) {
                        if (key.equals(keys[i])) {
                            return values[i];
                        }
                    }
                    return null;
                }
            }
        }
    }

    /**
     * Removes an overflow entry by moving the last overflow entry into its slot, which keeps the
     * overflow region contiguous; index must lie in that region. Example: with primaryLength 64
     * and entries at 64, 65 and 66, removeAt(64) copies slot 66 into 64 and clears 66.
     */
    public final void removeAt(int index) {
        --overflowSize;
        int lastIndex = primaryLength + overflowSize;
        if (index < lastIndex) {
            keys[index] = keys[lastIndex];
            values[index] = values[lastIndex];
            values[lastIndex] = null;
            keys[lastIndex] = null;
        } else {
            values[index] = null;
            keys[index] = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CompactHashMap)) {
            return false;
        } else {
            CompactHashMap hashMap = (CompactHashMap) obj;
            // With equal sizes and no duplicate keys, finding every entry of this map in the other
            // is enough; no reverse pass is needed.
            if (hashMap.size != size) {
                return false;
            } else {
                for (int i = 0, end = primaryLength + overflowSize; i < end; ++i) {
                    Object key = this.keys[i];
                    if (key != null) {
                        Object value = this.values[i];
                        if (value == null) {
                            // A null value only matches a present key that also maps to null.
                            int hashCode = key.hashCode();
                            // Repeats findValue's probe order, but with the other map's mask and
                            // shift, because the lookup must follow that map's layout.
                            int hashIndex = hashMap.hashMask & hashCode;
                            if (!key.equals(hashMap.keys[hashIndex])) {
                                int hash = hashCode * -1262997959;
                                hashIndex = hashMap.hashMask & (hash ^ (hash >>> hashMap.hashShift));
                                if (!key.equals(hashMap.keys[hashIndex])) {
                                    int hash2 = hashCode * -825114047;
                                    hashIndex = hashMap.hashMask & (hash2 ^ (hash2 >>> hashMap.hashShift));
                                    if (!key.equals(hashMap.keys[hashIndex])) {
                                        boolean found = false;

                                        for (int j = hashMap.primaryLength, overflowEnd = hashMap.primaryLength + hashMap.overflowSize; j < overflowEnd; ++j) {
                                            if (key.equals(hashMap.keys[j])) {
                                                found = true;
                                                break;
                                            }
                                        }

                                        if (!found) {
                                            return false;
                                        }
                                    }
                                }
                            }

                            // The key is present, so it matches only if the other map also stores
                            // null for it.
                            if (hashMap.findValue(key) == null) {
                                continue;
                            }

                            return false;
                        }

                        // A null result from findValue means the key is absent or maps to null
                        // there; either one fails against a non-null value.
                        if (!value.equals(hashMap.findValue(key))) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Sums per-entry terms, so the result does not depend on slot order and any two maps that
        // equals() accepts hash alike. Example: a key hashing to 2 with a value hashing to 5 adds
        // 67.
        int result = 0;
        for (int i = 0, end = primaryLength + overflowSize; i < end; ++i) {
            Object key = this.keys[i];
            if (key != null) {
                result += key.hashCode() * 31;
                Object element = this.values[i];
                if (element != null) {
                    result += element.hashCode();
                }
            }
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators are created together on the first call and reused after that.
        if (firstIterator == null) {
            firstIterator = new EntryIterator(this);
            secondIterator = new EntryIterator(this);
        }
        final IteratorBase iteratorBase;
        // Hands out whichever iterator is not marked in use and marks the other as free. A third
        // call therefore resets the iterator from the first call, so at most two iterations may
        // overlap.
        if (!firstIterator.inUse) {
            // Both cursors go back to -1, so advance() searches from before the first slot.
            firstIterator.lastReturned = -1;
            firstIterator.nextIndex = -1;
            firstIterator.advance();
            iteratorBase = firstIterator;
            iteratorBase.inUse = true;
            secondIterator.inUse = false;
        } else {
            secondIterator.lastReturned = -1;
            secondIterator.nextIndex = -1;
            secondIterator.advance();
            iteratorBase = secondIterator;
            iteratorBase.inUse = true;
            firstIterator.inUse = false;
        }
        return iteratorBase;
    }

    @Override
    public final String toString() {
        // Uses size instead of scanning, so an empty map prints {} at once.
        if (size == 0) {
            return "{}";
        } else {
            StringBuilderHelper weakHashMap = new StringBuilderHelper();
            weakHashMap.appendChar('{');

            int i;
            // Scans the whole keys array from the top down, so entries print in reverse slot
            // order; the first key found is written without a separator.
            for (i = keys.length; i-- > 0; ) {
                Object key;
                if ((key = keys[i]) != null) {
                    weakHashMap.appendObject(key);
                    weakHashMap.appendChar('=');
                    weakHashMap.appendObject(values[i]);
                    break;
                }
            }

            // Continues from the slot just below the first printed entry and puts a comma before
            // each later one.
            while (i-- > 0) {
                Object key;
                if ((key = keys[i]) != null) {
                    weakHashMap.appendString(", ");
                    weakHashMap.appendObject(key);
                    weakHashMap.appendChar('=');
                    weakHashMap.appendObject(values[i]);
                }
            }

            weakHashMap.appendChar('}');
            return weakHashMap.toString();
        }
    }
}
