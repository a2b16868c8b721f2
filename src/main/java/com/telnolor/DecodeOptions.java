/*
 * A mutable key-value bag whose equality and hash come from its map contents, so two instances
 * with equal entries compare equal.
 */
package com.telnolor;

import java.util.HashMap;

/**
 * Decode options by key (Glide's Options under the app's name).
 */
public final class DecodeOptions {
    public final HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return this.values.get(key);
    }

    /**
     * Returns this so calls can be chained; setting a key again replaces its earlier value.
     */
    public DecodeOptions set(Object key, Object value) {
        this.values.put(key, value);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecodeOptions && this.values.equals(((DecodeOptions) other).values);
    }

    /**
     * Because the hash follows the contents, changing an instance already used as a HashMap key
     * makes it unfindable.
     */
    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
}
