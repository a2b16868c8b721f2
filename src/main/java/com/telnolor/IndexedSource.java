package com.telnolor;

/**
 * Marks a read-only collection, map or entry: one that is not to be changed through the
 * java.util interfaces it implements (checked together with MutableMarker).
 */
public interface IndexedSource {
}
