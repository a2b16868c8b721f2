/*
 * Describes a serialized type: its name, kind, nullability and inline flag. It also gives each
 * element by index, with its name, annotations, descriptor and optional flag; getElementIndex maps
 * a name back to an index.
 */
package com.telnolor;

import java.util.List;

/**
 * kotlinx.serialization's SerialDescriptor: the shape of a serialized type.
 */
public interface SerialDescriptor {
    String getSerialName();

    SuspendQuery getKind();

    boolean isNullable();

    boolean isInline();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    List getAnnotations();

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
