/*
 * Wraps a Java class; displayName returns its binary name via Class.getName.
 */
package com.telnolor;

public final class ClassRefImpl implements ClassRef {
    public final Class<?> jClass;

    public ClassRefImpl(Class<?> jClass) {
        this.jClass = jClass;
    }

    public final String displayName() {
        return this.jClass.getName();
    }
}
