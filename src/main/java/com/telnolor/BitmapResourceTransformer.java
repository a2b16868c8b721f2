/*
 * Transforms a decoded resource with options; the bitmap overload returns null by default.
 */
package com.telnolor;

public interface BitmapResourceTransformer {
    Resource transformResource(Resource resource, DecodeOptions options);

    default Resource transformResource(BitmapResource resource, DecodeOptions options) {
        return null;
    }
}
