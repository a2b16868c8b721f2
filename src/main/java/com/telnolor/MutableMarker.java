package com.telnolor;

/** Marks a collection that may be changed (checked together with IndexedSource). */
public interface MutableMarker {
}
