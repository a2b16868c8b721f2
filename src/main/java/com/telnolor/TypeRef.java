package com.telnolor;

/**
 * A type as seen by a serializer lookup.
 */
public interface TypeRef {
}
