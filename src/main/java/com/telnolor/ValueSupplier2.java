/*
 * Single-method factory whose newInstance returns a value of type T.
 */
package com.telnolor;

public interface ValueSupplier2<T> {
    T newInstance();
}
