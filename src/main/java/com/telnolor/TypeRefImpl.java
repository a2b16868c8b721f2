/*
 * A TypeRef that keeps the ClassRef it was built with.
 */
package com.telnolor;

public final class TypeRefImpl implements TypeRef {
    public final ClassRef classRef;

    public TypeRefImpl(ClassRef classRef) {
        this.classRef = classRef;
    }
}
