package com.telnolor;

/**
 * A class as seen by a serializer lookup.
 */
public interface ClassRef {
}
