/*
 * A no-argument function returning an Object.
 */
package com.telnolor;

public interface ValueFactory {
    Object invoke();
}
