package com.telnolor;

/** A value computed on first use (kotlin's Lazy). */
public interface LazyValue {
    /**
     * The first call computes the value. Later calls return that same value.
     */
    Object getValue();
}
