package com.telnolor;

/**
 * Describes the elements of a serialized type by position.
 */
public interface ElementDescriptor {
    int elementCount();

    /**
     * Positions run from 0 to elementCount() minus one.
     */
    String elementName(int index);
}
