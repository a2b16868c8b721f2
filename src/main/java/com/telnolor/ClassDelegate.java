/*
 * Pairs a Class with the TypeHandler for it; both are fixed at construction.
 */
package com.telnolor;

public final class ClassDelegate {

    public final Class clazz;

    public final TypeHandler delegate;

    public ClassDelegate(Class clazz, TypeHandler delegate) {
        this.clazz = clazz;
        this.delegate = delegate;
    }
}
