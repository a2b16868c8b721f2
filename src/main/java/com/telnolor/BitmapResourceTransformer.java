package com.telnolor;

public interface BitmapResourceTransformer {
    Resource transformResource(Resource resource, DecodeOptions options);

    /**
     * The default for the second resource type returns null.
     */
    default Resource transformResource(Resource2 resource, DecodeOptions options) {
        return null;
    }
}
