/*
 * Wraps a serial descriptor so that it reports itself as nullable. Element names, element
 * descriptors, indices, optionality, annotations, kind and inline status all come from the wrapped
 * descriptor. The serial name is the wrapped name with a question mark appended, and equality and
 * hashing depend only on the wrapped descriptor.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements SerialDescriptor, SetWrapper {

    public final SerialDescriptor original;

    public final String serialName;

    public final Set serialNames;

    public NullableDescriptor(SerialDescriptor original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        // For example, a wrapped name of Foo becomes Foo?, so the nullable variant has a name
        // distinct from the original.
        this.serialName = original.getSerialName() + "?";
        // Computed once here, so getElements returns this same set on every call.
        this.serialNames = PrefsStore.toSet(this.original);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final boolean equals(Object obj) {
        // Wrappers of equal descriptors are equal to each other, but a wrapper never equals the
        // bare original, because the instanceof check fails for it.
        return this == obj || ((obj instanceof NullableDescriptor) && Intrinsics.areEqual(this.original, ((NullableDescriptor) obj).original));
    }

    @Override
    public final String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override
    public final Set getElements() {
        return this.serialNames;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    @Override
    public final int hashCode() {
        // Only original feeds the hash, which keeps it consistent with equals, and multiplying by
        // 31 usually sets it apart from the original's own hash.
        return this.original.hashCode() * 31;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final SuspendQuery getKind() {
        return this.original.getKind();
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final String toString() {
        return this.original + "?";
    }
}
