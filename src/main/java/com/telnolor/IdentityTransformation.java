/*
 * Returns the resource unchanged whatever the target size and adds nothing to the digest; one
 * shared INSTANCE serves all callers.
 */
package com.telnolor;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {}

    @Override
    public final Resource transform(RequestContext context, Resource resource, int width, int height) {
        return resource;
    }
}
