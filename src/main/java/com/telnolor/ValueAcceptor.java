/*
 * Single-method consumer that takes one value of type T and returns nothing.
 */
package com.telnolor;

public interface ValueAcceptor<T> {
    void accept(T t);
}
